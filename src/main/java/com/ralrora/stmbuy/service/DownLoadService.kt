/*
 * Background service that downloads an APK from the URL in its start intent, writes it to the
 * app's update path and then starts the install. Each start disposes any download still running
 * and builds a new observer, so only the latest request reports. Progress comes from the
 * FileServiceUtil listener, and completion and failure come from the observer. All three are
 * posted as DownLoadEvent on the default EventBus.
 */
package com.ralrora.stmbuy.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.ralrora.stmbuy.api.net.DownloadProgressListener
import com.ralrora.stmbuy.api.net.FileServiceUtil
import com.ralrora.stmbuy.event.DownLoadEvent
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.FileUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * 后台下载服务
 */

class DownLoadService : Service() {
    /**
     * Holds the current download's observer so that a later start or onDestroy can cancel it; it
     * is assigned only inside downLoadApk.
     */
    private lateinit var disposable: DisposableObserver<ResponseBody>

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Reads the url extra and falls back to a built-in address when the intent or the extra is
     * null; the return value is whatever the base Service gives.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra("url") ?: "https://cdn.shop.example/app_static.apk"
        downLoadApk(url)
        return super.onStartCommand(intent, flags, startId)
    }

    private fun downLoadApk(downLoadUrl: String) {
        // Disposing first keeps two downloads from writing the same file and posting events at
        // once.
        if (::disposable.isInitialized && !disposable.isDisposed) disposable.dispose()
        disposable = object : DisposableObserver<ResponseBody>() {
            // Left empty because the body is already written to disk in the doOnNext step
            // upstream.
            override fun onNext(t: ResponseBody) {

            }

            override fun onError(e: Throwable) {
                Timber.e("download error " + e.message)
                EventBus.getDefault().post(DownLoadEvent("error", 100))
            }

            override fun onComplete() {
                EventBus.getDefault().post(DownLoadEvent("done", 100))
                // Runs only after saveFile has finished in doOnNext, so the file exists when the
                // install starts.
                AppUtils().installApk(this@DownLoadService)

            }
        }
        FileServiceUtil.getInstance()
            .init(DownloadProgressListener {
                EventBus.getDefault().post(DownLoadEvent("progress", it))
            })
            .downLoadApk(downLoadUrl)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .doOnNext { t -> FileUtils.saveFile(t.byteStream(),FileUtils.getApkUpdatePath(),"app_update_stmbuy.apk") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(disposable)
    }

    override fun onDestroy() {
        if (!disposable.isDisposed) disposable.dispose()
        super.onDestroy()
    }
}

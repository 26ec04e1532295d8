/*
 * Plays one video whose URL and title arrive in the "intent_data" bundle, using the GSY player in
 * the layout. createView reads the bundle, and then init configures the player and starts it. The
 * lifecycle overrides pause, resume and release the player. onBackPressed first leaves landscape
 * before it closes the screen.
 */
package com.ralrora.stmbuy.activity.common

import android.content.pm.ActivityInfo
import android.view.View
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityPlayVideoBinding
import com.ralrora.stmbuy.utils.StatusBarUtil

class PlayVideoActivity : BaseActivity<ActivityPlayVideoBinding>() {

    private lateinit var videoUrl: String
    private var videoTitle: String? = ""

    override fun setStatusBarParams() {
        StatusBarUtil.setDarkMode(this)
    }

    private lateinit var orientationUtils: OrientationUtils

    override fun getLayoutResId(): Int =  R.layout.activity_play_video

    override fun createView() {
        val data = intent.getBundleExtra("intent_data")
        if (data != null) {
            videoTitle = data.getString("name")
            // Both values must be read before init runs, because init passes videoUrl to setUp.
            videoUrl = data.getString("url")
        }

        init()
    }

    override fun fetchData() {}


    private fun init() {
        val detailPlayer =  getViewBinding().videoPlayerView

        //增加title
        detailPlayer.setUp(videoUrl, true, videoTitle ?: "")

        //设置返回键
        detailPlayer.titleTextView.visibility = View.VISIBLE
        detailPlayer.backButton.visibility = View.VISIBLE

        //设置旋转
        orientationUtils = OrientationUtils(this, detailPlayer)

        //设置全屏按键功能
        detailPlayer.fullscreenButton.setOnClickListener { orientationUtils.resolveByClick() }

        //是否可以滑动调整
        detailPlayer.setIsTouchWiget(true)


        //设置返回按键功能
        detailPlayer.backButton.setOnClickListener { onBackPressed() }

        // Lets the player pick portrait or landscape full screen from the video's size, instead of
        // always rotating to landscape.
        detailPlayer.setAutoFullWithSize(true)

        detailPlayer.startPlayLogic()
    }


    override fun onPause() {
        super.onPause()
        getViewBinding().videoPlayerView.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        getViewBinding().videoPlayerView.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases playback held by the shared GSYVideoManager, not only this view's video.
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    override fun onBackPressed() {
        //先返回正常状态
        if (orientationUtils.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // The fullscreen button's listener calls resolveByClick, so this click rotates back
            // instead of leaving. A second back press then exits.
            getViewBinding().videoPlayerView.fullscreenButton.performClick()
            return
        }

        // Clears the player callbacks before finishing, so that player events no longer reach this
        // closing activity.
        getViewBinding().videoPlayerView.setVideoAllCallBack(null)
        super.onBackPressed()
    }
}

/*
 * Shows a video given by the "url" and "name" entries of the "intent_data" bundle, in the GSY
 * player of the play-video layout. createView fills the fields and hands over to init. init wires
 * the title, back and fullscreen controls, creates the OrientationUtils and starts playback.
 * onPause, onResume and onDestroy tie the player to the activity lifecycle.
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

class ViewPhotoActivity : BaseActivity<ActivityPlayVideoBinding>() {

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
            videoUrl = data.getString("url")
        }

        // init runs only after the fields are read, since setUp needs videoUrl.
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

        // No size-based full-screen choice is set here, so playback starts with the player's
        // default orientation handling.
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

        GSYVideoManager.releaseAllVideos()
        // Drops the orientation listener created in init, so that it no longer reacts after the
        // activity is gone.
        orientationUtils?.releaseListener()
    }

    override fun onBackPressed() {
        //先返回正常状态
        if (orientationUtils.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // While in landscape, back only undoes full screen by repeating the fullscreen click,
            // which runs resolveByClick.
            getViewBinding().videoPlayerView.fullscreenButton.performClick()
            return
        }

        getViewBinding().videoPlayerView.setVideoAllCallBack(null)
        super.onBackPressed()
    }
}

/*
 * Dispatches login-screen clicks by view id. Most buttons call methods on LoginActivity. The
 * forgot-password and register links instead pass the target Activity class to the inherited
 * skipActivity. Ids without a branch are ignored.
 */
package com.ralrora.stmbuy.activity.user.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.user.ForgetActivity
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.activity.user.RegisterActivity
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.thirdlogin.ThirdMedia

/**
 * Desc:登录页点击事件分发
 */
class LoginClick(private val activity: LoginActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.login_tv_submit -> activity.getLoginKey()
            R.id.login_tv_forget -> skipActivity(ForgetActivity::class.java)
            R.id.login_tv_register -> skipActivity(RegisterActivity::class.java)
            R.id.login_iv_steam -> activity.steamLogin()
            // QQ and WeChat share userThirdLogin, each passing a short string key with its
            // matching ThirdMedia constant, so the two arguments stay paired per provider.
            R.id.login_iv_qq -> activity.userThirdLogin("qq", ThirdMedia.MEDIA_QQ)
            R.id.login_iv_wechat -> activity.userThirdLogin("wx", ThirdMedia.MEDIA_WX)
            R.id.login_tv_agreement_text -> activity.skipAgreement()
            R.id.login_tv_steamhelp -> activity.skipSteamHelp()
        }
    }
}

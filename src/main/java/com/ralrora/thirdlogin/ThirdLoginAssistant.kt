/*
 * Sets up the Umeng analytics, social-login and push SDKs and keeps the process-wide state they
 * produce. One ThirdLoginAssistant is built through getInstance with the first Context passed in.
 * preInit only calls UMConfigure.preInit. init does the full setup: analytics, the QQ, WeChat and
 * Weibo platforms, vendor push channels and push registration. The registration callback stores
 * the device token in the companion object, and thirdLoginService hands out one shared
 * ThirdLoginService.
 */
package com.ralrora.thirdlogin

import android.app.Application
import android.content.Context
import android.util.Log

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.statistics.common.DeviceConfig
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig

import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

class ThirdLoginAssistant private constructor(var context: Context) {

    fun preInit() {
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "umeng")
    }

    fun init() {
        UMConfigure.setLogEnabled(false)
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")
        PlatformConfig.setWXFileProvider("com.ralrora.stmbuy.fileprovider")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setQQFileProvider("com.ralrora.stmbuy.fileprovider")
        PlatformConfig.setSinaWeibo(PlatformConstant.WEIBO_APPID,
                PlatformConstant.WEIBO_APPKEY, PlatformConstant.WEIBO_CALLBACK)
        PlatformConfig.setSinaFileProvider("com.ralrora.stmbuy.fileprovider")
        val config = UMShareConfig()
        // Makes getPlatformInfo run an authorisation step before it returns user info.
        config.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(context).setShareConfig(config)

        // Vendor-specific push channels
        MiPushRegistar.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY")
        // This register call takes an Application, so the context is cast from its
        // applicationContext.
        HuaWeiRegister.register(context.applicationContext as Application)
        MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY")
        VivoRegister.register(context)
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY",
                "YOUR_OPPO_APP_SECRET")
        val mPushAgent = PushAgent.getInstance(context)
        mPushAgent.register(object : IUmengRegisterCallback {

            override fun onSuccess(deviceToken: String) {
                // Stored in the companion so other code can read it later; it stays null until
                // registration succeeds.
                ThirdLoginAssistant.deviceToken = deviceToken
                Log.d("umengpush", "device_token = $deviceToken")
            }

            override fun onFailure(s: String, s1: String) {
                Log.e("umengpush", "error msg = $s")
            }
        })
        // Caps the number of push notifications shown at once at 5.
        mPushAgent.setDisplayNotificationNumber(5)
        // The returned array is discarded, so this call only writes the device id and MAC to the
        // log.
        getTestDeviceInfo()
    }

    /**
     * Returns a two-slot array with the device id at 0 and the MAC at 1. Exceptions are swallowed,
     * so a slot stays null if its lookup or an earlier one throws. If the first lookup throws,
     * both slots are null.
     */
    fun getTestDeviceInfo(): Array<String?> {
        val ids = arrayOfNulls<String>(2)
        try {
            if (context != null) {
                ids[0] = DeviceConfig.getDeviceIdForGeneral(context)
                ids[1] = DeviceConfig.getMac(context)
            }
        } catch (e: Exception) {
        }

        Log.d("devicemac", ids.joinToString(","))
        return ids
    }


    companion object {
        @Volatile
        var instance: ThirdLoginAssistant? = null
        var loginService: ThirdLoginService? = null
        var deviceToken: String? = null

        /**
         * Uses double-checked locking on the class. Only the Context from the first call is kept,
         * and contexts passed on later calls are ignored.
         */
        fun getInstance(context: Context): ThirdLoginAssistant {
            if (instance == null) {
                synchronized(ThirdLoginAssistant::class) {
                    if (instance == null) {
                        instance = ThirdLoginAssistant(context)
                    }
                }
            }
            return instance!!
        }

        /**
         * Creates the service on first read and returns that same object afterwards.
         */
        val thirdLoginService: ThirdLoginService
            get() {
                if (loginService == null) {
                    loginService = ThirdLoginService()
                }
                return loginService!!
            }
    }
}

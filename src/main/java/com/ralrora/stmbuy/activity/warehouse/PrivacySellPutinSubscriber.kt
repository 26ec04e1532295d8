/*
 * Handles the response to the private listing request sent by PrivacySellActivity. A response with
 * an empty errno opens PrivacySuccessActivity with the sale id, count and amount, posts a refresh
 * event and closes the selling screen. Any other errno marks the loading dialog as failed and
 * shows the server message. Error code 40003 opens the payment password popup, and finishing that
 * flow resubmits the listing through privatePutin.
 */
package com.ralrora.stmbuy.activity.warehouse

import android.content.Context
import android.os.Bundle

import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.SaleResultBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.common.VarifyFlowUtil
import com.ralrora.stmbuy.event.RefreshEvent
import com.ralrora.stmbuy.utils.SimpleSubscriber

import org.greenrobot.eventbus.EventBus

class PrivacySellPutinSubscriber(context: Context, private val activity: PrivacySellActivity) : SimpleSubscriber<BaseResponse<SaleResultBean>>(context) {

    override fun onNext(t: BaseResponse<SaleResultBean>) {
        super.onNext(t)
        if (t.errno.isEmpty()) {
            if (activity.loadingDialog.isShowing) {
                activity.loadingDialog.dismiss()
            }

            val bean = t.data
            val bundle = Bundle()  //初始化bundle
            // The keys id, number and price are the ones PrivacySuccessActivity reads back in
            // createView.
            bundle.putString("id", bean.privateId)
            bundle.putInt("number", bean.saleNum)
            bundle.putInt("price", bean.saleAmount.cny)
            activity.skipActivity(PrivacySuccessActivity::class.java, bundle)  //跳转到寄售成功界面

            // The event is posted sticky, so subscribers that register after this screen closes
            // still receive the refresh.
            EventBus.getDefault().postSticky(RefreshEvent(5))
            // -1 is the value of Activity.RESULT_OK.
            activity.setResult(-1)  //定义好特殊返回值
            activity.finish()

        } else {
            if (activity.loadingDialog.isShowing) {
                activity.loadingDialog.setFail("上架失败")  //显示加载失败
            }
            ToastUtil.toast(activity, t.message)  //Toast显示返回的错误信息
        }
    }

    override fun onError(e: RequestException) {
        super.onError(e)
        if (e.errorCode == 40003) {
            activity.varifyFlowUtil.init(activity, activity.userService, activity.viewBinding.privacyMsvStateView, object : VarifyFlowUtil.CallBack {
                override fun doFinally() {
                    activity.privatePutin()
                }

            }, activity.provider)
                    .showPasswordPopupWindow()
        }
    }

}

/*
 * Handles the response to a request that GameDetailActivity makes before buying. On success it
 * packs the goods id, price, name, cover, category, sku type and count into a Bundle and opens
 * GoodsBuyConfirmActivity. Account-type goods also get a formatted zone and server string. On any
 * failure other than 403, it shows a one-button purchase-failed dialog with the error message.
 */
package com.ralrora.stmbuy.activity.cdkey

import android.content.Context
import android.os.Bundle
import android.view.View

import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.utils.AppUtil
import com.ralrora.stmbuy.utils.SimpleSubscriber

class MemberLimitSubscriber(
    private val activity: GameDetailActivity,
    private val skuType: String,
    private val count: Int,
    context: Context
) : SimpleSubscriber<Any>(context) {

  override fun onNext(value: Any) {
    super.onNext(value)
    val bundle = Bundle()
    bundle.putString("id", activity.goodsId)
    bundle.putInt("price", activity.buyPrice)
    // These fields are null when gameDetailBean has not loaded, so the confirm screen can receive
    // null strings.
    bundle.putString("name", activity.gameDetailBean?.name)
    bundle.putString("type", skuType)
    bundle.putString("url", activity.gameDetailBean?.cover)
    bundle.putInt("count", count)
    bundle.putString("category_id", activity.gameDetailBean?.category_id)
    bundle.putString("tag", if (activity.isAccountType()) "account" else "")
    if (activity.isAccountType()) {
      bundle.putString(
          "game_server",
          AppUtil.formatGameZoneServer(
              activity.gameDetailBean?.game_name ?: "",
              activity.gameDetailBean?.game_region,
              activity.gameDetailBean?.game_server
          )
      )
    }

    activity.skipActivity(GoodsBuyConfirmActivity::class.java, bundle)
  }

  override fun onError(e: RequestException) {
    super.onError(e)
    // A 403 gets only the base handling from super.onError and no dialog.
    if (e.errorCode != 403) { // 其他错误
      val dialog = CustomDialog(activity)
      dialog.setTitleTxet("购买失败")
      dialog.setMessageTxet(e.errorMessage)
      dialog.hiddenCancelView()
      dialog.setConfirmTxet("知道了")
      dialog.setOnConfirmClickListeners(View.OnClickListener {
        dialog.dismiss()
      })
      dialog.show()
    }
  }
}

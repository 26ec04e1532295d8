/*
 * Handles the game detail request for a GameDetailActivity by storing the loaded bean in the
 * activity and switching its state view. A 404 code shows a delisted toast and closes the
 * activity, whether it comes as the first errno entry of a successful response or as a
 * RequestException. Other errors show the error state. On success, the bean is bound, the refresh
 * ends and the content view is shown.
 */
package com.ralrora.stmbuy.activity.cdkey

import android.content.Context
import com.kennyc.view.MultiStateView
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GameDetailBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.utils.CustomToast
import com.ralrora.stmbuy.utils.SimpleSubscriber

class GameDetailSubscriber(
    private val activity: GameDetailActivity,
    context: Context
) : SimpleSubscriber<BaseResponse<GameDetailBean>>(context) {

  override fun onNext(value: BaseResponse<GameDetailBean>) {
    super.onNext(value)
    // Only the first entry of errno is checked; a missing or empty list gives null, which falls
    // through to the normal content path.
    val errorCode = value.errno?.getOrNull(0)
    if (errorCode == 404) { // 该商品已下架
      CustomToast.toastFailure(activity.applicationContext, "该商品已下架")
      // The finish is posted on the back button view with a 1500 ms delay, so the screen stays
      // open with the toast for 1.5 seconds before closing.
      activity.viewBinding.detailIbBack.postDelayed({
        activity.finish()
      }, 1500)
    } else {
      // Data with an empty _id counts as no data: gameDetailBean is set to null before bindData
      // runs.
      activity.gameDetailBean = value.data.takeIf { it._id.isNotEmpty() }
      activity.bindData()
      activity.viewBinding.detailRefreshLayout.finishRefresh()
      activity.viewBinding.detailMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
    }
  }

  override fun onError(e: RequestException) {
    if (e.errorCode == 404) { // 该商品已下架
      CustomToast.toastFailure(activity.applicationContext, "该商品已下架")
      // Unlike the onNext path, this closes the screen at once and skips super.onError, so the
      // base error handling does not run for a 404.
      activity.finish()
    } else {
      super.onError(e)
      activity.viewBinding.detailMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
    }
  }
}

/*
 * Single shared ObservableSource whose subscribe only writes an error-level log. It calls nothing
 * on the observer, so no item, error or completion arrives.
 */
package com.ralrora.stmbuy.activity.browser

import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GoodsDeliveryBean
import io.reactivex.ObservableSource
import io.reactivex.Observer
import timber.log.Timber

object GoodsDeliveryStatusSource : ObservableSource<BaseResponse<GoodsDeliveryBean>> {
    override fun subscribe(it: Observer<in BaseResponse<GoodsDeliveryBean>>) {
        Timber.e("事件流错误")
    }
}

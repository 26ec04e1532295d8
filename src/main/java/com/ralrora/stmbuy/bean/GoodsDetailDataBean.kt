package com.ralrora.stmbuy.bean

import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GoodsBean

/**
 * fileName：GoodsDetailDataBean
 * describe： 商品详情Bean
 */
data class GoodsDetailDataBean(val goodData: BaseResponse<GoodsBean>,
                               val stateData: BaseResponse<Any>)

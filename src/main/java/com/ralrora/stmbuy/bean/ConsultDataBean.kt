/*
 * Holds the banner response and the consult type response together in one object, so callers
 * receive both at once.
 */
package com.ralrora.stmbuy.bean

import com.ralrora.stmbuy.api.bean.BannerBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.ConsultTypeBean

import java.util.ArrayList

class ConsultDataBean(val bannerData: BaseResponse<ArrayList<BannerBean>>, val typeData: BaseResponse<ArrayList<ConsultTypeBean>>)

package com.ralrora.stmbuy.api.bean

/**
 * Description :Cdkey业务的首页数据
 */

class MainCdkeyBean(
    val topBannerData: BaseResponse<ArrayList<BannerBean>>,
    val hotGameData: BaseResponse<ArrayList<CdkeyRecommendBean>>,
    val discountData: BaseResponse<ArrayList<CdkeyRecommendBean>>,
    val pubgData: BaseResponse<ArrayList<CdkeyRecommendBean>>,
    val steamData: BaseResponse<ArrayList<CdkeyRecommendBean>>,
    val gokData: BaseResponse<ArrayList<CdkeyRecommendBean>>?
)

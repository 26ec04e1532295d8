package com.ralrora.stmbuy.bean

import com.ralrora.stmbuy.api.bean.AccountRecommendBean
import com.ralrora.stmbuy.api.bean.BannerBean
import com.ralrora.stmbuy.api.bean.CdkeyRecommendBean
import com.ralrora.stmbuy.api.bean.ConfigBean
import com.ralrora.stmbuy.api.bean.ConsultTypeBean
import com.ralrora.stmbuy.api.bean.GameCategoryBean
import com.ralrora.stmbuy.api.bean.HomeCategoryBean

import java.util.ArrayList

/**
 * fileName：HomeDataBean
 * describe： 首页数据
 */
data class HomeDataBean(
        val bannerData: ArrayList<BannerBean>,
        val gameCategoryData: ArrayList<GameCategoryBean>,
        val discountData: ArrayList<CdkeyRecommendBean>,
        val accountData: ArrayList<AccountRecommendBean>,
        val consultTypeBean: ArrayList<ConsultTypeBean>,
        val configData: ConfigBean,
        val categoryBean: ArrayList<HomeCategoryBean>
)

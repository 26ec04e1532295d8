/*
 * Shows a goods item's HTML description, taken from the "info" argument, in one text view, with
 * embedded images loaded through ImageGetterUtil. createView renders it once when arguments exist,
 * and onResume schedules the same rendering again three seconds later if the text is non-empty.
 */
package com.ralrora.stmbuy.fragment.goodsdetail

import android.os.Handler
import android.text.Html
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentCdkeyinfoBinding
import com.ralrora.stmbuy.utils.ImageGetterUtil
import com.ralrora.stmbuy.utils.StringUtils

/**
 * cdkey的商品详情
 */
class CdkeyInfoFragment : BaseFragment<FragmentCdkeyinfoBinding>() {

    /**
     * Stays empty when no arguments were given, which also stops onResume from scheduling the
     * delayed re-render.
     */
    private var info: String = ""

    private val handler = Handler()



    override fun initApiService() {
        super.initApiService()
    }

    override fun createView() {
        val b = arguments
        if (b != null) {
            info = b.getString("info")
            viewBinding!!.cdkeyTvInfo.text = Html.fromHtml(info, ImageGetterUtil(viewBinding!!.cdkeyTvInfo), null)
        }
    }

    override fun fetchData() {
    }


    override fun onResume() {
        super.onResume()

        //延迟3秒后再次刷新内容
        if (!StringUtils.isEmpty(info))
            handler.postDelayed(object : Runnable {
                override fun run() {
                    viewBinding!!.cdkeyTvInfo.text = Html.fromHtml(info, ImageGetterUtil(viewBinding!!.cdkeyTvInfo), null)
                }
            }, 3000)
    }

    override fun getLayoutResId() = R.layout.fragment_cdkeyinfo

}

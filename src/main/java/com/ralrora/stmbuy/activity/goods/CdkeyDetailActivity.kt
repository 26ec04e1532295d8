/*
 * Shows the detail screen for one CDK item that arrives in the launching intent. createView reads
 * the parcelable bean, then sets up the collapsing-header fade, the three-tab pager and the header
 * text. The same bean fills the argument bundle given to every tab fragment and the text of the
 * share popup. The help dialog and share popup are built on first use and reused after that.
 */
package com.ralrora.stmbuy.activity.goods

import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.widget.AppCompatImageButton
import android.view.Gravity
import android.view.View

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.goods.click.CdkeyDetailClick
import com.ralrora.stmbuy.api.bean.CdkeyBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityCdkeydetailBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.SharePopupWindow
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.fragment.goodsdetail.CdkeyInfoFragment
import com.ralrora.stmbuy.fragment.goodsdetail.CdkeyRecordFragment
import com.ralrora.stmbuy.fragment.goodsdetail.CdkeySellFragment
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

class CdkeyDetailActivity : BaseActivity<ActivityCdkeydetailBinding>() {

    /**
     * Set in createView from the intent. It stays null when the extra is missing, and then
     * showData, setTabLayoutView and share do nothing.
     */
    private var cdkeyBean: CdkeyBean? = null
    private var customDialog: CustomDialog? = null
    /**
     * Holds the sell, intro and record fragments in tab order. The pager adapter indexes into it,
     * so it is filled before the adapter is attached.
     */
    private var fragmentArray: Array<Fragment>? = null
    private var sharePopup: SharePopupWindow? = null

    override fun createView() {
        viewBinding.detailClick = CdkeyDetailClick(this)
        viewBinding.detailMsvStateView.findViewById<AppCompatImageButton>(R.id.loading_toolbar_back)
                .setOnClickListener { this@CdkeyDetailActivity.finish() }
        // The bean is read under key "cdkey" from a bundle stored as extra "intent_data", so the
        // launching code must use both keys.
        val bundle = intent.getBundleExtra("intent_data")
        if (bundle != null) {
            cdkeyBean = bundle.getParcelable("cdkey")
        }
        // The bean is extracted before these calls because setTabLayoutView and showData both read
        // cdkeyBean.
        setupToolbar()
        setTabLayoutView()
        showData()
    }

    override fun getLayoutResId(): Int = R.layout.activity_cdkeydetail
    override fun fetchData() {}
    override fun initApiService() {}
    fun initHelp() {
        // The dialog is built once and reused, but its texts are set again on every call.
        if (customDialog == null) customDialog = CustomDialog(this)
        customDialog?.setTitleTxet("CDK帮助说明")
        customDialog?.setMessageTxet("提示说明\n\n" +
                "1.支付完成后，点击弹窗中 “我的CDK” 即可直接跳转至提取CDK页面；\n" +
                "2.可通过网站右上角点击个人头像进入个人中心，选择 “我的CDK” 进行取货；\n" +
                "3.点击“获取”将显示远程激活CDK的联系方式，请确保激活CDK时所登陆的Steam账号是您想要激活的账号；\n" +
                "4.CDK一经购买将无法退货，请您谨慎购买；\n" +
                "5.某些CDK购买后请及时联系卖家兑换，购买后72小时内未兑换，出现异常请自行负责；\n" +
                "6.其他问题请联系客服处理 :)")
        // With the cancel view hidden and confirm only dismissing, confirm is the single way to
        // close the dialog from its buttons.
        customDialog?.hiddenCancelView()
        customDialog?.setMessageGravity(Gravity.LEFT)
        customDialog?.setConfirmTxet("知道了")
        customDialog?.setOnConfirmClickListeners({ customDialog?.dismiss() })
        customDialog?.show()

    }
    fun showData() {
        cdkeyBean?.let {
            // The cover image is loaded only when present. The other fields are written even when
            // they are null.
            if (it.cover != null)StmbuyApplication.loadNormalImage(context, viewBinding.detailIvIcon, it.cover!!)
            viewBinding.detailTvName.text = it.name
            viewBinding.detailTvTradeCount.text = "累计出售：" + it.soldNumCny
            viewBinding.detailTvSellCount.text = "在售：" + it.saleNumCny
            viewBinding.detailTvNowPrice.text = "原价：¥" + PriceUtils.getStringPrice(it.priceReferCny)
            viewBinding.detailTvOriginalPrice.visibility = View.GONE
            viewBinding.detailIvType.setImageResource(GameUtil.getGameLogo(it.appid))
        }
    }

    /**
     * 设置ToolBar
     */
    private fun setupToolbar() {
        // The fade is computed as scrollRange = y / totalScrollRange. For example, y of -150 with
        // a range of 300 gives -0.5, so alpha is 1 - 0.5 = 0.5. A y of -300 gives alpha 0.
        viewBinding.detailAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = appBarLayout.y / viewBinding.detailAppbar.totalScrollRange
            viewBinding.detailInfo.alpha = 1 - scrollRange * -1
        })
    }

    /**
     * 设置Tab
     */
    private fun setTabLayoutView() {
        val info = cdkeyBean
        if (info != null) {
            // With three pages and a limit of 2, every page stays alive whichever tab is shown.
            viewBinding.detailVpViewpager.offscreenPageLimit = 2
            val selllist = CdkeySellFragment()
            val f1 = CdkeyInfoFragment()
            val f2 = CdkeyRecordFragment()
            // All three fragments receive this same Bundle instance as their arguments.
            val bundle = Bundle()
            bundle.putString("info", info.intro)
            bundle.putString("id", info.id)
            bundle.putString("image", info.cover)
            bundle.putString("appid", info.appid)
            bundle.putString("name", info.name)
            bundle.putInt("price", info.priceReferCny)
            selllist.arguments = bundle
            f1.arguments = bundle
            f2.arguments = bundle
            fragmentArray = arrayOf(selllist, f1, f2)
            // The order of the titles must match fragmentArray, because a tab position is used
            // directly as the pager index.
            val titles = arrayOf("当前在售", "饰品简介", "成交记录")
            val mTabEntities = ArrayList<CustomTabEntity>()
            for (i in titles.indices)
                mTabEntities.add(TabEntity(titles[i]))
            viewBinding.detailTlTablayout.setTabData(mTabEntities)
            viewBinding.detailTlTablayout.setOnTabSelectListener(object : OnTabSelectListener {
                // Only tab clicks move the pager here. Nothing in this code moves the tab when the
                // pager is swiped.
                override fun onTabSelect(position: Int) {
                    viewBinding.detailVpViewpager.currentItem = position
                }

                override fun onTabReselect(position: Int) {}
            })
            viewBinding.detailVpViewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment? {
                    // Reads fragmentArray, which was filled above before this adapter was
                    // attached.
                    return fragmentArray!![position]
                }

                override fun getCount(): Int {
                    return fragmentArray!!.size
                }
            }
        }
    }

    /**
     * 分享到社交平台
     *
     */
    fun share() {
        // The popup is created once and reused for later shares.
        if (sharePopup == null) sharePopup = SharePopupWindow(this)
        cdkeyBean?.let {
            val title = it.name
            val description = "市场价：¥" + PriceUtils.getStringPrice(it.priceReferCny) + "，当前在售" + it.saleNumCny + "件，点击查看更多..."
            val url = "http://www.market.example/cdkey/item-" + it.id
            // An empty or null cover becomes an empty string before the value is passed to show.
            val imgUrl = if (StringUtils.isEmpty(it.cover)) "" else it.cover
            sharePopup?.show(viewBinding.detailMsvStateView, imgUrl!!, title, description, url)
        }
    }
}

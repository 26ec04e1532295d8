/*
 * Shows the detail screen for one goods item handed over by the launching screen, and lets a
 * logged-in user go on to buy it. createView attaches the click handler, reads the parcelable bean
 * from the "intent_data" bundle and calls showData. showData fills the image, seller, price,
 * description list, sticker list and tournament block, and hides each section whose data is null.
 * buy passes the same bean to BuyActivity, and onActivityResult finishes this screen with
 * RESULT_OK when that purchase returns OK.
 */
package com.ralrora.stmbuy.activity.goods

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralrora.core.utils.SystemUtil
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.buy.BuyActivity
import com.ralrora.stmbuy.activity.goods.click.DotaDetailClick
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.adapter.DotaDescAdapter
import com.ralrora.stmbuy.adapter.DotaStickerAdapter
import com.ralrora.stmbuy.api.bean.GoodsBean
import com.ralrora.stmbuy.api.bean.GoodsDescriptionBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityDotadetailBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.FullyLinearLayoutManager

class DotaDetailActivity : BaseActivity<ActivityDotadetailBinding>() {

    /**
     * Stays null when the intent has no "intent_data" bundle or that bundle has no "goodsBean";
     * showData then switches to the empty layout.
     */
    private var goodsBean: GoodsBean? = null
    /**
     * Set in createView before showData runs, because the tournament rows are inflated with it;
     * reading it earlier throws, since it is lateinit.
     */
    private lateinit var inflater: LayoutInflater

    override fun getLayoutResId(): Int {
        return R.layout.activity_dotadetail
    }

    override fun initApiService() {
        super.initApiService()
    }

    override fun createView() {
        viewBinding.detailClick = DotaDetailClick(this)

        // The bean is read from a nested Bundle, not from a top-level extra, so the caller has to
        // wrap it under "intent_data".
        val intent = intent.getBundleExtra("intent_data")
        if (intent != null) {
            goodsBean = intent.getParcelable("goodsBean")
        }

        inflater = LayoutInflater.from(this)

        // Called here because fetchData is empty, so the screen is built only from the bean it was
        // given, without a network request.
        showData()
    }

    override fun fetchData() {
    }

    fun showData() {
        if (goodsBean == null) {
            // Sets the state view to value 2 and hides the bottom bar; the let below does nothing
            // in this case.
            viewBinding.detailMsvStateView.viewState = 2

            viewBinding.detailRlBottom.visibility = View.GONE
        }
        goodsBean?.let {
            // Uses picture unless StringUtils.isEmpty reports it empty, and only then falls back
            // to iconUrl.
            val picture = if (!StringUtils.isEmpty(it.picture)) it.picture!! else it.iconUrl
            StmbuyApplication.loadNormalImage(this, viewBinding.detailIvIcon, picture)

            val memberAvatar = it.memberAvatar ?: ""
            StmbuyApplication.loadNormalImage(this, viewBinding.detailIvHead, memberAvatar)

            viewBinding.detailTvName.text = Html.fromHtml(it.memberNickname ?: "")

            // A missing price is shown as 0 and wrapped in a font tag that colours the amount.
            val price = it.priceCny ?: 0
            viewBinding.detailTvPrice.text = PriceUtils.formatPrice(price, "价格：<font color='#f05205'>¥", "</font>")

            // Each list section starts hidden and is made visible only inside its let, so a null
            // list leaves it GONE.
            viewBinding.detailRvDesc.visibility = View.GONE
            it.descriptions?.let { list ->
                val filterList = ArrayList<GoodsDescriptionBean>()
                // skip empty values and values containing HTML markup
                val pattern = ".*<.*>.*".toRegex()
                list.indices.forEach { i ->
                    val bean = list[i]
                    val value = bean.value ?: ""
                    // For example, "<b>Immortal</b>" is dropped, "Immortal" is kept, and a null
                    // value becomes "" and is dropped; because . does not cross line breaks and
                    // matches needs the whole string, a multi-line value is kept even if it has
                    // tags.
                    if (!pattern.matches(value) && !StringUtils.isEmpty(value))
                        filterList.add(bean)
                }
                val descAdapter = DotaDescAdapter(this, filterList)
                viewBinding.detailRvDesc.layoutManager = FullyLinearLayoutManager(this)
                viewBinding.detailRvDesc.itemAnimator = DefaultItemAnimator()
                viewBinding.detailRvDesc.adapter = descAdapter
                // Turned off so this list does not scroll separately from the page around it.
                viewBinding.detailRvDesc.isNestedScrollingEnabled = false
                viewBinding.detailRvDesc.visibility = View.VISIBLE
            }

            viewBinding.detailRvPngs.visibility = View.GONE
            it.sticker?.let { list ->
                val stickerAdapter = DotaStickerAdapter(this, list)
                viewBinding.detailRvPngs.layoutManager = FullyLinearLayoutManager(this)
                viewBinding.detailRvPngs.itemAnimator = DefaultItemAnimator()
                viewBinding.detailRvPngs.adapter = stickerAdapter
                viewBinding.detailRvPngs.isNestedScrollingEnabled = false
                viewBinding.detailRvPngs.visibility = View.VISIBLE
            }

            // Rows are appended with addView and are never cleared, so each call to showData adds
            // another set.
            viewBinding.detailLlMatch.visibility = View.GONE
            it.tournamentInfo?.let { tournamentInfo ->
                viewBinding.detailLlMatch.visibility = View.VISIBLE
                StmbuyApplication.loadNormalImage(this, viewBinding.detailIvMatchIcon1, tournamentInfo.imgLeft)
                StmbuyApplication.loadNormalImage(this, viewBinding.detailIvMatchIcon2, tournamentInfo.imgRight)
                viewBinding.detailTvMatchState.text = tournamentInfo.vsText
                viewBinding.detailTvMatchType.text = tournamentInfo.resultText
                tournamentInfo.descFont?.let { list ->
                    val margins = SystemUtil.dip2px(context, 10f)
                    list.indices.forEach { i ->
                        val fontBean = list[i]
                        val v = inflater.inflate(R.layout.view_dotadesc_item, null)
                        val descTxt = v.findViewById<TextView>(R.id.item_content)
                        descTxt.text = fontBean.value
                        // A colour without a leading # gets one added, so "f05205" becomes
                        // "#f05205"; Color.parseColor throws on a value it cannot parse.
                        fontBean.color?.let { colorStr ->
                            descTxt.setTextColor(Color.parseColor(if (colorStr.startsWith("#")) colorStr else "#$colorStr"))
                        }
                        val params = descTxt.layoutParams as ViewGroup.MarginLayoutParams
                        // Every row gets 10dp top and side margins, but only the last row also
                        // gets a bottom margin; with three rows the bottoms are 0, 0 and 10dp.
                        if (i == list.size - 1){
                            params.setMargins(margins, margins, margins, margins)
                        } else {
                            params.setMargins(margins, margins, margins, 0)
                        }

                        viewBinding.detailLlMatch.addView(v)
                    }
                }
            }
        }
    }

    fun buy() {
        // An empty stored "user_id" counts as logged out, so the screen shows a toast, opens
        // LoginActivity and does not start a purchase.
        if (StringUtils.isEmpty(sharePro?.getStringValue("user_id"))) {
            ToastUtil.toast(this, "你还未登录，请先登录")
            skipActivity(LoginActivity::class.java)
            return
        }
        val bundle = Bundle()
        bundle.putParcelable("goodsBean", goodsBean)
        bundle.putInt("type", 1)
        // The request code 1010 must match the one checked in onActivityResult.
        skipActivityForResult(BuyActivity::class.java, bundle, 1010)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancelled purchase, leaves this screen open.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            //从列表详情进入购买 购买成功结束当前
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}

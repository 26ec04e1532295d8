/*
 * Fills each row of a list with one WantbuyBean, using a data-bound row layout: an icon, a state
 * badge, the price with a quantity suffix, the member avatar and the nickname. The base adapter
 * calls getItemView to build holders and dividerPaint to draw separators. Each holder's
 * onBindViewHolder reads the bean at its adapterPosition from the list it is given. The divider
 * width is converted from dp to pixels once in init and then shared by every divider paint. A tap
 * on the sell view passes the row position to sellClick, which is empty, so the open class expects
 * a subclass to override it.
 */
package com.ralrora.stmbuy.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.WantbuyBean
import com.ralrora.stmbuy.app.GlideApp
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewDetailwantbuyItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.utils.Variables

import java.util.ArrayList

open class GoodsDetailWantbuyAdapter(context: Context, data: ArrayList<WantbuyBean>?) :
        BaseListRecyclerAdapter<WantbuyBean, ViewDetailwantbuyItemBinding, GoodsDetailWantbuyAdapter.ViewHolder>(context, data) {
    /**
     * Divider thickness in pixels. It is non-null once the constructor ends, and dividerPaint
     * reads it with !!.
     */
    private var strokeWidth: Float? = null

    init {
        strokeWidth = 5f
        // Converts 5 dp to pixels for the current screen density, so dividers look equally thick
        // on different screens.
        strokeWidth = SystemUtil.dip2px(context, strokeWidth!!).toFloat()
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView can attach the row itself; the holder
     * keeps the binding for later binds.
     */
    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDetailwantbuyItemBinding>(mLayoutInflater,
                R.layout.view_detailwantbuy_item, parent, false)
        return ViewHolder(binding.root, binding)
    }

    /**
     * Builds a new light-grey Paint on every call at the precomputed width; position and parent
     * are not read.
     */
    override fun dividerPaint(position: Int, parent: RecyclerView): Paint? {
        val paint = Paint()
        paint.color = Color.parseColor("#f0f0f0")
        paint.strokeWidth = strokeWidth!!
        return paint
    }

    /**
     * Called with the tapped row's adapter position; the body is empty, so a subclass must
     * override it for the tap to do anything.
     */
    open fun sellClick(position: Int) {

    }

    inner class ViewHolder(var view: View, binding: ViewDetailwantbuyItemBinding) : BaseViewHolder<WantbuyBean, ViewDetailwantbuyItemBinding>(view, binding) {

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(data: ArrayList<WantbuyBean>?) {
            super.onBindViewHolder(data)
            if (data != null) {
                // adapterPosition indexes the given list directly, so the list must be the same
                // one the adapter is showing.
                val bean = data[adapterPosition]

                // The cast requires the icon's parent to be a FrameLayout; setMargins below
                // changes these params in place.
                val params = binding!!.itemIvIcon.layoutParams as FrameLayout.LayoutParams
                // Uses iconUrl when picture is null or empty according to StringUtils.isEmpty.
                val picture = if (!StringUtils.isEmpty(bean.picture)) bean.picture!! else bean.iconUrl
                // Each branch sets the date text to empty. Only the "570" branch and the default
                // branch load the icon; the "578080" branch with pubgState off clears the image.
                // Every branch sets the margins.
                if (bean.appid == "570") { //dota2
                    StmbuyApplication.loadRadiusImage(context, binding!!.itemIvIcon, picture, 10f)
                    // setMargins takes pixels, so these icons sit flush, while the other branches
                    // inset them by 10 px.
                    params.setMargins(0, 0, 0, 0)
                    binding!!.itemTvDate.text = ""
                } else if (bean.appid == "578080" && !Variables.pubgState) {  //pubg
                    binding!!.itemIvIcon.setImageDrawable(null)
                    params.setMargins(10, 10, 10, 10)
                    binding!!.itemTvDate.text = ""
                } else {
                    StmbuyApplication.loadNormalImage(context, binding!!.itemIvIcon, picture)
                    params.setMargins(10, 10, 10, 10)
                    binding!!.itemTvDate.text = ""
                }

                // Only the value 1 picks the blue badge; 0 and every other value give the yellow
                // one.
                if (bean.acceptSelfSale == 1) {
                    binding!!.itemTvState.setBackgroundResource(R.drawable.shape_state_blue)
                    binding!!.itemTvState.text = "支持自售"
                } else {
                    binding!!.itemTvState.setBackgroundResource(R.drawable.shape_state_yellow)
                    binding!!.itemTvState.text = "支持寄售"
                }


                // The currency prefix and a grey HTML suffix go through PriceUtils; for example,
                // number 3 appends " x3件" in #aaaaaa.
                val priceSpan = PriceUtils.formatPrice(bean.price, "¥",
                        "<font color='#aaaaaa'> x" + bean.number + "件</font>")
                binding!!.itemTvPrice.text = priceSpan
                val memberAvatar = bean.memberAvatar
                if (memberAvatar != null) {
                    StmbuyApplication.loadCircularImage(context, binding!!.itemIvHead, memberAvatar)
                } else {
                    GlideApp.with(context).clear(binding!!.itemIvHead)
                    binding!!.itemIvHead.setImageResource(R.drawable.ic_default_hander)
                }
                // A null nickname becomes an empty string, and a non-null one is parsed as HTML
                // before display.
                binding!!.itemTvName.text = Html.fromHtml(if (bean.memberNickname != null) bean.memberNickname else "")
            }
            // The listener is set even when data is null, and it reads adapterPosition when the
            // tap happens, not at bind time.
            binding!!.itemTvSell.setOnClickListener { sellClick(adapterPosition) }
        }


    }
}

/*
 * Shows want-buy orders that are still open as RecyclerView rows. It uses the same dp-to-pixel
 * divider setup, image choice and self-sale label logic as the record list. Each row instead shows
 * the requested count, the completed count and an HTML-styled unit price. The revoke control in
 * each row passes the row's current adapter position to itemRevoke. That method is empty here and
 * left open so that a subclass can act on it.
 */
package com.ralrora.stmbuy.adapter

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
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewWantbuyingItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

/**
 * 求购中列表
 */
open class WantbuyingAdapter(context: Context, data : ArrayList<WantbuyBean>) : BaseListRecyclerAdapter<WantbuyBean, ViewWantbuyingItemBinding, WantbuyingAdapter.ViewHolder>(context, data){

    /**
     * Pixel width for the divider paint; set from 1dp in init before any divider is drawn.
     */
    private var strokeWidth = 1f
    private var marginLeft = 0 // 分割线距左边距离

    init {
        marginLeft = SystemUtil.dip2px(context, 15f)
        strokeWidth = SystemUtil.dip2px(context, 1f).toFloat()
    }

    override fun getItemView(parent: ViewGroup?): ViewHolder {
        val itemBinding : ViewWantbuyingItemBinding= DataBindingUtil.inflate(mLayoutInflater, R.layout.view_wantbuying_item, parent, false)
        return ViewHolder(itemBinding.root,itemBinding)
    }

    override fun dividerLeftMargin(position: Int, parent: RecyclerView?): Int {
        return marginLeft;
    }

    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint {
        val mPaint = Paint()
        // The colour is parsed again on each call, together with a new Paint, so no paint state
        // carries over between positions.
        mPaint.color = Color.parseColor("#f0f0f0")
        mPaint.strokeWidth = strokeWidth
        return mPaint
    }

    inner class ViewHolder(var view: View, binding: ViewWantbuyingItemBinding) : BaseViewHolder<WantbuyBean, ViewWantbuyingItemBinding>(view, binding) {

        override fun onBindViewHolder(data: java.util.ArrayList<WantbuyBean>?) {
            super.onBindViewHolder(data)
            if (data != null) {
                // adapterPosition must be a valid index into the list passed to this bind.
                val bean = data[adapterPosition]
                val paramsIcon = binding.itemIvIcon.layoutParams as FrameLayout.LayoutParams
                // picture takes priority when non-empty; otherwise iconUrl is passed to the loader
                // unchecked.
                val icon = if (!StringUtils.isEmpty(bean.picture)) bean.picture!! else bean.iconUrl;
                // appid "570" gets rounded corners of radius 10 and zero margins; all others get a
                // plain image inset 10 pixels per side, reset on every bind for recycled rows.
                if (bean.appid == "570") {
                    StmbuyApplication.loadRadiusImage(context, binding.itemIvIcon, icon, 10f)
                    paramsIcon.setMargins(0, 0, 0, 0)
                } else {
                    StmbuyApplication.loadNormalImage(context, binding.itemIvIcon, icon)
                    paramsIcon.setMargins(10, 10, 10, 10)
                }
                if (bean.acceptSelfSale == 1) {
                    binding.itemTvState.visibility = View.VISIBLE
                } else {
                    binding.itemTvState.visibility = View.GONE
                }
                binding.itemTvName.setText(bean.marketName)
                binding.itemTvCount.setText("求购数："+bean.number)
                binding.itemTvComplete.setText("已完成："+bean.doneNumber)
                // Html.fromHtml wraps only the ¥ amount in big and font tags, so the label stays
                // plain and the formatted price is enlarged and coloured.
                binding.itemTvPrice.setText(Html.fromHtml("单价："+"<big><font color='#f05205'>¥"+PriceUtils.getStringPrice(bean.price)+"</font></big>"))
                if (bean.acceptSelfSale == 1) {
                    binding.itemTvState.visibility = View.VISIBLE
                } else {
                    binding.itemTvState.visibility = View.GONE
                }
                // The listener reads adapterPosition when tapped, not when bound, so it reports
                // the row's position at click time.
                binding.itemTvRevoke.setOnClickListener {
                    itemRevoke(adapterPosition)
                }

            }
        }
    }

    /**
     * An empty hook that receives the position of the tapped row; a subclass must override it to
     * act on the revoke tap.
     */
    open fun itemRevoke(position: Int) {

    }

}

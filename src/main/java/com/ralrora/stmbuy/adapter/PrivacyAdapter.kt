/*
 * Binds PrivateSaleBean rows that show an icon, an item count, a formatted time and a price, and
 * draws indented light gray dividers. Both divider measures are computed once at construction
 * through SystemUtil.dip2px: a 15 dp left margin and a 1 dp stroke. The icon's source and its
 * loader depend on appid. The icon's FrameLayout margins are changed in place on each bind, so
 * every bind resets them on recycled rows.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.DateUtil
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.PrivateSaleBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewPrivacyItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import java.util.ArrayList

class PrivacyAdapter(context: Context, data:ArrayList<PrivateSaleBean>?)
    : BaseListRecyclerAdapter<PrivateSaleBean,ViewPrivacyItemBinding,PrivacyAdapter.ViewHolder>(context,data) {
    override fun getItemView(parent: ViewGroup?): ViewHolder {
        val viewBinding = DataBindingUtil.inflate<ViewPrivacyItemBinding>(mLayoutInflater, R.layout.view_privacy_item, parent, false)
        return ViewHolder(viewBinding.root, viewBinding)
    }
    private var strokeWidth = 1f
    private var marginLeft = SystemUtil.dip2px(this.context, 15f)
    init {
        strokeWidth = SystemUtil.dip2px(this.context, 1f).toFloat()
    }
    inner class ViewHolder(var view:View,binding: ViewPrivacyItemBinding)
                        : BaseViewHolder<PrivateSaleBean,ViewPrivacyItemBinding>(view,binding){
        override fun onBindViewHolder(data: ArrayList<PrivateSaleBean>?) {
            super.onBindViewHolder(data)
            data?.let {
                val bean = it[adapterPosition]
                with(bean){
                    // Uses the bean's own picture when StringUtils.isEmpty says it has one, and
                    // falls back to iconUrl otherwise.
                    val picture = if (!StringUtils.isEmpty(bean.picture)) bean.picture!! else iconUrl
                    val params = binding.itemIvIcon.layoutParams as FrameLayout.LayoutParams
                    // appid is compared as a string: "570" loads a rounded image with radius 10f
                    // and no margin, and every other appid loads a plain image inset 10 on each
                    // side.
                    if (appid == "570") {
                        StmbuyApplication.loadRadiusImage(context,binding.itemIvIcon, picture, 10f)
                        params.setMargins(0,0,0,0)
                    } else {
                        StmbuyApplication.loadNormalImage(context,binding.itemIvIcon, picture)
                        // setMargins takes pixels, so these are raw pixel values, unlike the
                        // dip2px-scaled divider measures.
                        params.setMargins(10,10,10,10)
                    }
                    binding.itemTvCount.text =  "共" + bean.numbers + "件饰品"
                    binding.itemTvDate.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", bean.itime)
                    binding.itemTvPrice.text = PriceUtils.formatPrice(bean.profit, "¥")
                }
            }
        }
    }

    /**
     * Returns the same precomputed marginLeft for every position.
     */
    override fun dividerLeftMargin(position: Int,parent: RecyclerView?): Int = marginLeft

    override fun dividerPaint(position: Int,parent: RecyclerView?): Paint {
        val paint = Paint()
        with(paint){
            color = Color.parseColor("#f0f0f0")
            // The label is needed because a bare strokeWidth inside with(paint) is the Paint's
            // property; each call returns a new Paint.
            strokeWidth = this@PrivacyAdapter.strokeWidth
        }
        return paint
    }
}

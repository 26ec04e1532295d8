/*
 * Shows each private-sale item as a row with an icon, a count, a price in yuan and a market name,
 * separated by thin inset dividers. The holder takes its bean from the list at adapterPosition,
 * chooses the image source and loader from the bean, and then fills the bound views. The adapter
 * gives the base list adapter the row layout and the divider inset and paint.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.PrivateSaleBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewPrivacydetailItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

class PrivacyDetailAdapter(context: Context,data:ArrayList<PrivateSaleBean>): BaseListRecyclerAdapter<PrivateSaleBean,ViewPrivacydetailItemBinding,PrivacyDetailAdapter.ViewHolder>(context,data) {

    /**
     * Starts at 1f, then init replaces it with the pixel value SystemUtil.dip2px returns for 1 dp,
     * so the divider thickness follows screen density.
     */
    private var strokeWidth=1f
    /**
     * Pixel inset from dip2px(15f), computed once and returned for every divider.
     */
    private var marginLeft = SystemUtil.dip2px(context, 15f)

    init {
        strokeWidth = SystemUtil.dip2px(context, 1f).toFloat()
    }

    override fun getItemView(parent: ViewGroup?): ViewHolder {
        // The view is not attached to parent here, because the RecyclerView adds the row itself;
        // the cast only succeeds if the layout's generated binding is
        // ViewPrivacydetailItemBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.view_privacydetail_item, parent, false) as ViewPrivacydetailItemBinding
        val inflate = binding.root
        return ViewHolder(inflate,binding)
    }

    override fun dividerLeftMargin(position: Int, parent: RecyclerView?): Int {
        return marginLeft
    }
    /**
     * Builds a new Paint on every call, using the density-scaled strokeWidth.
     */
    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint? {
        val paint = Paint()
        paint.color = Color.parseColor("#eeeeee")
        paint.strokeWidth = strokeWidth
        return paint
    }

    inner class ViewHolder(view: View,binding:ViewPrivacydetailItemBinding) : BaseViewHolder<PrivateSaleBean,ViewPrivacydetailItemBinding>(view,binding) {
        var view: View

        init {
            this.view = view
        }

        override fun onBindViewHolder(data: ArrayList<PrivateSaleBean>?) {
            super.onBindViewHolder(data)
            if(data==null)return
            // Requires adapterPosition to be a valid index into data at bind time.
            val bean = data[adapterPosition]

            // Uses picture when StringUtils.isEmpty reports content, otherwise falls back to
            // iconUrl.
            val picture = if(!StringUtils.isEmpty(bean.picture)) bean.picture!! else bean.iconUrl
            val params = binding.itemIvIcon.layoutParams as FrameLayout.LayoutParams
            // appid 570 gets a rounded icon without margins
            if("570" == bean.appid){
                StmbuyApplication.loadRadiusImage(context, binding.itemIvIcon,picture,10f)
                params.setMargins(0,0,0,0)
            }else{
                StmbuyApplication.loadNormalImage(context, binding.itemIvIcon,picture)
                // These margins are passed as raw pixels, with no dip2px conversion.
                params.setMargins(10, 10,10, 10)
            }
            binding.itemTvCount.text = bean.number.toString()+"件"
            bean.priceCny
            val priceCny = bean.priceCny
            binding.itemTvPrice.text = PriceUtils.formatPrice(priceCny,"¥")

            binding.itemTvName.text = bean.marketName


        }
    }
}

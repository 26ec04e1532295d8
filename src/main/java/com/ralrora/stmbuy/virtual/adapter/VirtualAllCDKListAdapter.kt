/*
 * Fills a list of recommended CD-key items, showing each item's cover image, its name and its
 * marks as the price text, with the discount tag hidden. Unlike the grid adapter, each bind builds
 * its own image options, which first fit the image inside the view and then round its corners. It
 * does not override item ids.
 */
package com.ralrora.stmbuy.virtual.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.CdkeyRecommendBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewAllGoodsListItemBinding

class VirtualAllCDKListAdapter(context: Context, data: ArrayList<CdkeyRecommendBean>) : BaseListRecyclerAdapter<CdkeyRecommendBean, ViewAllGoodsListItemBinding, VirtualAllCDKListAdapter.ViewHolder>(context, data) {


    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding: ViewAllGoodsListItemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.view_all_goods_list_item, parent, false)
        return ViewHolder(binding.root, binding)

    }

    inner class ViewHolder(view: View, binding: ViewAllGoodsListItemBinding) : BaseViewHolder<CdkeyRecommendBean, ViewAllGoodsListItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<CdkeyRecommendBean>?) {
            super.onBindViewHolder(data)
            data?.let {
                // The index comes from adapterPosition, so the list passed to onBindViewHolder has
                // to be the adapter's full data list.
                val cdkeyRecommendBean = it[adapterPosition]
                // The transforms run in order: CenterInside scales the image to fit without
                // cropping, then RoundedCorners(10) rounds the corners of the scaled result by 10
                // pixels.
                StmbuyApplication.loadRadiusImageNew(context, binding.itemIvGoods, cdkeyRecommendBean.cover, RequestOptions().transforms(CenterInside(), RoundedCorners(10)))
                binding.itemTvName.text = cdkeyRecommendBean.name
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP. The 12sp size is applied on every bind, so
                // recycled rows stay the same.
                binding.itemTvPrice.setTextSize(2, 12f)
                binding.itemTvPrice.text = cdkeyRecommendBean.marks.toString()
                binding.itemTvDiscountTag.visibility = View.GONE
            }
        }
    }
}

/*
 * Fills a grid with recommended CD-key items, showing each item's cover image with rounded
 * corners, its name and its marks as the price text, with the discount tag hidden. A single
 * RequestOptions instance is built per adapter and shared by every holder's image load. Item ids
 * come from the items' hashCode, and the adapter always reports stable ids.
 */
package com.ralrora.stmbuy.virtual.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.CdkeyRecommendBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewAllGoodsGridItemBinding

class VirtualAllCDKGridAdapter(context: Context, data: ArrayList<CdkeyRecommendBean>) : BaseListRecyclerAdapter<CdkeyRecommendBean, ViewAllGoodsGridItemBinding, VirtualAllCDKGridAdapter.ViewHolder>(context, data) {


    /**
     * Built once per adapter rather than per bind. Glide's RoundedCorners takes its radius in
     * pixels.
     */
    private val requestOptions = RequestOptions()
            .transforms(RoundedCorners(10))

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding: ViewAllGoodsGridItemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.view_all_goods_grid_item, parent, false)
        return ViewHolder(binding.root, binding)
    }

    /**
     * The argument is ignored, so any call, even one passing false, turns stable ids on.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    /**
     * The id is the item's hashCode widened to Long. Items with equal hashCode values therefore
     * get the same id.
     */
    override fun getItemId(position: Int): Long {
        return data[position].hashCode().toLong()
    }

    inner class ViewHolder(view: View, binding: ViewAllGoodsGridItemBinding) : BaseViewHolder<CdkeyRecommendBean, ViewAllGoodsGridItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<CdkeyRecommendBean>?) {
            super.onBindViewHolder(data)
            data?.let {
                // The index comes from adapterPosition, not from a parameter, so the list passed
                // in must be the adapter's full data list.
                val cdkeyRecommendBean = it[adapterPosition]
                StmbuyApplication.loadRadiusImageNew(context, binding.itemIvGoods, cdkeyRecommendBean.cover, requestOptions)
                binding.itemTvName.text = cdkeyRecommendBean.name
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the price text is 12sp. It is set on
                // every bind, so recycled views always end up at that size.
                binding.itemTvPrice.setTextSize(2, 12f)
                binding.itemTvPrice.text = cdkeyRecommendBean.marks.toString()
                // The tag is hidden on every bind, so a recycled view never keeps a tag that was
                // visible before.
                binding.itemTvDiscountTag.visibility = View.GONE
            }
        }
    }
}

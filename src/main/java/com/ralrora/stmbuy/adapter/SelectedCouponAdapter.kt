/*
 * Shows coupons as cards whose background, labels and marks depend on status, type, days until
 * endTime, and whether the coupon is the selected one. The selected id is held on the adapter and
 * compared with each bean's id during binding. Setting it does not refresh any rows, so the caller
 * must notify the adapter afterwards for the change to show. Each row gets side and top margins,
 * and only the last row also gets a bottom margin.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.DateUtil
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.CouponBean
import com.ralrora.stmbuy.databinding.ViewSelectedcouponItemBinding
import com.ralrora.stmbuy.utils.DateUtils
import com.ralrora.stmbuy.utils.PriceUtils

import java.util.ArrayList

class SelectedCouponAdapter(context: Context, data: ArrayList<CouponBean>) : BaseListRecyclerAdapter<CouponBean, ViewSelectedcouponItemBinding, SelectedCouponAdapter.ViewHolder>(context, data) {

    /**
     * Compared by equality with bean.id; null or an id that matches no coupon leaves every check
     * mark hidden.
     */
    private var selectedCouponId: String? = ""
    /**
     * Pixel value from dip2px(15f), used for every card margin.
     */
    private var margin = 0

    init {
        margin = SystemUtil.dip2px(context, 15f)
    }
    override fun getItemView(parent: ViewGroup?): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater,R.layout.view_selectedcoupon_item, parent, false) as ViewSelectedcouponItemBinding
        return ViewHolder(binding.root,binding)
    }

    /**
     * Only stores the id; rows already on screen keep their old check marks until they are
     * rebound.
     */
    fun setSelectedCouponId(couponId: String?) {
        this.selectedCouponId = couponId
    }

    inner class ViewHolder(view: View, binding: ViewSelectedcouponItemBinding) : BaseViewHolder<CouponBean, ViewSelectedcouponItemBinding>(view, binding) {
        var view: View

        init {
            this.view = view;
        }

        override fun onBindViewHolder(data: ArrayList<CouponBean>?) {
            super.onBindViewHolder(data)
            if (data != null) {
                val bean = data[adapterPosition]

                // Only status 0 gets a type-specific look and a possible check mark; any other
                // status is drawn gray with both marks hidden.
                if(bean.status==0){
                    // Discount and exact share one background and name colour, and deduction uses
                    // another; any other type keeps whatever the recycled view last had.
                    when(bean.type){
                        "discount"->{binding.itemLlContent.setBackgroundResource(R.drawable.ic_coupon_blue_itembg)
                            binding.itemTvName.setTextColor(Color.parseColor("#f9b41f"))
                        }
                        "exact"->{binding.itemLlContent.setBackgroundResource(R.drawable.ic_coupon_blue_itembg)
                            binding.itemTvName.setTextColor(Color.parseColor("#f9b41f"))
                        }
                        "deduction"->{binding.itemLlContent.setBackgroundResource(R.drawable.ic_coupon_yellow_itembg)
                            binding.itemTvName.setTextColor(Color.parseColor("#2e6fe4"))
                        }
                    }
                    // When DateUtils.differentDays(endTime, now) is 2 or less, a selected coupon
                    // shows only the check and any other coupon shows only the invalid mark.
                    if (DateUtils.differentDays(bean.endTime, System.currentTimeMillis()) <= 2) {
                        if(selectedCouponId==bean.id){
                            binding.itemIvInvalid.visibility=View.GONE
                            binding.itemIvChecked.visibility=View.VISIBLE
                        }else{
                            binding.itemIvChecked.visibility=View.GONE
                            binding.itemIvInvalid.visibility=View.VISIBLE
                        }
                    } else {
                        //未失效
                        binding.itemIvInvalid.visibility=View.GONE

                        if(selectedCouponId==bean.id){
                            binding.itemIvChecked.visibility=View.VISIBLE
                        }else{
                            binding.itemIvChecked.visibility=View.GONE
                        }
                    }
                }else{
                    // The check mark is cleared here as well, since this status cannot be selected.
                    binding.itemLlContent.setBackgroundResource(R.drawable.ic_coupon_gray_itembg)

                    binding.itemIvInvalid.visibility=View.GONE
                    binding.itemIvChecked.visibility=View.GONE
                }

                // Sets the price text from PriceUtils.getStringPrice(bean.cost).
                binding.itemTvPrice.text = PriceUtils.getStringPrice(bean.cost)
                when (bean.type) {
                    "discount" -> {
                        binding.itemTvType.text = "优惠券"
                    }
                    "exact" -> {
                        binding.itemTvType.text = "提现券"
                    }
                    "deduction" -> {
                        // A deduction coupon with moreThan 0 or below is labelled "无门槛"; for
                        // example, moreThan 50 gives "满减券".
                        if(bean.moreThan<=0){
                            binding.itemTvType.text = "无门槛"
                        }else{
                            binding.itemTvType.text = "满减券"
                        }
                    }
                }
                // This text is built from moreThan for every type, including those labelled "无门槛".
                binding.itemTvName.text = "满" + PriceUtils.getStringPrice(bean.moreThan) + "元可用"
                binding.itemTvDesc.text = bean.name
                binding.itemTvDate.text = DateUtil.formatDate("yyyy-MM-dd", bean.startTime) + " 至 " + DateUtil.formatDate("yyyy-MM-dd", bean.endTime)
            }

            // Runs even when data is null. RecyclerView's layout params extend MarginLayoutParams,
            // so the cast holds for rows inside a RecyclerView.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // With 5 items, only position 4 gets a bottom margin, so adjacent cards are separated
            // by a single top margin.
            if (adapterPosition == itemCount - 1) {
                params.setMargins(margin, margin, margin, margin)
            } else {
                params.setMargins(margin, margin, margin, 0)
            }
            // Requests a layout pass so that the changed margins take effect on the recycled view.
            view.requestLayout()
        }
    }
}

/*
 * Renders coupon rows. A status 0 coupon gets a background and name colour chosen by its type,
 * plus a marker when differentDays between its end time and now is 2 or less. Any other status is
 * greyed and the marker is hidden. After that styling, every row gets its type label, price,
 * threshold text, description and date range. Finally the root view's margins are set so that only
 * the last row has a bottom margin.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.DateUtil
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.CouponBean
import com.ralrora.stmbuy.databinding.ViewCouponItemBinding
import com.ralrora.stmbuy.utils.DateUtils
import com.ralrora.stmbuy.utils.PriceUtils

class CouponAdapter : BaseListRecyclerAdapter<CouponBean, ViewCouponItemBinding, CouponAdapter.ViewHolder> {

    constructor(context: Context, data: ArrayList<CouponBean>) : super(context, data)

    /**
     * 15dp is converted to pixels once with the adapter's context and then used for every side of
     * every row.
     */
    private var margin: Int = SystemUtil.dip2px(context, 15f)

    override fun getItemView(parent: ViewGroup?): ViewHolder {
        val binding: ViewCouponItemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.view_coupon_item, parent, false)
        return ViewHolder(binding.root, binding)
    }

    inner class ViewHolder(var view: View, binding: ViewCouponItemBinding) : BaseViewHolder<CouponBean, ViewCouponItemBinding>(view, binding) {

        override fun onBindViewHolder(data: ArrayList<CouponBean>?) {
            super.onBindViewHolder(data)
            data?.let {
                val bean = data[adapterPosition]
                // Only status 0 gets type-specific styling and the expiry check; any other value
                // takes the grey branch below.
                if (bean.status == 0) {
                    // "exact" and "discount" share the blue background and colour; "deduction"
                    // uses the yellow one.
                    when (bean.type) {
                        "deduction" -> {
                            binding.itemLlContent.setBackgroundResource(R.drawable.ic_coupon_yellow_itembg)
                            binding.itemTvName.setTextColor(Color.parseColor("#f9b41f"))
                        }
                        "exact" -> {
                            binding.itemLlContent.setBackgroundResource(R.drawable.ic_coupon_blue_itembg)
                            binding.itemTvName.setTextColor(Color.parseColor("#2e6fe4"))
                        }
                        "discount" -> {
                            binding.itemLlContent.setBackgroundResource(R.drawable.ic_coupon_blue_itembg)
                            binding.itemTvName.setTextColor(Color.parseColor("#2e6fe4"))
                        }
                    }

                    // For example, a result of 2 shows the marker and a result of 3 hides it.
                    if (DateUtils.differentDays(bean.endTime, System.currentTimeMillis()) <= 2) {
                        binding.itemIvInvalid.visibility = View.VISIBLE
                    } else {
                        binding.itemIvInvalid.visibility = View.GONE
                    }

                    // This is reset on every status 0 bind because the grey branch changes it, and
                    // rows are recycled.
                    binding.itemTvDesc.setTextColor(Color.parseColor("#252525"))
                } else {
                    binding.itemLlContent.setBackgroundResource(R.drawable.ic_coupon_gray_itembg)
                    binding.itemTvName.setTextColor(Color.parseColor("#aaaaaa"))
                    binding.itemTvDesc.setTextColor(Color.parseColor("#aaaaaa"))
                    // For non-zero statuses the marker stays hidden whatever the end date is.
                    binding.itemIvInvalid.visibility = View.GONE
                }

                binding.itemTvPrice.text = PriceUtils.getStringPrice(bean.cost)

                // For "deduction", a positive moreThan picks the first label, and zero or less
                // picks the second; other types get fixed labels.
                when (bean.type) {
                    "deduction" -> {
                        if (bean.moreThan > 0) {
                            binding.itemTvType.text = "满减券"
                        } else {
                            binding.itemTvType.text = "无门槛"
                        }
                    }
                    "exact" -> {
                        binding.itemTvType.text = "提现券"
                    }
                    "discount" -> {
                        binding.itemTvType.text = "优惠券"
                    }
                }
                // This overwrites the name text for every type, including coupons whose moreThan
                // is 0.
                binding.itemTvName.text = "满" + PriceUtils.getStringPrice(bean.moreThan) + "元可用"
                binding.itemTvDesc.text = bean.name
                // Both ends of the range are formatted as yyyy-MM-dd and joined into one string.
                binding.itemTvDate.text = DateUtil.formatDate("yyyy-MM-dd", bean.startTime) + " 至 " + DateUtil.formatDate("yyyy-MM-dd", bean.endTime)
            }
            // Only the last item gets a bottom margin
            var params = view.layoutParams as ViewGroup.MarginLayoutParams
            // Both branches set all four margins, so a recycled row that was last before loses its
            // bottom margin.
            if (adapterPosition == itemCount - 1) {
                params.setMargins(margin, margin, margin, margin)
            } else {
                params.setMargins(margin, margin, margin, 0)
            }
            // The margin params were changed in place, so a new layout pass is requested to apply
            // them.
            view.requestLayout()
        }
    }


}

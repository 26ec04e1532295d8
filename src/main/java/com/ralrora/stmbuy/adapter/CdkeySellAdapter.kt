/*
 * Binds a list of CdkeyItemBean rows into inflated detail-sell item views. Each row shows the
 * adapter-wide image path, a yuan price, a count, and the member's avatar and nickname, and hides
 * the date, abrasion and icon-row views. The image path is kept on the adapter and read only at
 * bind time, so rows bound before setImagePath keep whatever they showed until they are bound
 * again. The buy button passes the holder's position to buyClick, which does nothing unless a
 * subclass overrides it.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.CdkeyItemBean
import com.ralrora.stmbuy.app.GlideApp
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewDetailsellItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

open class CdkeySellAdapter(context: Context, data: ArrayList<CdkeyItemBean>?) : BaseListRecyclerAdapter<CdkeyItemBean, ViewDetailsellItemBinding, CdkeySellAdapter.ViewHolder>(context, data) {

    /**
     * The 5F start value is replaced in init by 5dp converted to pixels through SystemUtil.dip2px.
     */
    private var strokeWidth = 5F//分割线粗细
    /**
     * Shared by every row; it stays null until setImagePath is called.
     */
    private var path: String? = null

    init {
        strokeWidth = SystemUtil.dip2px(context, 5F).toFloat()
    }

    override fun getItemView(parent: ViewGroup?): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDetailsellItemBinding>(mLayoutInflater, R.layout.view_detailsell_item, parent, false)
        // The !! throws if inflate returns null.
        return ViewHolder(binding!!.root, binding)
    }

    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint {
        // A new Paint is built on every call, in light grey with the dp-based width from init.
        val paint = Paint()
        paint.color = Color.parseColor("#f0f0f0")
        paint.strokeWidth = strokeWidth
        return paint
    }

    fun setImagePath(path: String?) {
        this.path = path
    }

    open fun buyClick(position: Int) {}

    inner class ViewHolder(view: View, binding: ViewDetailsellItemBinding) : BaseViewHolder<CdkeyItemBean, ViewDetailsellItemBinding>(view, binding) {

        var view: View

        init {
            this.view = view
        }

        override fun onBindViewHolder(data: ArrayList<CdkeyItemBean>?) {
            super.onBindViewHolder(data)
            data?.let {
                val bean = it[adapterPosition];

                // A null or empty path becomes "", so the loader always receives a non-null
                // string.
                val tempPath = if (StringUtils.isEmpty(path)) "" else path!!

                StmbuyApplication.loadRadiusImage(binding.itemIvIcon.context, binding.itemIvIcon, tempPath, 10f);

                val price = bean.priceCny;

                binding.itemTvPrice.text = PriceUtils.formatPrice(price, "¥");
                // For example, a count of 3 shows "x3件".
                binding.itemTvNumber.text = "x" + bean.count + "件";
                // The date, abrasion and icon-row views are hidden for every row.
                binding.itemTvDate.visibility = View.GONE;
                // A null avatar clears the head image to the default one, so a recycled holder does
                // not keep the previous row's head image.
                val avatar = bean.memberAvatar
                if (avatar == null) {
                    GlideApp.with(context).clear(binding.itemIvHead)
                    binding.itemIvHead.setImageResource(R.drawable.ic_default_image)
                } else {
                    StmbuyApplication.loadNormalImage(context, binding.itemIvHead, avatar)
                }
                binding.itemTvName.text = bean.memberNickname;
                binding.itemTvAbrasion.visibility = View.GONE;
                binding.itemLlIcons.visibility = View.GONE
            }

            // The listener is replaced on every bind. It reads adapterPosition at click time
            // rather than bind time, so the position is still current after items move.
            binding.itemTvBuy.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    buyClick(adapterPosition)
                }
            })
        }
    }
}

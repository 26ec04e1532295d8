/*
 * Shows a list of inventory items, each with a picture, name, reference price, stock total and a
 * counter for choosing how many to take. The base list adapter asks getItemView for a holder, and
 * that holder fills its row from the bean at its position. When the counter changes, the new count
 * is written into the bean's checkedNumber and then passed to the open onCountChange hook, so
 * subclasses see the bean already updated. Divider drawing reads marginLeft and the stroke width
 * set up at construction.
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
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.InventoryBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewGetbackItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.CountView

import java.util.ArrayList

open class GetbackAdapter (context: Context, data: ArrayList<InventoryBean>?)
    : BaseListRecyclerAdapter<InventoryBean, ViewGetbackItemBinding,
        GetbackAdapter.ViewHolder>(context, data) {

    /**
     * Only ever 0 in this class, so dividerLeftMargin lets each divider start at the left edge.
     */
    private var marginLeft: Int = 0
    private var strokeWidth: Float = 1f

    init {
        // Converts 5dp to pixels once per adapter, so dividerPaint can reuse it without needing a
        // context.
        strokeWidth = SystemUtil.dip2px(context, 5f).toFloat()
    }

    /**
     * Inflates with attachToParent false because the RecyclerView attaches the row itself.
     */
    override fun getItemView(parent: ViewGroup?):  ViewHolder{
        val binding = DataBindingUtil.inflate<ViewGetbackItemBinding>(
                mLayoutInflater
                , R.layout.view_getback_item
                , parent
                , false)
        val view = binding.root
        return ViewHolder(view, binding)
    }

    inner class ViewHolder(var view: View,
                         binding: ViewGetbackItemBinding)
        : BaseViewHolder<InventoryBean, ViewGetbackItemBinding>(view, binding) {

        override fun onBindViewHolder(data: ArrayList<InventoryBean>?) {
            super.onBindViewHolder(data)
            if (data != null) {
                // Looks up the bean by adapterPosition in the list the base adapter passes in, so
                // that list must match what the adapter shows.
                val bean = data[adapterPosition]
                // Prefer the item's own picture, fall back to the icon URL
                val picture: String = if (!StringUtils.isEmpty(bean.picture)) bean!!.picture!! else bean.iconUrl
                val params: FrameLayout.LayoutParams = binding.itemIvIcon.layoutParams as FrameLayout.LayoutParams
                // Rows with appid "570" get a rounded image with no margin; all others get a plain
                // image inset by 10 pixels on each side.
                if (bean.appid == "570") {
                    StmbuyApplication.loadRadiusImage(this@GetbackAdapter.context!!, binding.itemIvIcon, picture, 10f)
                    params.setMargins(0, 0, 0, 0)
                } else {
                    StmbuyApplication.loadNormalImage(context, binding.itemIvIcon, picture)
                    params.setMargins(10, 10, 10, 10)
                }
                binding!!.itemTvName!!.text = bean.marketName
                binding.itemTvPrice!!.text = PriceUtils.formatPrice(bean.marketPrice, "参考价：¥")
                binding.itemTvCount!!.text = "库存共：" + bean.number.toString() + "件"
                // Keeps the counter between 1 and the stock total; for example, a bean with number
                // 3 allows 1 to 3.
                binding.itemCvCount!!.setMaxCount(bean.number)
                binding.itemCvCount!!.setMinCount(1)
                // Replaced on every bind, so a recycled holder updates the bean it now shows and
                // not the one it showed before.
                binding.itemCvCount!!.setOnCountChangeListener(object : CountView.OnCountChangeListener {
                    override fun onCountChange(count: Int) {
                        bean.checkedNumber = count
                        this@GetbackAdapter.onCountChange(count)
                    }
                })
                // A row with no chosen count yet starts at 1; a count the user raised is kept
                // across binds and shown on the counter.
                if (bean.checkedNumber < 1) bean.checkedNumber = 1
                binding.itemCvCount!!.setValue(bean.checkedNumber)
            }
        }
    }

    override fun dividerLeftMargin(position: Int, parent: RecyclerView?): Int {
        return marginLeft
    }

    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint {
        var paint = Paint()
        paint.color = Color.parseColor("#f0f0f0")
        paint.strokeWidth = strokeWidth
        return paint
    }

    /**
     * Does nothing here; subclasses override it to react after a row's count has been stored in
     * its bean.
     */
    open fun onCountChange(count: Int) {

    }
}

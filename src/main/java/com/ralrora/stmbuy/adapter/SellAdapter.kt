/*
 * Shows inventory items in a RecyclerView list. Each row displays an item's image, name and
 * reference price, plus a price field the user can edit. When isSell is true, the row also has a
 * bounded count picker; otherwise it shows a read-only total count. Price edits and count changes
 * are written back into the row's InventoryBean, then setTotalPrice is called so a subclass can
 * refresh a total. The base adapter draws the dividers using the paint and left margin supplied
 * here.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.InventoryBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewSellItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.CountView
import java.util.ArrayList

/**
 * isSell is fixed per adapter and picks, for every row, between the editable count picker and the
 * plain total-count label.
 */
open class SellAdapter(context: Context, data: ArrayList<InventoryBean>?, private var isSell: Boolean) :
        BaseListRecyclerAdapter<InventoryBean, ViewSellItemBinding, SellAdapter.ViewHolder>(context, data) {

    /**
     * The 1.0f default is replaced in init by 5dp converted to pixels, and that value becomes the
     * divider stroke width.
     */
    private var strokeWidth: Float = 1.0f
    /**
     * dividerLeftMargin returns this for every position, so while it stays 0 the dividers start at
     * the left edge.
     */
    private var marginLeft: Int = 0

    init {
        strokeWidth = SystemUtil.dip2px(this.context, 5f).toFloat()
    }

    override fun getItemView(parent: ViewGroup?): ViewHolder {
        val chatBinding: ViewSellItemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.view_sell_item, parent, false)
        val view = chatBinding.root
        return ViewHolder(view, chatBinding)
    }

    override fun dividerLeftMargin(position: Int, parent: RecyclerView?): Int {
        return marginLeft
    }

    /**
     * Builds a new Paint on each call, using a light gray colour and the 5dp stroke computed in
     * init.
     */
    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint {
        val paint = Paint()
        paint.color = Color.parseColor("#f0f0f0")
        paint.strokeWidth = strokeWidth
        return paint
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(view: View, binding: ViewSellItemBinding) : BaseViewHolder<InventoryBean, ViewSellItemBinding>(view, binding) {

        var view: View = view

        /**
         * The row reads its bean from data at adapterPosition; if the list is null, only the base
         * class binding runs.
         */
        override fun onBindViewHolder(data: ArrayList<InventoryBean>?) {
            super.onBindViewHolder(data)
            if (data == null)
                return
            val bean = data[adapterPosition]
            // A non-empty picture wins; otherwise iconUrl is used.
            val url: String = if (!StringUtils.isEmpty(bean.picture)) {
                bean.picture!!
            } else {
                bean.iconUrl
            }
            val params = binding.itemIvIcon.layoutParams as FrameLayout.LayoutParams
            // Rows whose appid is "570" get an image with corner radius 10f and no margin; all
            // other rows get a plain image inset by 10 pixels on each side.
            if (bean.appid == "570") {
                StmbuyApplication.loadRadiusImage(context, binding.itemIvIcon, url, 10f)
                params.setMargins(0, 0, 0, 0)
            } else {
                StmbuyApplication.loadNormalImage(context, binding.itemIvIcon, url)
                params.setMargins(10, 10, 10, 10)
            }

            binding.itemTvName.text = bean.marketName
            binding.itemTvPrice.text = PriceUtils.formatPrice(bean.marketPrice, "参考价：¥")
            // Only a positive stored price is written into the field. Because the watcher is
            // attached after this setText, that setText does not trigger the new watcher.
            if (bean.settingPrice > 0) {
                binding.itemEtPrice.setText(PriceUtils.getStringPrice(bean.settingPrice.toLong()))
            }
            // Any edit to the price is handed to the bean (in cts, 0 for an empty field) and
            // triggers a recount of the total.
            binding.itemEtPrice.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    bean.settingPrice = PriceUtils.getCtsPrice(s.toString().toDoubleOrNull() ?: 0.0).toInt()
                    setTotalPrice()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            if (isSell) {
                binding.itemTvCount.visibility = View.VISIBLE
                binding.itemCvCount.visibility = View.VISIBLE
                binding.itemTvTotalCount.visibility = View.GONE
                binding.itemTvCount.text = "库存共：${bean.number}件"
                // The picker is bounded from 1 to the stock count. A checkedNumber of 0 means
                // nothing was chosen yet, so the picker keeps its own starting value.
                binding.itemCvCount.setMaxCount(bean.number)
                binding.itemCvCount.setMinCount(1)
                binding.itemCvCount.setOnCountChangeListener {
                    bean.checkedNumber = it
                    this@SellAdapter.setTotalPrice()
                }
                if (bean.checkedNumber != 0) {
                    binding.itemCvCount.setValue(bean.checkedNumber)
                }
            } else {
                binding.itemTvCount.visibility = View.GONE
                binding.itemCvCount.visibility = View.GONE
                binding.itemTvTotalCount.visibility = View.VISIBLE
                binding.itemTvTotalCount.text = "共${bean.number}件"
            }
        }
    }

    /**
     * Called after every price edit or count change; it does nothing here, and subclasses can
     * override it to react to the updated beans.
     */
    open fun setTotalPrice() {

    }
}

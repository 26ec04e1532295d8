/*
 * Shows a bottom popup where the user picks one value per purchase option row, sees the matching
 * SKU's stock and price, sets a quantity and submits. setData fills the shared row list and sums
 * total stock. Each row, when bound, selects a default tag and records it in selectedMap under its
 * adapter position. Tag clicks update that map, and once every row has a value setMatchData looks
 * up a SKU and sets id, buyPrice, matchSku, the count limits and the price labels. The count
 * listener and the submit button then read those fields, and submit hands them to the overridable
 * toBuy.
 */
package com.ralrora.stmbuy.dialog

import android.app.Activity
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v4.app.FragmentActivity
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SpanUtils
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.GameDetailBean
import com.ralrora.stmbuy.bean.BuyTypeBean
import com.ralrora.stmbuy.databinding.ViewBuyPopupwindowItemBinding
import com.ralrora.stmbuy.databinding.ViewPopupwindowBuyTypeBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.view.BasePopupWindow
import com.ralrora.stmbuy.view.CountView
import com.ralrora.stmbuy.view.LoadingDialog
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.zhy.view.flowlayout.TagView

import timber.log.Timber

open class BuyTypePopupWindow(val activity: Activity, val isAccount: Boolean = false) : BasePopupWindow() {

    /**
     * Same list instance the adapter is built with; setData clears and refills it in place so the
     * adapter sees the new rows.
     */
    private var dataList = ArrayList<BuyTypeBean>()
    private lateinit var viewBinding: ViewPopupwindowBuyTypeBinding
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Maps row adapter position to the tag value chosen in that row; a selection is complete when
     * its size equals the row count.
     */
    private val selectedMap = SparseArray<String>()
    /**
     * Unit price of the matched SKU as an integer passed to PriceUtils; it is 0 when nothing
     * matched.
     */
    private var buyPrice = 0
    /**
     * _id of the matched SKU, or empty when no SKU matched.
     */
    private var id = ""
    private var matchSku: GameDetailBean.ContainSkuBean? = null
    private var skuType = ""
    private var gameDetailBean: GameDetailBean? = null

    init {
        context = activity
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = false
        update()
        // ColorDrawable(0) is a fully transparent background.
        setBackgroundDrawable(ColorDrawable(0))
        animationStyle = R.style.AnimBottom
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_popupwindow_buy_type, null, false)
        view = viewBinding.root
        contentView = view

        // Account mode caps every purchase at one item from the start; setMatchData keeps this
        // cap.
        if (isAccount) {
            viewBinding.buyCvCount.setCustomTip("该商品单次最多只能购买")
            viewBinding.buyCvCount.setMaxCount(1)
        }
        viewBinding.buyCvCount.setInputEnable(false)
        viewBinding.buyCvCount.setOnCountChangeListener(object : CountView.OnCountChangeListener {
            override fun onCountChange(count: Int) {
                // Total is unit price times count, e.g. buyPrice 1500 and count 3 formats 4500.
                viewBinding.buyTvPayPrice.text = "¥${PriceUtils.getStringPrice(buyPrice * count)}"
                if (matchSku != null) {
                    // The decision compares unit prices, but the struck-through text shows
                    // market_price times count, matching the pay total.
                    if (buyPrice >= matchSku!!.market_price) {
                        viewBinding.buyTvMarkPrice.visibility = View.GONE
                    } else {
                        viewBinding.buyTvMarkPrice.visibility = View.VISIBLE
                        viewBinding.buyTvMarkPrice.text = SpanUtils().append("¥${PriceUtils.getStringPrice(matchSku!!.market_price * count)}").setForegroundColor(Color.parseColor("#aaaaaa")).setStrikethrough().create()
                    }
                }

            }
        })

        loadingDialog = LoadingDialog(context)
        loadingDialog.setText("正在加载...")
        initView()
    }

    private fun initView() {
        val adapter = BuyTypeAdapter(context, dataList)
        viewBinding.buyRecyclerView.layoutManager = SNQULinearLayoutManager(context)
        viewBinding.buyRecyclerView.adapter = adapter
        viewBinding.buyTvSubmit.setOnClickListener {
            // Rebuilt on each click from the matched SKU's values, each followed by a tab, e.g.
            // "A" and "B" give "A\tB\t"; it stays empty when matchSku is null.
            skuType = ""
            matchSku?.skus?.forEach {
                skuType += it.value + "\t"
            }
            toBuy(id, buyPrice, skuType, viewBinding.buyCvCount.getCountNumber())

        }
    }

    /**
     * Hook for subclasses; the base version only closes the popup.
     */
    open fun toBuy(id: String, buyPrice: Int, skuType: String, count: Int) {
        dismiss()
    }

    fun setData(data: ArrayList<BuyTypeBean>, gameDetailBean: GameDetailBean?) {
        this.gameDetailBean = gameDetailBean
        dataList.clear()
        dataList.addAll(data)
        viewBinding.buyRecyclerView.adapter?.notifyDataSetChanged()
        var count = 0
        // Total stock is summed over all SKUs, not just the selected one.
        if (gameDetailBean != null && gameDetailBean.contain_sku != null) {
            gameDetailBean.contain_sku!!.forEach {
                // A SKU on discount counts its discount quota when that is lower than its stock,
                // e.g. discount_number 5 and sale_count 8 add 5.
                count += (if (isOnDiscount(it) && it.discount_number < it.sale_count) {
                    it.discount_number
                } else {
                    it.sale_count
                })

            }
        }
        viewBinding.buyTvCount.text = "库存:\t$count" + "件"
        // A total of 0 disables the quantity control.
        viewBinding.buyCvCount.setUsable(count != 0)
    }

    fun show(view: View) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
        // Dims the window behind the popup; dismiss restores full opacity.
        backgroundAlpha(0.2f)
    }

    override fun dismiss() {
        super.dismiss()
        backgroundAlpha(1.0f)
    }

    inner class BuyTypeAdapter(context: Context?, data: ArrayList<BuyTypeBean>) : BaseListRecyclerAdapter<BuyTypeBean, ViewBuyPopupwindowItemBinding, BuyTypeAdapter.ViewHolder>(context, data) {
        override fun getItemView(parent: ViewGroup): ViewHolder {
            val binding = DataBindingUtil.inflate<ViewBuyPopupwindowItemBinding>(mLayoutInflater, R.layout.view_buy_popupwindow_item, parent, false)
            return ViewHolder(binding.root, binding)
        }

        inner class ViewHolder(view: View, binding: ViewBuyPopupwindowItemBinding) : BaseViewHolder<BuyTypeBean, ViewBuyPopupwindowItemBinding>(view, binding) {
            override fun onBindViewHolder(data: ArrayList<BuyTypeBean>?) {
                super.onBindViewHolder(data)
                if (data != null) {
                    // This local is one row bean and shadows the outer dataList, which is reached
                    // below through this@BuyTypePopupWindow.
                    val dataList = data[adapterPosition]
                    binding.itemTvTitle.text = dataList.name
                    // The help link goes on the row with this exact name, or on the first row when
                    // no row has that name.
                    if (dataList.name == "激活方式") {
                        binding.itemTvHelp.visibility = View.VISIBLE
                    } else if (this@BuyTypePopupWindow.dataList.any { it.name == "激活方式" }.not() && adapterPosition == 0) {
                        binding.itemTvHelp.visibility = View.VISIBLE
                    } else {
                        binding.itemTvHelp.visibility = View.GONE
                    }
                    val ll = dataList.data.toList()
                    // A new tag adapter is built on every bind, so tag selection state comes from
                    // the default logic below.
                    binding.itemTflType.adapter = object : TagAdapter<String>(ll) {
                        override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                            val itemView: TextView = LayoutInflater.from(parent?.context).inflate(R.layout.view_game_detail_buy_tag_item, parent, false) as TextView
                            itemView.text = t ?: ""
                            return itemView
                        }
                    }
                    binding.itemTflType.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                        override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                            val value = ll[position]
                            val tagView = view as TagView
                            // isChecked is the tag's state after the click, so unchecking a tag
                            // removes the row from the selection.
                            if (tagView.isChecked) {
                                selectedMap.put(adapterPosition, value)
                            } else {
                                selectedMap.remove(adapterPosition)
                            }
                            // Matching only runs when every row has a value; otherwise stock shows
                            // zero and submit is disabled.
                            if (selectedMap.size() == data.size) {
                                setMatchData()
                            } else {
                                viewBinding.buyTvCount.text = "库存: 0件"
                                viewBinding.buyTvSubmit.isEnabled = false
                            }
                            return true
                        }
                    })
                    binding.itemTvHelp.setOnClickListener {
                        showSendTypeDialog()
                    }

                    // The default is best_sku's value for the column named like this row, falling
                    // back to the first tag. Binding a row again puts this default back into
                    // selectedMap.
                    var defaultString: String? = null
                    if (gameDetailBean?.best_sku != null) {
                        defaultString = gameDetailBean?.best_sku?.skus?.firstOrNull { it.column == dataList.name }?.value
                        val index = ll.indexOf(defaultString)
                        if (index != -1) {
                            binding.itemTflType.adapter.setSelectedList(*intArrayOf(index))
                            selectedMap.put(adapterPosition, ll[index])
                        } else {
                            binding.itemTflType.adapter.setSelectedList(*intArrayOf(0))
                            selectedMap.put(adapterPosition, ll[0])
                        }
                    } else {
                        binding.itemTflType.adapter.setSelectedList(*intArrayOf(0))
                        selectedMap.put(adapterPosition, ll[0])
                    }
                    // Runs on every row bind, so the match is recomputed as each row adds its
                    // default.
                    setMatchData()
                }
            }
        }
    }

    /**
     * Requires the popup's context to be a FragmentActivity, or the cast fails.
     */
    open fun showSendTypeDialog() {
        val dialog = FullExplainDialog()
        dialog.show((context as FragmentActivity).supportFragmentManager, "SEND_TYPE_DIALOG")
    }

    private fun setDefaultPrice() {
        viewBinding.buyTvPayPrice.text = "¥" + PriceUtils.getStringPrice(gameDetailBean?.on_sale_price_min ?: 0)
        viewBinding.buyTvMarkPrice.text = SpanUtils().append("¥" + PriceUtils.getStringPrice(gameDetailBean?.best_sku?.market_price ?: 0)).setForegroundColor(Color.parseColor("#aaaaaa")).setStrikethrough().create()
    }

    fun setMatchData() {
        // Does nothing until setData has supplied a GameDetailBean.
        if (gameDetailBean != null) {
            val match = findMatchSku()
            val realCount: Int
            val usedPrice: Int
            val maxCount: Int
            when {
                match == null -> {
                    realCount = 0
                    usedPrice = 0
                    maxCount = 0
                }
                isOnDiscount(match) -> {
                    // Stock on discount is the smaller of quota and stock, e.g. discount_number 3
                    // and sale_count 10 give 3, and a discounted SKU can be bought one at a time.
                    realCount = if (match.discount_number < match.sale_count) {
                        match.discount_number
                    } else {
                        match.sale_count
                    }
                    usedPrice = match.discount_price
                    maxCount = 1
                    viewBinding.buyCvCount.setCustomTip("该商品单次最多只能购买")
                }
                else -> {
                    realCount = match.sale_count
                    usedPrice = match.stmbuy_price
                    // Outside account mode the quantity limit equals the SKU's stock.
                    maxCount = if (isAccount) 1 else realCount
                    // In account mode the tip set in init is kept.
                    if (!isAccount) {
                        viewBinding.buyCvCount.clearCustomTip()
                    }

                }
            }
            if (match != null) {
                id = match._id
                buyPrice = usedPrice
                matchSku = match
                viewBinding.buyCvCount.setUsable(realCount != 0)
                viewBinding.buyCvCount.setMaxCount(maxCount)
                viewBinding.buyTvCount.text = "库存:\t$realCount" + "件"
                // Submit is enabled only when the matched SKU has stock.
                viewBinding.buyTvSubmit.isEnabled = realCount > 0
                viewBinding.buyTvPayPrice.text = "¥" + PriceUtils.getStringPrice(usedPrice)
                if (usedPrice >= match.market_price) {
                    viewBinding.buyTvMarkPrice.visibility = View.GONE
                } else {
                    viewBinding.buyTvMarkPrice.visibility = View.VISIBLE
                    viewBinding.buyTvMarkPrice.text = SpanUtils().append("¥" + PriceUtils.getStringPrice(match.market_price)).setForegroundColor(Color.parseColor("#aaaaaa")).setStrikethrough().create()

                }
            } else {
                id = ""
                // usedPrice is 0 in this case, so buyPrice becomes 0.
                buyPrice = usedPrice
                matchSku = null
                viewBinding.buyCvCount.setUsable(false)
                viewBinding.buyTvCount.text = "库存:0件"
                viewBinding.buyTvSubmit.isEnabled = false
                viewBinding.buyTvPayPrice.text = "¥---"
                viewBinding.buyTvMarkPrice.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the first SKU in contain_sku order whose values include every selected value. For
     * example, a selection of PC and Key matches a SKU with values PC, Key and CN. An empty
     * selection matches the first SKU, and there is no match when contain_sku is absent.
     */
    private fun findMatchSku(): GameDetailBean.ContainSkuBean? {
        val mappedList = ArrayList<ArrayList<String>>()
        gameDetailBean?.contain_sku?.forEach {
            val list = ArrayList<String>()
            it.skus?.forEach {
                list.add(it.value)
            }
            mappedList.add(list)
        }
        val selectedList = ArrayList<String>()
        // Null values are skipped, so only rows that actually hold a value take part in the match.
        for (i in 0 until selectedMap.size()) {
            if (selectedMap.valueAt(i) != null) {
                selectedList.add(selectedMap.valueAt(i))
            }
        }
        Timber.i("selectedList = $selectedList")
        for ((index, indexList) in mappedList.withIndex()) {
            if (indexList.containsAll(selectedList)) {
                // mappedList has one entry per contain_sku element in the same order, so the index
                // maps straight back.
                return gameDetailBean!!.contain_sku!![index]
            }
        }
        return null
    }

    private fun isOnDiscount(containSkus: GameDetailBean.ContainSkuBean): Boolean {
        val discount_start_time = containSkus.discount_start_time
        val discount_end_time = containSkus.discount_end_time
        // Without a detail bean no SKU counts as discounted.
        val serverTime = gameDetailBean?.server_time ?: return false
        // Both bounds are exclusive, e.g. start 100 and end 200 are active only for server times
        // 101 to 199.
        if (serverTime in (discount_start_time + 1) until discount_end_time) {
            return true
        }
        return false
    }

}

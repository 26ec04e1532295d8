/*
 * Shows a small drop-down list of FilterTypeBean entries beside an anchor view and hands the
 * tapped entry to a listener. The constructor sizes the window to 80dp wide with wrapped height,
 * then bindData connects a RecyclerView to a NormalPopAdapter that starts empty. Callers fill it
 * with setData, register a FilterTypeLinstener and open it with show; a tap forwards the item and
 * closes the popup.
 */
package com.ralrora.stmbuy.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.adapter.NormalPopAdapter
import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.listener.FilterTypeLinstener
import com.ralrora.stmbuy.view.BasePopupWindow

class RightPopupWindow(activity: Activity) : BasePopupWindow() {
    private lateinit var contentList: RecyclerView
    private lateinit var adapter: NormalPopAdapter
    private lateinit var filterTypeLinstener: FilterTypeLinstener
    private lateinit var inflater: LayoutInflater

    init {
        context = activity
        inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.view_popupwindow_right, null)
        contentView = view
        width = SystemUtil.dip2px(context, 80f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        update()
        // A transparent background drawable is set because PopupWindow needs a background on older
        // platform versions before outside touches and the back key can dismiss it.
        setBackgroundDrawable(ColorDrawable(0x0))
        animationStyle = R.style.AnimTop
        bindData()
    }

    private fun bindData() {
        contentList = view.findViewById(R.id.right_lv_content)
        adapter = NormalPopAdapter(context, null)
        contentList.adapter = adapter
        contentList.setHasFixedSize(true)
        contentList.layoutManager = SNQULinearLayoutManager(context)
        contentList.itemAnimator = DefaultItemAnimator()
        // The adapter acts as paint, visibility and margin provider, so it decides how each
        // divider between rows is drawn.
        val itemDecoration = HorizontalDividerItemDecoration.Builder(context).paintProvider(adapter).visibilityProvider(adapter).marginProvider(adapter).build()
        contentList.addItemDecoration(itemDecoration)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                // The position indexes the adapter's current list, so the item comes from the last
                // setData call.
                val item = adapter.data[position]
                filterTypeLinstener?.let { filterTypeLinstener.selectItem(item) }
                dismiss()
            }

        })
    }

    fun setData(data: ArrayList<FilterTypeBean>) {
        adapter?.setData(data)
    }

    fun show(view: View?) {
        // The x offset is half the anchor width minus the popup width, which puts the popup's
        // right edge at the anchor's horizontal middle. For example, a 200px anchor and a 240px
        // popup give 100 - 240 = -140. The y offset is minus a quarter of the anchor's bottom, so
        // a bottom of 160px lifts the popup by 40px. A null anchor gives 0 for both, so x becomes
        // -width.
        val w = if (view == null) 0 else view.width / 2
        val h = if (view == null) 0 else view.bottom / -4
        super.showAsDropDown(view, w - width, h)
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun setOnItemClickListener(listener: FilterTypeLinstener) {
        filterTypeLinstener = listener
    }

}

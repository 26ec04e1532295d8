/*
 * A full-width drop-down list of filter types, anchored under a view. The constructor inflates the
 * layout, sets the popup flags and calls bindData, which wires the RecyclerView, its adapter and
 * its dividers. Callers supply items with setData and a listener with setFilterTypeLinstener, then
 * open the list with one of the two show methods. A row click passes the tapped item to the
 * listener and dismisses the popup. dismiss also undoes whichever background effect show applied:
 * it hides the mask layout or restores the window alpha.
 */
package com.ralrora.stmbuy.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.adapter.NormalFilterTypeAdapter
import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.listener.FilterTypeLinstener
import com.ralrora.stmbuy.view.AlphaMaskLayout
import com.ralrora.stmbuy.view.BasePopupWindow

class NormalFilterTypePopupWindow(activity: Activity) : BasePopupWindow() {

    private lateinit var adapter: NormalFilterTypeAdapter
    private lateinit var inflater: LayoutInflater
    private lateinit var contentList: RecyclerView

    private var filterLinstener: FilterTypeLinstener? = null

    /**
     * Remembered only by the mask variant of show, so dismiss can hide it.
     */
    private var maskLayout: AlphaMaskLayout? = null

    init {
        // context and view are set here before bindData runs, because bindData looks up the list
        // inside view.
        context = activity
        inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.view_popupwindow_filtertype, null)
        this.contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        // Focusable plus outside-touchable lets a tap outside the list close the popup, which goes
        // through the overridden dismiss.
        this.isOutsideTouchable = true
        this.update()
        this.setBackgroundDrawable(ColorDrawable(0))


        bindData()
    }

    fun bindData() {
        contentList = view.findViewById(R.id.filter_lv_content)
        adapter = NormalFilterTypeAdapter(context, null)
        contentList.adapter = adapter
        contentList.setHasFixedSize(true)
        contentList.setLayoutManager(SNQULinearLayoutManager(context))
        contentList.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_right))
        // The adapter itself supplies the divider paint, visibility and margins, so the divider
        // style is set per row by the adapter.
        contentList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build())
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                // The item is read from the adapter's current data at the clicked position and
                // handed to the listener. The listener is optional: with none set, the click only
                // dismisses the popup.
                val data = adapter.data[position]
                filterLinstener?.selectItem(data)
                dismiss()
            }
        })

    }

    fun showLeft() {
        // Replaces the default right-side entry animation; it takes effect only if called before
        // the list lays out its rows.
        contentList.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_left))
    }

    fun setData(data: ArrayList<FilterTypeBean>) {
        adapter.data = data
    }

    /**
     * 筛选弹出
     */
    fun show(view: View, value: String?, maskLayout: AlphaMaskLayout) {
        // Opens just below the anchor, shifted down 2 px. A null value selects "", so no row
        // matches it as selected.
        showAsDropDown(view, 0, 2)
        value?.let {
            adapter.setSelectedItem(it)
        } ?: let {
            adapter.setSelectedItem("")
        }
        maskLayout.showMask()
        this.maskLayout = maskLayout
    }

    /**
     * 普通弹出
     */
    fun show(view: View, value: String?) {
        showAsDropDown(view, 0, 2)
        value?.let {
            adapter.setSelectedItem(it)
        } ?: let {
            adapter.setSelectedItem("")
        }
        // Instead of a mask layout, this variant dims the window behind the popup to 0.2 alpha;
        // dismiss sets it back to 1.
        backgroundAlpha(0.2f)
    }

    override fun dismiss() {
        // maskLayout is never cleared, so after one masked show, every later dismiss calls
        // hideMask on that same layout again.
        maskLayout?.hideMask()
        super.dismiss()
        backgroundAlpha(1f)

    }

    fun setFilterTypeLinstener(filterLinstener: FilterTypeLinstener) {
        this.filterLinstener = filterLinstener
    }

}

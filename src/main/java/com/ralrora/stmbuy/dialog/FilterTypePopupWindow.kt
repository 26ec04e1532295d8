/*
 * Shows a full-width drop-down popup that lists FilterTypeBean entries in a RecyclerView, anchored
 * below a given view. The init block inflates the layout and sets the popup's size, focus and
 * background, then bindData wires the adapter, layout manager, entry animation and dividers. A tap
 * on an item passes the bean to the optional FilterTypeLinstener and always dismisses the popup.
 * Each show overload marks the current value as selected, then either shows an AlphaMaskLayout
 * mask or dims the window with backgroundAlpha. dismiss hides any stored mask and restores alpha
 * to 1.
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
import com.ralrora.stmbuy.adapter.FilterTypeAdapter
import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.listener.FilterTypeLinstener
import com.ralrora.stmbuy.view.AlphaMaskLayout
import com.ralrora.stmbuy.view.BasePopupWindow

import java.util.ArrayList

class FilterTypePopupWindow(activity: Activity) : BasePopupWindow() {
    private lateinit var inflater: LayoutInflater

    private lateinit var contentList: RecyclerView
    private lateinit var adapter: FilterTypeAdapter

    private var filterLinstener: FilterTypeLinstener? = null
    private var maskLayout: AlphaMaskLayout? = null


    /**
     * context and view are inherited fields assigned here. bindData depends on view already being
     * inflated.
     */
    init {
        context = activity
        inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.view_popupwindow_filtertype, null)
        setContentView(view)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        update()
        // Gives the popup a fully transparent background drawable so no default frame is drawn.
        setBackgroundDrawable(ColorDrawable(0x00000000))

        bindData()
    }

    fun bindData() {
        contentList = view.findViewById(R.id.filter_lv_content)
        // The adapter starts with no data, and setData fills it later.
        adapter = FilterTypeAdapter(context, null)
        contentList.adapter = adapter
        contentList.setHasFixedSize(true)

        contentList.layoutManager = SNQULinearLayoutManager(context)
        contentList.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_right)
        // The adapter acts as paint, visibility and margin provider, so it decides per item how
        // each divider looks.
        contentList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build())
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(i: Int) {
                // The cast assumes the adapter holds only FilterTypeBean items. The popup closes
                // even when no listener is set.
                val item = adapter.data[i] as FilterTypeBean
                if (filterLinstener != null) {
                    filterLinstener!!.selectItem(item)
                }
                dismiss()
            }
        })
    }

    /**
     * Only swaps the entry animation. Call it before show so items slide in from the left instead
     * of the right.
     */
    fun showLeft() {
        contentList.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_left)
    }

    fun setData(data: ArrayList<FilterTypeBean>) {
        adapter.setData(data)
    }

    /**
     * Drops 2 px below the anchor. A null value is turned into an empty selection key. The mask is
     * stored so that dismiss can hide it.
     */
    fun show(view: View, value: String?, maskLayout: AlphaMaskLayout) {
        showAsDropDown(view, 0, 2)
        if (value != null) {
            adapter.setSelectedItem(value)
        } else {
            adapter.setSelectedItem("")
        }
        maskLayout.showMask()
        this.maskLayout = maskLayout
    }

    fun show(view: View, value: String?) {
        showAsDropDown(view, 0, 2)
        if (value != null) {
            adapter.setSelectedItem(value)
        } else {
            adapter.setSelectedItem("")
        }
        // Dims the host window to 20% alpha instead of using a mask layout.
        backgroundAlpha(0.2f);
    }

    /**
     * Runs for both show variants, so alpha is reset to 1 even after a mask-based show.
     */
    override fun dismiss() {
        if (maskLayout != null) {
            maskLayout!!.hideMask()
        }
        super.dismiss()
        backgroundAlpha(1f)
    }

    fun setFilterTypeLinstener(filterLinstener: FilterTypeLinstener) {
        this.filterLinstener = filterLinstener
    }

}

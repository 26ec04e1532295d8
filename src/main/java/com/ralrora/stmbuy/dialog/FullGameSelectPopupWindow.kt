/*
 * Shows a full-width drop-down list of games, built once in the constructor from
 * GameUtil.getGameSelectList(), and reports the tapped game to a SelectGameLinstener. The
 * constructor sets up the popup and then calls bindData, which wires the RecyclerView, its adapter
 * and a click handler that forwards the tapped item and then dismisses. Callers register the
 * listener with setSelectGameLinstener and open the list with one of the two show overloads. Both
 * overloads highlight the current game, and then either show an AlphaMaskLayout or dim the window;
 * dismiss hides a stored mask and resets the window alpha.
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
import com.ralrora.stmbuy.adapter.GameSelectAdapter
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.listener.SelectGameLinstener
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.view.AlphaMaskLayout
import com.ralrora.stmbuy.view.BasePopupWindow

class FullGameSelectPopupWindow(activity: Activity) : BasePopupWindow() {

    private val inflater: LayoutInflater
    private lateinit var adapter: GameSelectAdapter
    private lateinit var contentList: RecyclerView
    /**
     * Set only by the four-argument show; dismiss hides this mask whenever it is non-null.
     */
    private var maskLayout: AlphaMaskLayout? = null
    private var gameLinstener: SelectGameLinstener? = null

    init {
        this.context = activity
        inflater = LayoutInflater.from(context)
        //加载布局文件
        view = inflater.inflate(R.layout.view_popupwindow_full_gameselect, null)
        this.contentView = view
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        this.isOutsideTouchable = true
        this.update()
        // A fully transparent background keeps the popup see-through, and PopupWindow needs a
        // background drawable for outside-touch dismissal on older platform releases.
        val dw = ColorDrawable(0x00)
        this.setBackgroundDrawable(dw)
        bindData()
    }

    fun bindData() {
        contentList = view.findViewById<View>(R.id.gameselect_lv_content) as RecyclerView
        val data = GameUtil.getGameSelectList()
        val categoryData = ArrayList<GameSelectBean>()
        // The adapter gets its own copy of the list, and the click handler below reads from that
        // same copy, so a clicked position always maps to the row the adapter shows.
        categoryData.addAll(data)
        adapter = GameSelectAdapter(context, categoryData)
        contentList.adapter = adapter
        contentList.setHasFixedSize(true)
        contentList.layoutManager = SNQULinearLayoutManager(context)
        contentList.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_left)
        contentList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).paintProvider(adapter).visibilityProvider(adapter).marginProvider(adapter).build())
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                if (gameLinstener != null) {
                    val selectGameBean = categoryData[position]
                    gameLinstener!!.selectGame(selectGameBean)
                }
                // This runs even when no listener is set, so any tap closes the list.
                dismiss()
            }
        })
    }

    fun show(view: View, game: GameSelectBean?, numberMap: HashMap<String, String>?, maskLayout: AlphaMaskLayout) {
        // Drops 2 px below the anchor; this overload shows the mask instead of dimming the window.
        this.showAsDropDown(view, 0, 2)
        if (null != numberMap) {
            adapter.setNumberMap(numberMap)
        }
        if (game != null) {
            adapter.setSelectedItem(game.appId)
        } else {
            // With no current game, the fixed appId "570" is highlighted.
            adapter.setSelectedItem("570")
        }
        maskLayout.showMask()
        this.maskLayout = maskLayout
    }

    fun show(view: View, game: GameSelectBean?, numberMap: HashMap<String, String>?) {
        this.showAsDropDown(view, 0, 0)
        if (null != numberMap) {
            adapter.setNumberMap(numberMap)
        }
        if (game != null) {
            adapter.setSelectedItem(game.appId)
        } else {
            adapter.setSelectedItem("570")
        }
        // Without a mask, the activity window is dimmed to 20% alpha; dismiss sets it back to 1.
        backgroundAlpha(0.2f)
    }

    override fun dismiss() {
        if (maskLayout != null) {
            maskLayout!!.hideMask()
        }
        super.dismiss()
        backgroundAlpha(1f)
    }

    fun setSelectGameLinstener(linstener: SelectGameLinstener) {
        this.gameLinstener = linstener
    }
}

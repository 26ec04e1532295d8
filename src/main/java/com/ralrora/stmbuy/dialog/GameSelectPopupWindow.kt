/*
 * Shows a 200dp-wide drop-down list of games, built once in the constructor from
 * GameUtil.getGameSelectList(), horizontally centred on the screen below an anchor view. bindData
 * wires the RecyclerView and a click handler that moves the highlight and forwards the tapped game
 * to the listener set through setSelectGameLinstener. A tap leaves the popup open, so the user can
 * change the choice in place. show highlights the current game and dims the activity window, and
 * dismiss restores the window alpha.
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
import com.ralrora.stmbuy.adapter.GameSelectAdapter
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.listener.SelectGameLinstener
import com.ralrora.stmbuy.utils.DensityUtils
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.view.BasePopupWindow

import timber.log.Timber

class GameSelectPopupWindow(activity: Activity) : BasePopupWindow() {

    private val inflater: LayoutInflater
    private lateinit var gameLinstener: SelectGameLinstener
    private lateinit var adapter: GameSelectAdapter
    private lateinit var contentList: RecyclerView

    init {
        this.context = activity
        inflater = LayoutInflater.from(context)
        /*加载布局文件*/
        view = inflater.inflate(R.layout.view_popupwindow_gameselect, null)
        this.contentView = view
        // The width is fixed in pixels here, and show reads it back to centre the popup.
        val width = SystemUtil.dip2px(context, 200f)
        this.width = width
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        this.isOutsideTouchable = true
        this.update()
        val dw = ColorDrawable(0x00)
        this.setBackgroundDrawable(dw)
        this.animationStyle = R.style.AnimTop
        bindData()
    }

    fun bindData() {
        contentList = view.findViewById<View>(R.id.gameselect_lv_content) as RecyclerView
        val data = GameUtil.getGameSelectList()
        val categoryData = ArrayList<GameSelectBean>()
        categoryData.addAll(data)
        adapter = GameSelectAdapter(context, categoryData)
        contentList.setHasFixedSize(true)
        contentList.layoutManager = SNQULinearLayoutManager(context)
        contentList.itemAnimator = DefaultItemAnimator()
        contentList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build())
        contentList.adapter = adapter

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                // gameLinstener is lateinit, so this check avoids an exception when no listener
                // was set; such taps change nothing, not even the highlight.
                if (this@GameSelectPopupWindow::gameLinstener.isInitialized) {
                    val selectGameBean = categoryData[position]
                    // The tap does not dismiss the popup, so the highlight moves here to show the
                    // new choice in the open list.
                    adapter.setSelectedItem(selectGameBean.appId)
                    gameLinstener.selectGame(selectGameBean)
                    Timber.i("======click======%s", selectGameBean.name)
                }
            }
        })
    }

    fun show(view: View, game: GameSelectBean?) {
        val dw = DensityUtils.getDisplayWidth(context)
        // Centres the popup on the display: for example, a 1080 px display and a 600 px popup give
        // (1080 - 600) / 2 = 240 px.
        val offsetX = (dw - width) / 2
        if (game != null) {
            adapter.setSelectedItem(game.appId)
        } else {
            // With no current game, the fixed appId "570" is highlighted.
            adapter.setSelectedItem("570")
        }
        // The highlight is set before showing; the popup sits 20 px up from the anchor's bottom
        // edge.
        this.showAsDropDown(view, offsetX, -20)
        backgroundAlpha(0.2f)
    }

    override fun dismiss() {
        super.dismiss()
        backgroundAlpha(1f)
    }

    fun setSelectGameLinstener(linstener: SelectGameLinstener) {
        this.gameLinstener = linstener
    }
}

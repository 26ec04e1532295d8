/*
 * Shows a game's screenshot and video entries in a vertical list, and moves a multi-state view
 * between empty and content when data arrives through setData. createView builds the adapter over
 * dataList, and setData later refills that same list and notifies the adapter. If the adapter is
 * still null, the list is filled but no notification is sent. fetchData sends no request of its
 * own.
 */
package com.ralrora.stmbuy.virtual.fragment.game

import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.view.View

import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.common.PlayVideoActivity
import com.ralrora.stmbuy.api.bean.DetailResult
import com.ralrora.stmbuy.api.bean.Screenshot
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentVirtualGameDetailViewBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.virtual.adapter.VirtualGameDetailViewAdapter

class VirtualGameDetailViewFragment : BaseFragment<FragmentVirtualGameDetailViewBinding>() {
    private var adapter: VirtualGameDetailViewAdapter? = null
    private var dataList: ArrayList<Screenshot> = ArrayList()
    override fun getLayoutResId(): Int {
        return R.layout.fragment_virtual_game_detail_view
    }

    override fun createView() {
        val recyclerView = viewBinding.detailRvView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = SNQULinearLayoutManager(activity)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // activity!! throws if the fragment is not attached, so createView must run while an
        // activity is present.
        adapter = VirtualGameDetailViewAdapter(activity!!, dataList)
        adapter?.apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun itemClick(index: Int) {
                    val bean = dataList[index]
                    // Only entries typed "movie" that have a non-null url open the player, which
                    // gets the url under the "url" key; taps on any other entry do nothing.
                    if (bean.type == "movie") {
                        //打开视频播放的页面
                        bean.url?.let {
                            val bundle = Bundle()
                            bundle.putString("url", it)
                            skipActivity(PlayVideoActivity::class.java, bundle)
                        }
                    }
                }
            })
        }
        recyclerView.adapter = adapter
        initError()
    }

    override fun fetchData() {
    }


    private fun initError() {
        val stateView = viewBinding.gameMsvStateView
        stateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            // 3: loading state
            viewBinding.gameMsvStateView.viewState = 3
        }
    }


    fun setData(result: DetailResult) {
        // A null or empty screenshot list shows the empty state and leaves dataList untouched, so
        // entries from an earlier call stay in the list behind that state.
        if (result.screenshots.isNullOrEmpty()) {
            // 2: empty state
            viewBinding.gameMsvStateView.viewState = 2
        } else {
            // dataList is refilled in place rather than reassigned because it is the list object
            // handed to the adapter in createView.
            dataList.clear()
            dataList.addAll(result.screenshots!!)
            adapter?.notifyDataSetChanged()
            // 0: content state
            viewBinding.gameMsvStateView.viewState = 0
        }
    }
}

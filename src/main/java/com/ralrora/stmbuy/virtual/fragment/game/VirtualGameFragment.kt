/*
 * Lists popular games in pages of 30, with pull-to-refresh, load-more and a tap-to-retry error
 * view all leading into getData. pageNo is the shared cursor: refresh and retry reset it to 1,
 * load-more increments it, and getData turns it into a request offset. Results are appended to
 * dataList, which is cleared only when a successful reply arrives for page 1. Tapping a row opens
 * the detail screen for that game's steam_appid.
 */
package com.ralrora.stmbuy.virtual.fragment.game

import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.util.ArrayMap
import android.view.View

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.Game
import com.ralrora.stmbuy.api.bean.VirtualGameBean
import com.ralrora.stmbuy.api.net.VirtualNetUtils
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentVirtualGameBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.virtual.activity.VirtualGameDetailActivity
import com.ralrora.stmbuy.virtual.adapter.VirtualGameAdapter

class VirtualGameFragment : BaseFragment<FragmentVirtualGameBinding>() {
    private var adapter: VirtualGameAdapter? = null
    /**
     * This is the 1-based page index read by getData; callers change it before each request is
     * sent, not after the reply.
     */
    private var pageNo = 1
    private val dataList: ArrayList<Game> = ArrayList()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_virtual_game
    }

    override fun createView() {
        val recyclerView = viewBinding.gameRecyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = SNQULinearLayoutManager(activity)
        recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = VirtualGameAdapter(activity!!, dataList)
        adapter?.apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun itemClick(index: Int) {
                    val id = dataList[index].steam_appid
                    val bundle = Bundle()
                    // The app id is passed as an Int under the "id" key.
                    bundle.putInt("id", id)
                    skipActivity(VirtualGameDetailActivity::class.java, bundle)
                }
            })
        }
        recyclerView.adapter = adapter
        initRefresh()
        initError()
    }

    override fun fetchData() {
        getData()
    }

    fun initRefresh() {
        viewBinding.gameCrlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                getData()
            }
        })
        viewBinding.gameCrlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request, so the next page is fetched; for example,
                // going from page 2 to 3 requests offset 60.
                pageNo++
                getData()
            }
        })
    }

    fun initError() {

        val errorStateView = viewBinding.gameMsvStateView.findViewById<View>(R.id.refresh_state_error)
        errorStateView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 3: loading state
                viewBinding.gameMsvStateView.viewState = 3
                // Retry restarts from page 1, so a successful reply replaces the list rather than
                // appending to it.
                pageNo = 1
                getData()
            }
        })
    }

    private fun getData() {
        val map = ArrayMap<String, Any>()
        // The offset is (pageNo - 1) * 30, so page 1 asks for items 0 to 29 and page 2 for items
        // 30 to 59.
        map["offset"] = (pageNo - 1) * 30
        map["limit"] = 30
        map["sort_type"] = "popular"
        HttpUtils.request(VirtualNetUtils().init().getGameList(map), object : Subscriber<VirtualGameBean>() {
            // A failure stops both spinners and shows the error view, whose click handler reloads
            // from page 1.
            override fun onError(error: RequestException) {
                viewBinding.gameCrlRefresh.finishRefresh()
                viewBinding.gameCrlRefresh.finishLoadMore()
                // 1: error state
                viewBinding.gameMsvStateView.viewState = 1
            }

            override fun onNext(value: VirtualGameBean) {
                super.onNext(value)
                // Only a reply whose status is "ok" touches the list; any other status keeps the
                // current items but still falls through to the content state below.
                if (value.status != null && value.status == "ok") {
                    // Clearing only on page 1 lets refresh and retry replace the list, while later
                    // pages append to it.
                    if (pageNo == 1) {
                        dataList.clear()
                    }
                    // games!! throws if an ok reply carries no games list.
                    dataList.addAll(value.result.games!!)
                    val recyclerView = viewBinding.gameRecyclerView
                    recyclerView.adapter?.notifyDataSetChanged()
                }
                // Both spinners are stopped whichever gesture started the request; onError stops
                // both as well.
                viewBinding.gameCrlRefresh.finishRefresh()
                viewBinding.gameCrlRefresh.finishLoadMore()
                // 0: content state
                viewBinding.gameMsvStateView.viewState = 0
            }
        }, provider)
    }


}

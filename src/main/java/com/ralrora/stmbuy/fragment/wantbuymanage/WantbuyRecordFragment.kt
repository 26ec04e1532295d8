/*
 * Shows a paged list of want-buy records for one game at a time, with pull-to-refresh, load-more,
 * a retry button on the error view and a modal loading dialog. createView builds the list, dialog
 * and listeners, and fetchData then starts the first request. The game picker, refresh, load-more
 * and retry all change appId or pageNo and then call getData. getData's callback either replaces
 * or extends dataList and sets the MultiStateView to empty, content or error.
 */
package com.ralrora.stmbuy.fragment.wantbuymanage

import android.graphics.drawable.Drawable
import android.support.v7.widget.DefaultItemAnimator
import android.view.View

import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.adapter.WantbuyRecordAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.WantbuyBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.databinding.FragmentWantbuyrecordBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.fragment.wantbuymanage.click.WantbuyRecordClick
import com.ralrora.stmbuy.listener.SelectGameLinstener
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.view.LoadingDialog

import java.util.ArrayList

class WantbuyRecordFragment: BaseFragment<FragmentWantbuyrecordBinding>() {
    /**
     * Created in initApiService and dereferenced with !! in getData, so a request must not start
     * before initApiService has run.
     */
    private var userService: UserService? = null
    /**
     * Assigned at the end of createView; getData uses it, so fetchData must run after createView.
     */
    private lateinit var loadingDialog: LoadingDialog

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getData()
    }

    override fun createView() {
        // The picker is given the type TextView, and the listener below redraws that same view
        // after each selection.
        var click = WantbuyRecordClick(activity!!, viewBinding.wantbuyrecordTvType)
        click.setSelectGameLinstener(object:SelectGameLinstener{
            override fun selectGame(game: GameSelectBean) {
                click.setGameSelectBean(game)
                viewBinding.wantbuyrecordTvType.text = game.name

                var drawable: Drawable = resources.getDrawable(GameUtil.getGameSelectedLogo(game.appId))
                // setCompoundDrawables draws nothing for a drawable without bounds, so each one
                // gets bounds from its minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                var drawable2: Drawable = resources.getDrawable(R.drawable.ic_more_black)
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight())
                // Game logo on the left, dropdown arrow on the right.
                viewBinding.wantbuyrecordTvType.setCompoundDrawables(drawable, null, drawable2, null)
                appId = game.appId
                // a new game starts again from the first page
                pageNo = 1
                loadingDialog.showDialog()
                getData()
            }

        })
        viewBinding.setRecordClick(click)
        // The adapter also serves as paint, visibility and margin provider for the divider
        // decoration below.
        adapter = WantbuyRecordAdapter(activity!!, ArrayList())
        viewBinding.canContentView.adapter = adapter
        viewBinding.canContentView.setHasFixedSize(true)
        viewBinding.canContentView.layoutManager = SNQULinearLayoutManager(activity!!)
        viewBinding.canContentView.itemAnimator = DefaultItemAnimator()
        viewBinding.canContentView.addItemDecoration(HorizontalDividerItemDecoration.Builder(activity!!)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter).build())
        loadingDialog = LoadingDialog(activity)
        loadingDialog.setText("正在加载...")
        initRefresh()
        initError()
    }

    /**
     * Game id sent with every request until the picker selects another game.
     */
    private var appId: String = "570"
    /**
     * Page numbers start at 1; 1 means the next response replaces the list rather than extending
     * it.
     */
    private var pageNo=1
    fun initRefresh(){
        viewBinding.wantbuyrecordCrlRefresh.setOnRefreshListener(object: OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                pageNo =1
                getData()
            }
        })
        viewBinding.wantbuyrecordCrlRefresh.setOnLoadMoreListener(object: OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Advanced before the request, so getData fetches the following page.
                pageNo++
                getData()
            }
        })
    }

    private lateinit var adapter: WantbuyRecordAdapter
    fun initError(){
        viewBinding.wantbuyrecordMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Shows the loading state and retries with the same appId and pageNo.
                viewBinding.wantbuyrecordMsvStateView.viewState= MultiStateView.VIEW_STATE_LOADING
                getData()
            }
        })
    }
    override fun getLayoutResId() = R.layout.fragment_wantbuyrecord

    /**
     * All pages loaded so far, handed to the adapter after each response.
     */
    private val dataList: ArrayList<WantbuyBean> = ArrayList()
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }
    fun getData(){
        // Made non-dismissable by outside touches so the user cannot interact while a page is
        // loading.
        loadingDialog.showDialog()
        loadingDialog.setCanceledOnTouchOutside(false)
        // Pages of 20 records for the current game and page; provider is passed through to
        // HttpUtil.request with the subscriber.
        HttpUtil.request(userService!!.getWantbuyRecordList(appId,pageNo, 20),
                object: SimpleSubscriber<BaseResponse<ArrayList<WantbuyBean>>>(activity){
                    override fun onNext(response: BaseResponse<ArrayList<WantbuyBean>>) {
                        super.onNext(response)
                        // For example, a refresh resets pageNo to 1, so 20 new records replace the
                        // old ones; a following load-more asks for page 2 and grows the list to
                        // 40.
                        if (1 == pageNo) {
                            dataList.clear()
                        }
                        dataList.addAll(response.data)
                        adapter.setData(dataList)
                        // Empty state is shown only when no record has been loaded across all
                        // pages.
                        if (dataList == null || dataList.size == 0) {
                            viewBinding.wantbuyrecordMsvStateView.viewState=MultiStateView.VIEW_STATE_EMPTY
                        } else {
                            viewBinding.wantbuyrecordMsvStateView.viewState=MultiStateView.VIEW_STATE_CONTENT
                        }
                        // Both completion calls are made because either a refresh or a load-more
                        // may have started this request.
                        viewBinding.wantbuyrecordCrlRefresh.refreshComplete()
                        viewBinding.wantbuyrecordCrlRefresh.loadMoreComplete()
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }
                    override fun onError(response: RequestException) {
                        super.onError(response)
                        // Switches the whole view to the error state even if earlier pages were
                        // already shown.
                        viewBinding.wantbuyrecordMsvStateView.viewState=MultiStateView.VIEW_STATE_ERROR
                        viewBinding.wantbuyrecordCrlRefresh.refreshComplete()
                        viewBinding.wantbuyrecordCrlRefresh.loadMoreComplete()
                        if (loadingDialog.isShowing) {
                            // The dialog is not dismissed here; it shows a failure message
                            // instead.
                            loadingDialog.setFail("加载失败")
                        }}
                },provider)
    }
}

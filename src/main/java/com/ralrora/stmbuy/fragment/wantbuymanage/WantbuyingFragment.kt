/*
 * Shows the user's want-to-buy listings as a paged, refreshable list, filtered by a game id and a
 * sort key. createView wires the game selector, adapter, dividers, sort options, pull-to-refresh
 * and the error view's retry, and each of these ends in getData, which requests page pageNo of 20
 * rows for the current appId and sort. The fields appId, sort and pageNo hold the query, and each
 * change to appId or sort resets pageNo to 1 so the next response replaces dataList instead of
 * appending to it. A revoke goes through a confirm dialog, then cancelWantbuy, then a reload from
 * page 1, and one loadingDialog reports progress and outcome for both loads and revokes.
 */
package com.ralrora.stmbuy.fragment.wantbuymanage

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v7.widget.DefaultItemAnimator
import android.view.View

import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.adapter.WantbuyingAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.WantbuyBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.databinding.FragmentWantbuyingBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.FilterTypePopupWindow
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.fragment.wantbuymanage.click.WantbuyingClick
import com.ralrora.stmbuy.listener.FilterTypeLinstener
import com.ralrora.stmbuy.listener.SelectGameLinstener
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.view.LoadingDialog

class WantbuyingFragment : BaseFragment<FragmentWantbuyingBinding>() {
    /**
     * Assigned in initApiService, which has to run before getData can issue any request.
     */
    private lateinit var userService: UserService
    private lateinit var adapter: WantbuyingAdapter
    /**
     * Game id sent with each list request until the user picks another game.
     */
    private var appId: String = "570";
    /**
     * One-based page index: when it is 1 the next response replaces dataList, and any higher value
     * appends.
     */
    private var pageNo: Int = 1
    private lateinit var loadingDialog: LoadingDialog

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getData()
    }


    /**
     * Created on the first revoke and then reused; its listeners are replaced on every revoke, so
     * a click acts on the item chosen most recently.
     */
    var customDialog: CustomDialog? = null
    /**
     * Holds every page loaded so far; the adapter gets this same list through setData after each
     * response.
     */
    val dataList: ArrayList<WantbuyBean> = ArrayList<WantbuyBean>()
    override fun createView() {
        // The game text view is passed in along with the fragment, and the chosen game comes back
        // through the listener set below.
        val click = WantbuyingClick(this@WantbuyingFragment, getViewBinding().wantbuyingTvType)
        click.setSelectGameLinstener(object : SelectGameLinstener {
            override fun selectGame(game: GameSelectBean) {
                click.setGameSelectBean(game)
                getViewBinding().wantbuyingTvType.setText(game.name)
                // setCompoundDrawables draws each drawable using its current bounds, so both icons
                // get bounds from their minimum size first.
                val drawable = resources.getDrawable(GameUtil.getGameSelectedLogo(game.appId))
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                val drawable1 = resources.getDrawable(R.drawable.ic_more_black)
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight())
                getViewBinding().wantbuyingTvType.setCompoundDrawables(drawable, null, drawable1, null)

                // Switching game restarts at page 1 and shows the loading dialog, which getData's
                // onNext dismisses.
                appId = game.appId
                pageNo = 1
                loadingDialog.setText("正在加载...")
                loadingDialog.showDialog()
                getData()
            }
        })
        getViewBinding().setWantbuyingClick(click)

        // The adapter starts empty, and itemRevoke looks up position in dataList, so both must
        // hold the same items.
        adapter = object : WantbuyingAdapter(activity!!, ArrayList()) {
            override fun itemRevoke(position: Int) {
                super.itemRevoke(position)
                // The bean is captured now, so the dialog's confirm side revokes this item's id.
                val bean = dataList.get(position)
                if (customDialog == null)
                    customDialog = CustomDialog(activity!!)
                customDialog?.setMessageTxet("确定撤销该求购吗？")
                // The "cancel" side of the dialog is labelled as the confirm action and performs the revoke
                customDialog?.setCancelTxet("确认", Color.parseColor("#888888"))
                customDialog?.setConfirmTxet("取消")
                customDialog?.setOnCancelClickListener(View.OnClickListener {
                    customDialog?.dismiss()
                    cancelWantbuy(bean.id)
                })
                customDialog?.setOnConfirmClickListeners(View.OnClickListener {
                    customDialog?.dismiss()
                })
                customDialog?.show()
            }
        }
        getViewBinding().canContentView.setAdapter(adapter)
        getViewBinding().canContentView.setHasFixedSize(true);
        getViewBinding().canContentView.setLayoutManager(SNQULinearLayoutManager(activity!!));
        getViewBinding().canContentView.setItemAnimator(DefaultItemAnimator());
        // The adapter also supplies the paint, visibility and margin used for each divider.
        getViewBinding().canContentView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity!!)
                        .paintProvider(adapter)
                        .visibilityProvider(adapter)
                        .marginProvider(adapter)
                        .build()
        );
        loadingDialog = LoadingDialog(activity)
        // Each id is the sort value sent to the server, with the empty id meaning default order;
        // filter() also picks the icon by matching these names.
        filterData.add(FilterTypeBean("","默认排序"))
        filterData.add(FilterTypeBean("-price","价格最高"))
        filterData.add(FilterTypeBean("+price","价格最低"))
        initRefresh()
        initError()
    }

    fun initRefresh() {
        getViewBinding().wantbuyingCrlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts the list at page 1.
                pageNo = 1
                getData()
            }
        })
        getViewBinding().wantbuyingCrlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks for the following page: after pages 1 and 2 are shown, this
                // requests page 3 and appends its rows.
                pageNo++
                getData()
            }
        })
    }

    fun initError() {
        getViewBinding().wantbuyingMsvStateView.findViewById<View>(R.id.refresh_state_error)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Retry first switches the state view to loading, then reruns the current
                        // query.
                        getViewBinding().wantbuyingMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
                        getData()
                    }
                })
    }

    fun getData() {
        HttpUtil.request(userService.getWantbuyList(appId = appId,
                sort = sort,
                page = pageNo,
                row = 20), object : SimpleSubscriber<BaseResponse<ArrayList<WantbuyBean>>>(activity) {
            override fun onNext(value: BaseResponse<ArrayList<WantbuyBean>>) {
                super.onNext(value)
                // For example, page 1 clears and adds 20 items, and page 2 then adds 20 more for
                // 40 in total.
                if (1 == pageNo)
                    dataList.clear()
                dataList.addAll(value.data)
                adapter.setData(dataList)
                // The empty state appears only when the combined list has no items, such as when
                // page 1 returns nothing.
                if (dataList == null || dataList.size == 0)
                    getViewBinding().wantbuyingMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                else
                    getViewBinding().wantbuyingMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                // Both completion calls run, because either gesture or neither may have started
                // this request.
                getViewBinding().wantbuyingCrlRefresh.refreshComplete()
                getViewBinding().wantbuyingCrlRefresh.loadMoreComplete()
                // Refresh and load-more never open the dialog, so it is dismissed only if showing.
                if (loadingDialog.isShowing) loadingDialog.dismiss()
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                getViewBinding().wantbuyingMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                getViewBinding().wantbuyingCrlRefresh.refreshComplete()
                getViewBinding().wantbuyingCrlRefresh.loadMoreComplete()
                // On failure the dialog is switched to a failure message instead of being
                // dismissed.
                if (loadingDialog.isShowing) loadingDialog.setFail("加载失败")
            }
        }, provider)
    }

    fun cancelWantbuy(id: String) {
        // The dialog opened here stays up through the reload that follows a successful request.
        loadingDialog.setText("正在撤销...")
        loadingDialog.showDialog()
        HttpUtil.request(userService.memberCancelWantbuy(id),
                object : SimpleSubscriber<BaseResponse<Any>>(activity) {
                    override fun onNext(value: BaseResponse<Any>) {
                        super.onNext(value)
                        // After a revoke the list restarts from page 1 so the revoked entry
                        // disappears; the result is set on the shared dialog that getData will
                        // later dismiss. An entry in errno is a refusal, shown with its message.
                        pageNo = 1
                        getData()
                        if (value.errno != null && value.errno.isNotEmpty()) {
                            if (loadingDialog.isShowing) loadingDialog.setFail(value.message)
                        } else if (loadingDialog.isShowing) loadingDialog.setSuccess("撤销完成")
                    }

                    override fun onError(e: RequestException) {
                        super.onError(e)
                        // When the request fails the list is not reloaded and pageNo is unchanged.
                        if (loadingDialog.isShowing) loadingDialog.setFail("撤销失败")
                    }
                }, provider)
    }

    /**
     * Current sort id, sent with each list request; the empty value matches the default option.
     */
    private var sort = ""
    private val filterData: ArrayList<FilterTypeBean> = ArrayList<FilterTypeBean>()
    fun filter() {
        val filterTypePopupWindow = FilterTypePopupWindow(activity!!)
        filterTypePopupWindow.setData(filterData)
        filterTypePopupWindow.setFilterTypeLinstener(object : FilterTypeLinstener {
            override fun selectItem(value: FilterTypeBean) {
                getViewBinding().wantbuyingTvSort.setText(value.name)
                var drawable : Drawable? = null
                // The icon is chosen by display name, so it depends on the names added in
                // createView; an unmatched name leaves the current icon in place.
                when(value.name){
                    "默认排序" -> drawable = resources.getDrawable(R.drawable.ic_area_sort_default)
                    "价格最高" ->drawable = resources.getDrawable(R.drawable.ic_area_sort_down)
                    "价格最低" -> drawable = resources.getDrawable(R.drawable.ic_area_sort_up)
                }
                if(drawable != null){
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                    getViewBinding().wantbuyingTvSort.setCompoundDrawables(null, null, drawable, null)
                }
                // The new sort applies from page 1, with the loading dialog shown until getData
                // responds.
                sort = value.id!!
                pageNo = 1
                loadingDialog.setText("正在加载...")
                loadingDialog.showDialog()
                getData()
            }

        })
        // The popup gets the current sort id together with the view it is shown against.
        filterTypePopupWindow.show(getViewBinding().wantbuyingTvSort, sort);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1012 with RESULT_OK reloads the list from page 1; any other result is
        // ignored.
        if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            loadingDialog.setText("正在加载...")
            loadingDialog.showDialog()
            pageNo = 1
            getData()
        }
    }

    /**
     * Layout that BaseFragment binds to FragmentWantbuyingBinding.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_wantbuying
    }
}

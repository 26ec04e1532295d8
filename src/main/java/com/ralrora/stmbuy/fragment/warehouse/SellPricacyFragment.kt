/*
 * Shows a paged list of private-sale items for the selected game, 20 per page, fetched through
 * UserService and HttpUtils and sorted newest first by itime. The paging state is shared in pageNo
 * and appId. Load-more increments pageNo, and most reload paths (pull-to-refresh, error retry,
 * game switch, a detail result, login and refresh events, becoming visible) set it back to 1
 * before calling getData. In getData, onNext replaces or appends to dataList depending on pageNo
 * and then gives the adapter a copy, while onError rolls the page back and may send the user to
 * login. The EventBus registration made in createView is removed in onDestroy.
 */
package com.ralrora.stmbuy.fragment.warehouse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.DefaultItemAnimator
import android.view.View

import com.kennyc.view.MultiStateView
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.activity.warehouse.PrivacyDetailActivity
import com.ralrora.stmbuy.adapter.PrivacyAdapter
import com.ralrora.stmbuy.api.bean.PrivateSaleBean
import com.ralrora.stmbuy.api.bean.StatisticsBean
import com.ralrora.stmbuy.api.entity.InventoryEntity
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.databinding.FragmentSellprivacyBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.event.RefreshEvent
import com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick
import com.ralrora.stmbuy.fragment.warehouse.click.SellPrivacyClick
import com.ralrora.stmbuy.listener.SelectGameLinstener
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SellPricacyFragment : BaseFragment<FragmentSellprivacyBinding>() {
    /**
     * Holds the rows this fragment has collected; the adapter only ever receives copies, so item
     * clicks index into this list.
     */
    private val dataList: MutableList<PrivateSaleBean> = ArrayList()
    private lateinit var adapter: PrivacyAdapter
    private lateinit var selectGameClick: SelectGameClick
    /**
     * Maps an appid to its item count as a string; it is rebuilt by setGameCountNumber and shared
     * with selectGameClick.
     */
    private val numberMap: HashMap<String, String> = HashMap()
    /**
     * This is the 1-based page the next request asks for, and a value of 1 means the response
     * replaces the list instead of adding to it.
     */
    private var pageNo: Int = 1
    /**
     * Sets the game id sent with every list request and used to look up the count; selectGame
     * replaces it.
     */
    private var appId: String = "570"
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var userService: UserService

    override fun getLayoutResId(): Int {
        return R.layout.fragment_sellprivacy
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getData()
    }

    override fun createView() {
        initBinding()
        initAdapter()
        // The dialog is created after initBinding, but the selectGame callback that uses it only
        // runs on a later user action.
        loadingDialog = LoadingDialog(activity)
        loadingDialog.setText("正在加载...")
        EventBus.getDefault().register(this)
        initRefresh()
        initError()
    }

    private fun initBinding() {
        selectGameClick = SelectGameClick(activity!!, viewBinding.privacyTvType)
        selectGameClick.setSelectGameLinstener(object : SelectGameLinstener {
            override fun selectGame(game: GameSelectBean) {
                selectGameClick.setGameSelectBean(game)
                viewBinding.privacyTvType.text = game.name
                val gameImg = resources.getDrawable(GameUtil.getGameSelectedLogo(game.appId))
                // setCompoundDrawables uses each drawable's own bounds, so the bounds must be set
                // first or the icons would not show at their intended size.
                gameImg.setBounds(0, 0, gameImg.minimumWidth, gameImg.minimumHeight)
                val more = resources.getDrawable(R.drawable.ic_more_black)
                more.setBounds(0, 0, more.minimumWidth, more.minimumHeight)
                viewBinding.privacyTvType.setCompoundDrawables(gameImg, null, more, null)
                appId = game.appId
                // Switching the game shows the dialog and restarts paging, so the old game's rows
                // are cleared when the first page arrives.
                loadingDialog.showDialog()
                pageNo = 1
                getData()
            }
        })
        viewBinding.selectGameClick = selectGameClick
        viewBinding.privacyClick = SellPrivacyClick(this)
    }

    private fun initAdapter() {

        // Starts with a copy of the list, which is still empty; rows arrive later through setData.
        adapter = PrivacyAdapter(activity!!, ArrayList(dataList))
        viewBinding.canContentView.adapter = adapter
        viewBinding.canContentView.setHasFixedSize(true)
        viewBinding.canContentView.layoutManager = SNQULinearLayoutManager(activity!!)
        viewBinding.canContentView.itemAnimator = DefaultItemAnimator()
        // The adapter serves as the paint, visibility and margin provider, so it decides how each
        // divider looks.
        viewBinding.canContentView.addItemDecoration(HorizontalDividerItemDecoration
                .Builder(activity!!)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build())
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                // The position is valid here only because onNext gives the adapter a copy of
                // dataList in the same sorted order.
                val inventoryEntity = dataList[position]
                val intent = Bundle()
                intent.putParcelable("inventory", inventoryEntity)
                // Uses request code 1007, which onActivityResult checks before reloading.
                skipActivityForResult(PrivacyDetailActivity::class.java, intent, 1007)
            }
        })
    }

    fun initRefresh() {
        //监听下拉刷新、上拉加载
        viewBinding.privacyCrlRefresh.setOnRefreshListener {
            pageNo = 1
            getData()
        }
        viewBinding.privacyCrlRefresh.setOnLoadMoreListener {
            // The page number is advanced before the request and is rolled back in onError, so
            // after a failed load-more the next attempt asks for the same page again.
            pageNo += 1
            getData()
        }
    }

    fun initError() {
        viewBinding.privacyMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding.privacyMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            pageNo = 1
            getData()
        }
    }

    fun getData() {
        HttpUtils.request(userService.getPrivateSaleList(
                appId, "", "", pageNo,
                20), object : Subscriber<InventoryEntity<ArrayList<PrivateSaleBean>>>() {
            override fun onNext(value: InventoryEntity<ArrayList<PrivateSaleBean>>) {
                super.onNext(value)
                // For example, if page 1 returned 20 rows, page 2 adds its rows to them for 40 in
                // total, while a response for page 1 first empties the list.
                if (1 == pageNo) {
                    dataList.clear()
                }
                dataList.addAll(value.data)
                // The merged list is sorted as a whole, so rows from later pages are mixed in by
                // itime instead of staying in page order.
                sortData()
                adapter.setData(ArrayList(dataList))
                if (dataList.size != 0) {
                    viewBinding.privacyMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                    viewBinding.privacyTvBottom.visibility = View.GONE
                } else {
                    viewBinding.privacyMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                    viewBinding.privacyTvBottom.visibility = View.GONE
                }
                viewBinding.privacyCrlRefresh.refreshComplete()
                viewBinding.privacyCrlRefresh.loadMoreComplete()
                // The dialog is only showing after a game switch or a detail result, and other
                // reloads finish without it.
                if (loadingDialog.isShowing) {
                    loadingDialog.setSuccess("加载成功")
                }
            }

            override fun onError(exception: RequestException) {
                // A failed load-more for page 3 sets the counter back to 2, and a failure on page
                // 1 leaves it at 1.
                if (pageNo > 1) {
                    pageNo -= 1
                }
                // The error state replaces the content view even when earlier pages had loaded.
                viewBinding.privacyMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                viewBinding.privacyTvBottom.visibility = View.GONE
                viewBinding.privacyCrlRefresh.refreshComplete()
                viewBinding.privacyCrlRefresh.loadMoreComplete()
                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("加载失败")
                }
                // A null or empty message becomes an empty string, which is then shown as the
                // toast.
                val erroStr = if (StringUtils.isEmpty(exception.message)) "" else exception.message!!
                // If the whole message matches, meaning it contains 登录 anywhere, the user is sent
                // to LoginActivity and no plain error toast is shown.
                if (erroStr.matches(Regex(".*登录.*"))) {
                    ToastUtil.toast(activity, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                } else ToastUtil.toast(activity, erroStr)
            }

        }, provider)
    }

    private fun sortData() {
        // Sorting only changes the order when there are two or more rows.
        if (dataList.size > 1) {
            dataList.sortByDescending { it.itime }
        }
    }

    /**
     * 显示各个游戏的数量
     */
    fun setGameCountNumber(list: ArrayList<StatisticsBean>?) {
        // The map is rebuilt from scratch each time, so a null list leaves it empty and the label
        // count falls back to "0".
        numberMap.clear()
        list?.forEach {
            // An appid with an empty totalNumber is stored as "0", so later lookups always find a
            // non-empty string.
            numberMap.put(it.appid, if (StringUtils.isEmpty(it.totalNumber)) "0" else it.totalNumber!!)
        }
        var gameSecNum: String = "0"
        if (!StringUtils.isEmpty(numberMap.get(appId))) {
            gameSecNum = numberMap.get(appId)!!
        }
        val gameName = GameUtil.getGameName(appId)
        // For example, if the list only has counts for other games, the current appId finds
        // nothing and the label shows the game name followed by "( 0 )".
        viewBinding.privacyTvType.text = "$gameName( " + gameSecNum + " )"
        selectGameClick.setNumberMap(numberMap)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A reload happens only when PrivacyDetailActivity, opened with 1007, returns RESULT_OK,
        // and other results leave the list unchanged.
        if (1007 == requestCode && Activity.RESULT_OK == resultCode) {
            pageNo = 1
            loadingDialog.showDialog()
            getData()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(loginEntity: LoginEvent) {
        if (loginEntity!!.isLogin) {
            // Same as the refresh event: paging restarts from page 1.
            viewBinding.privacyMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            pageNo = 1
            // The list is only reloaded for events whose isLogin is true, and a logout event is
            // ignored.
            getData()
        }
    }

    /**
     * 收到刷新事件时重新加载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(refreshEvent: RefreshEvent) {
        // Only refresh events with index 5 reload this list.
        if (5 == refreshEvent!!.index) {
            // pageNo is reset here, so the list is reloaded from page 1.
            viewBinding.privacyMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            pageNo = 1
            getData()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the register call in createView, so events stop being
        // delivered to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // The reload is posted to the current thread's looper, so it runs after this callback
            // returns instead of inside it.
            Handler().post(object : Runnable {
                override fun run() {
                    pageNo = 1
                    getData()
                }

            })
        }
    }
}

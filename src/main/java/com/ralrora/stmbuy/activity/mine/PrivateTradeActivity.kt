/*
 * Shows a paged, newest-first list of private-sale items for one selected game, loaded through
 * UserService, and keeps it current. refreshData sets pageNo to 1 and calls getData, which
 * requests 20 rows for the current appId. On success, page 1 replaces dataList and later pages
 * append to it, and a sorted copy goes to the adapter. Any trigger reloads the list from page 1:
 * onResume, pull-to-refresh, picking a game, tapping the error view, a 1007 result from the detail
 * screen, a LoginEvent with isLogin set, or a RefreshEvent with index 5. createView registers the
 * activity with EventBus and onDestroy unregisters it.
 */
package com.ralrora.stmbuy.activity.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.view.View

import com.kennyc.view.MultiStateView
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.mine.click.PrivateTradeClick
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.activity.warehouse.PrivacyDetailActivity
import com.ralrora.stmbuy.adapter.PrivacyAdapter
import com.ralrora.stmbuy.api.bean.PrivateSaleBean
import com.ralrora.stmbuy.api.bean.StatisticsBean
import com.ralrora.stmbuy.api.entity.InventoryEntity
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.databinding.ActivityPrivateTradeBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.event.RefreshEvent
import com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick
import com.ralrora.stmbuy.listener.SelectGameLinstener
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PrivateTradeActivity : BaseActivity<ActivityPrivateTradeBinding>() {

    /**
     * One-based page index sent with each request; refreshData resets it to 1 and load-more
     * increments it.
     */
    private var pageNo = 1
    private lateinit var adapter: PrivacyAdapter
    /**
     * Backing list for item clicks, sorting and paging; the adapter only ever receives copies of
     * it.
     */
    private val dataList = mutableListOf<PrivateSaleBean>()
    /**
     * Maps an appid to its total count as text, rebuilt by setGameCountNumber and shared with
     * selectGameClick.
     */
    private val numberMap = hashMapOf<String, String>()
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Game id sent with every list request; it changes only when a game is picked in the selector.
     */
    private var appId = "570"
    private lateinit var userService: UserService
    private lateinit var selectGameClick: SelectGameClick

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_private_trade
    }

    override fun createView() {
        viewBinding.privacyToolbar?.toolbarClick = ToolbarClick(this)
        viewBinding.privacyToolbar?.toolbarTitle?.text = "私密交易"

        selectGameClick = SelectGameClick(this, viewBinding.privacyTvType)
        selectGameClick.setSelectGameLinstener(object : SelectGameLinstener {
            override fun selectGame(gameSelectBean: GameSelectBean) {
                // Stores the chosen game in the selector, sets its label and icons, then reloads
                // page 1 for the new appId behind the loading dialog.
                selectGameClick.setGameSelectBean(gameSelectBean)
                viewBinding.privacyTvType.text = gameSelectBean.name
                val selectLogo = resources.getDrawable(GameUtil.getGameSelectedLogo(gameSelectBean.appId))
                // Drawables passed to setCompoundDrawables need explicit bounds, so each one is
                // sized to its minimum width and height.
                selectLogo.setBounds(0, 0, selectLogo.getMinimumWidth(), selectLogo.getMinimumHeight())
                val gameChangeLogo = resources.getDrawable(R.drawable.ic_more_black)
                gameChangeLogo.setBounds(0, 0, gameChangeLogo.getMinimumWidth(), gameChangeLogo.getMinimumHeight())
                viewBinding.privacyTvType.setCompoundDrawables(selectLogo, null, gameChangeLogo, null)
                appId = gameSelectBean.appId
                loadingDialog.showDialog()
                refreshData()
            }
        })
        getViewBinding().selectGameClick = selectGameClick
        getViewBinding().privacyClick = PrivateTradeClick(this)

        // The adapter gets a copy rather than dataList itself, so every change to dataList must be
        // followed by setData to show up.
        adapter = PrivacyAdapter(this, dataList.toCollection(ArrayList()))
        viewBinding.canContentView.adapter = adapter
        viewBinding.canContentView.setHasFixedSize(true)
        viewBinding.canContentView.layoutManager = SNQULinearLayoutManager(this)
        viewBinding.canContentView.itemAnimator = DefaultItemAnimator()
        viewBinding.canContentView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build())
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(i: Int) {
                // Index i comes from the adapter's copy, which has the same order as dataList
                // because setData always follows sortData.
                val inventory = dataList[i]
                val bundle = Bundle()
                bundle.putParcelable("inventory", inventory)
                // Request code 1007 is matched in onActivityResult, which reloads the list when
                // the detail screen returns RESULT_OK.
                skipActivityForResult(PrivacyDetailActivity::class.java, bundle, 1007)
            }
        })

        // The game-selection and result callbacks call showDialog, so this must be set up before
        // they can fire.
        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在加载...")

        EventBus.getDefault().register(this)
        initRefresh()
        initError()
    }

    fun initError() {
        // Tapping the error layout inside the state view shows the loading state and fetches page
        // 1 again.
        viewBinding.privacyMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding.privacyMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            refreshData()
        }
    }

    fun getData() {
        HttpUtils.request(userService.getPrivateSaleList(appId, "", "", pageNo, 20), object : com.ralrora.core.net.utils.Subscriber<InventoryEntity<java.util.ArrayList<PrivateSaleBean>>>() {
            override fun onNext(value: InventoryEntity<java.util.ArrayList<PrivateSaleBean>>) {
                super.onNext(value)
                // The old rows are cleared only when a first-page response arrives, so they stay
                // visible while the request runs and are kept if it fails.
                if (1 == pageNo) dataList.clear()
                dataList.addAll(value.data)
                // The whole list is re-sorted after each append, so rows from a later page can end
                // up among earlier rows.
                sortData()
                adapter.setData(dataList.toCollection(ArrayList()))
                // Both branches hide the bottom text; only the state view differs between content
                // and empty.
                if (dataList.size != 0) {
                    viewBinding.privacyMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                    viewBinding.privacyTvBottom.visibility = View.GONE
                } else {
                    viewBinding.privacyMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                    viewBinding.privacyTvBottom.visibility = View.GONE
                }
                // Both the refresh and load-more indicators are stopped, because either gesture
                // may have started this request.
                viewBinding.privacyCrlRefresh.refreshComplete()
                viewBinding.privacyCrlRefresh.loadMoreComplete()
                if (loadingDialog.isShowing) loadingDialog.setSuccess("加载成功")
            }

            override fun onError(e: RequestException) {
                viewBinding.privacyMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                viewBinding.privacyTvBottom.visibility = View.GONE
                viewBinding.privacyCrlRefresh.refreshComplete()
                viewBinding.privacyCrlRefresh.loadMoreComplete()
                if (loadingDialog.isShowing) loadingDialog.setFail("加载失败")
                // A null or empty message becomes "" before the login check.
                val message = if (StringUtils.isEmpty(e.message)) "" else e.message!!
                // A message that contains the login keyword anywhere is treated as an expired
                // session, and the user is sent to LoginActivity instead of seeing the raw text.
                if (message.matches(Regex(".*登录.*"))) {
                    ToastUtil.toast(this@PrivateTradeActivity, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                } else {
                    ToastUtil.toast(this@PrivateTradeActivity, message)
                }
            }

        }, provider)
    }

    private fun sortData() {
        if (dataList.size > 1) {
            // Sorts by itime, largest first; lists of size 0 or 1 are left as they are.
            dataList.sortByDescending { inventory -> inventory.itime }
        }
    }

    override fun fetchData() {

    }

    fun initRefresh() {
        viewBinding.privacyCrlRefresh.setOnRefreshListener {
            refreshData()
        }
        viewBinding.privacyCrlRefresh.setOnLoadMoreListener {
            // The next page number is set before the request because getData reads pageNo when it
            // builds the call.
            pageNo += 1
            getData()
        }
    }

    fun setGameCountNumber(statusticsList: ArrayList<StatisticsBean>?) {
        numberMap.clear()
        if (statusticsList != null) {
            for (statisticsBean in statusticsList) {
                // An empty totalNumber counts as "0". For example, {appid "570", totalNumber ""}
                // stores "570" → "0", and the label then reads the game name followed by "( 0 )"
                // if appId is "570".
                val count = if (StringUtils.isEmpty(statisticsBean.totalNumber)) "0" else statisticsBean.totalNumber!!
                numberMap[statisticsBean.appid] = count
            }
        }
        // An appId with no entry in the map also shows "0".
        val number = if (StringUtils.isEmpty(numberMap[appId])) "0" else numberMap[appId]
        val gameName = GameUtil.getGameName(appId)
        viewBinding.privacyTvType.text = gameName + "( " + number + " )"

        // Passes the same map instance to the selector, so its counts match this label.
        selectGameClick.setNumberMap(numberMap)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1007) {
            if (resultCode == Activity.RESULT_OK) {
                loadingDialog.showDialog()
                refreshData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on every return to the foreground, including the first start, which
        // is where the first load comes from.
        refreshData()
    }

    private fun refreshData() {
        pageNo = 1
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: LoginEvent) {
        // Only a login (not a logout) triggers a reload, with the state view switched to loading
        // first.
        if (event.isLogin) {
            viewBinding.privacyMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: RefreshEvent) {
        // Only refresh events with index 5 concern this screen; all other indexes are ignored.
        if (event.index == 5) {
            viewBinding.privacyMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            refreshData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here balances the register call in createView, so the bus stops delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }


}

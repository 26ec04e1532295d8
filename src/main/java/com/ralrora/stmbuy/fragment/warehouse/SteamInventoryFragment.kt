/*
 * Shows the user's Steam inventory for one selected game in a paged two-column grid, lets the user
 * tick items, and opens the consignment, private sale, self-sale, offer and filter screens with
 * the ticked items. Loading has two phases: refreshData asks the server to sync the game's
 * inventory and asks again until the reported progress is "done", then getData fetches page pageNo
 * with the current category, filter and keyword. dataList is the shared state: item clicks and the
 * check-all box flip its check flags, and checkCount, recomputed from those flags, drives the
 * check-all label and the sliding action bar. Changing the game, filters or search text, or an OK
 * result from a started screen, resets pageNo to 1, so the next response replaces the list instead
 * of extending it. Self-sale runs as a chain: a push reminder, item checks, a user info lookup, an
 * explanation dialog, then SellActivity.
 */
package com.ralrora.stmbuy.fragment.warehouse

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.text.Html
import android.text.TextUtils
import android.util.ArrayMap
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.utils.KeyboardUtils
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.goods.FilterActivity
import com.ralrora.stmbuy.activity.warehouse.GetbackActivity
import com.ralrora.stmbuy.activity.warehouse.OfferActivity
import com.ralrora.stmbuy.activity.warehouse.PrivacySellActivity
import com.ralrora.stmbuy.activity.warehouse.SellActivity
import com.ralrora.stmbuy.adapter.InventoryListAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GameCategoryBean
import com.ralrora.stmbuy.api.bean.InventoryBean
import com.ralrora.stmbuy.api.bean.SpecificationBean
import com.ralrora.stmbuy.api.bean.StatisticsBean
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.entity.InventoryEntity
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.InventoryService
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.databinding.FragmentSteaminventoryBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.ExplainDialog
import com.ralrora.stmbuy.divider.SNQUGridLayoutManager
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.event.MainEvent
import com.ralrora.stmbuy.event.RefreshEvent
import com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick
import com.ralrora.stmbuy.fragment.warehouse.click.SteamInventoryClick
import com.ralrora.stmbuy.interfaces.IRequestDeal
import com.ralrora.stmbuy.listener.SelectGameLinstener
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.ShareProUtil
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.ClearEditText
import com.ralrora.stmbuy.view.LoadingDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import timber.log.Timber

class SteamInventoryFragment : BaseFragment<FragmentSteaminventoryBinding>() {

    /**
     * Page sent to getData. Page 1 makes the response replace dataList, and higher pages append to
     * it. Load-more increments this before requesting.
     */
    private var pageNo = 1

    private lateinit var userService: UserService
    /**
     * Selected game id. It is sent as "appid" to both requests and is the key into numberMap.
     */
    private var appId = "570"
    /**
     * The adapter receives shallow copies of this list that hold the same item objects, so a
     * toggled check flag shows after a notify call, while adding or removing items needs setData.
     */
    private val dataList = mutableListOf<InventoryBean>()
    private var adapter: InventoryListAdapter? = null
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Item totals per game id, stored as strings, filled by setGameCountNumber and shared with
     * selectGameClick for the game picker.
     */
    private val numberMap = hashMapOf<String, String>()
    /**
     * Count of items whose check flag is set. Zero makes showButtomView hide the action bar.
     */
    private var checkCount = 0

    private var captcha: String? = null
    private var progressId: String? = null
    /**
     * categoryId, filter and keyWords narrow the query. Null or empty values are left out of the
     * request. filter holds a JSON object string of specification names.
     */
    private var categoryId: String? = ""
    private var filter: String? = ""
    private var keyWords: String? = null
    private lateinit var selectGameClick: SelectGameClick
    /**
     * Last selection returned by FilterActivity, passed back to it so it reopens with the same
     * choices. It is cleared on a game change.
     */
    private var selectedFilterMap: HashMap<String, Any>? = null

    private lateinit var inventoryService: InventoryService

    /**
     * Both services are built on the base class's apiHelper, so this must run before any request
     * is made.
     */
    override fun initApiService() {
        super.initApiService()
        inventoryService = InventoryService(apiHelper)
        userService = UserService(apiHelper)
    }

    /**
     * The first load goes through the server-side sync, not straight to a page fetch.
     */
    override fun fetchData() {
        refreshData()
    }

    override fun createView() {
        selectGameClick = SelectGameClick(activity!!, viewBinding.inventoryTvType)
        // A game switch clears every filter, the search text, the checks and the page, then calls
        // getData directly, skipping the sync, while the loading dialog is shown.
        selectGameClick.setSelectGameLinstener(object : SelectGameLinstener {
            override fun selectGame(game: GameSelectBean) {
                selectGameClick.setGameSelectBean(game)
                viewBinding.inventoryTvType.text = game.name
                var drawable = resources.getDrawable(GameUtil.getGameSelectedLogo(game.appId))
                // setCompoundDrawables uses each drawable's bounds as they are, so the bounds are
                // set to the drawable's size first.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                var rightDrawable = resources.getDrawable(R.drawable.ic_more_black)
                rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
                viewBinding.inventoryTvType.setCompoundDrawables(drawable, null, rightDrawable, null)
                appId = game.appId
                filter = ""
                categoryId = ""
                keyWords = ""
                selectedFilterMap = null
                loadingDialog.showDialog()
                checkCount = 0
                // With checkCount now zero, this slides the action bar out if it was showing.
                showButtomView()
                viewBinding.inventoryCbCheckAll.isChecked = false
                pageNo = 1
                getData()
            }
        })
        viewBinding.selectGameClick = selectGameClick
        viewBinding.inventoryClick = SteamInventoryClick(this)
        viewBinding.canContentView.setHasFixedSize(true)
        viewBinding.canContentView.layoutManager = SNQUGridLayoutManager(activity, 2)
        viewBinding.canContentView.itemAnimator = DefaultItemAnimator()
        viewBinding.canContentView.isNestedScrollingEnabled = true
        adapter = InventoryListAdapter(activity!!, ArrayList<InventoryBean>(dataList), 1)
        viewBinding.canContentView.adapter = adapter
        // A tap flips the item's flag, rebinds only that row with the "checkbox" payload, and then
        // recounts the checked items.
        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                val inventoryBean = dataList[position]
                inventoryBean.check = !inventoryBean.check
                adapter?.notifyItemChanged(position, "checkbox")
                getCheckCount()
            }
        })

        loadingDialog = LoadingDialog(activity)
        loadingDialog.setText("正在加载...")
        // Registered here and unregistered in onDestroyView. A sticky LoginEvent posted earlier is
        // delivered as soon as registration happens.
        EventBus.getDefault().register(this)

        initRefresh()
        initError()
        initListener()
    }

    private fun initListener() {
        // Search takes the typed text, restarts at page 1 and goes through the full sync. It
        // returns true for every action, so the listener consumes them all.
        viewBinding.inventoryEtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(activity)
                    keyWords = view.text.toString()
                    pageNo = 1
                    refreshData()
                }
                return true
            }
        })
        viewBinding.inventoryEtSearch.setOnClearListener(object : ClearEditText.OnClearListener {
            override fun onClear() {
                // Hiding the keyboard is posted to the view's queue, so it runs after the current
                // clear callback has finished.
                viewBinding.inventoryEtSearch.post(object : Runnable {
                    override fun run() {
                        KeyboardUtils.hideSoftInput(activity)
                    }
                })
                // An empty keyword is dropped from the query, which lists the inventory unfiltered
                // by text.
                keyWords = ""
                pageNo = 1
                refreshData()
            }
        })
    }

    fun initEmptyView() {
        var errorTextView = viewBinding.inventoryMsvStateView.findViewById<TextView>(R.id.refresh_empty_tv_msg)
        var errorImage = viewBinding.inventoryMsvStateView.findViewById<ImageView>(R.id.refresh_empty_iv_icon)
        errorTextView.text = "暂无库存"
    }

    /**
     * Applies the box's new state to every item, redraws the whole grid, and sets the count to all
     * or none. For example, with 7 items, ticking the box gives checkCount 7 and the label
     * "(7/7)".
     */
    fun checkAllClick() {
        var check: Boolean = viewBinding.inventoryCbCheckAll.isChecked
        dataList.map { it ->
            it.check = check
        }
        adapter?.notifyDataSetChanged()
        if (check) {
            checkCount = dataList.size
            setNumber(dataList.size, dataList.size)
        } else {
            checkCount = 0
            setNumber(0, dataList.size)
        }
        showButtomView()
    }

    /**
     * Recounts from scratch, so the result is right after any mix of toggles. The check-all box
     * ends up ticked only when the count equals the list size, and for an empty list 0 == 0 ticks
     * it.
     */
    fun getCheckCount() {
        checkCount = 0
        dataList.map { it ->
            if (it.check) {
                checkCount++
            }
        }
        showButtomView()
        viewBinding.inventoryCbCheckAll.isChecked = checkCount == dataList.size
        setNumber(checkCount, dataList.size)
    }

    /**
     * Acts only on a change of state: it hides the bar when it is visible and nothing is checked,
     * and shows it when it is gone and something is checked. Every other combination leaves it as
     * it is.
     */
    fun showButtomView() {
        var ruleLl: LinearLayout = viewBinding.inventoryLlOption
        if (ruleLl.visibility == View.VISIBLE && checkCount == 0) {
            ruleLl.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_left_out))
            ruleLl.visibility = View.GONE
        } else if (ruleLl.visibility == View.GONE && checkCount > 0) {
            ruleLl.visibility = View.VISIBLE
            ruleLl.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_left_in))
        }
    }

    fun initRefresh() {
        // Pull-to-refresh restarts the full sync at page 1. Load-more only increments the page and
        // fetches it, without syncing.
        var refreshLayout = viewBinding.inventoryCrlRefresh
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(p0: RefreshLayout) {
                pageNo = 1
                refreshData()
            }
        })
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(p0: RefreshLayout) {
                pageNo += 1
                getData()
            }
        })
    }

    fun initError() {
        // The retry button in the error state shows the loading state and then restarts the sync.
        viewBinding.inventoryMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                viewBinding.inventoryMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
                refreshData()
            }
        })
    }


    /**
     * Posts a MainEvent carrying the opposite of the action bar's visibility: GONE while the bar
     * is visible, VISIBLE otherwise.
     */
    fun setButtomView() {
        if (viewBinding != null && viewBinding.inventoryLlOption != null) {
            var ruleLl: LinearLayout = viewBinding.inventoryLlOption
            if (ruleLl.visibility == View.VISIBLE) {
                EventBus.getDefault().post(MainEvent(View.GONE))
            } else {
                EventBus.getDefault().post(MainEvent(View.VISIBLE))
            }
        }
    }

    /**
     * Polls the sync endpoint. Each response body is parsed as JSON, and a "progress" of "done"
     * moves on to getData, while any other value sends the same request again at once, with no
     * delay. A response with null data ends the chain without touching the view.
     */
    public fun refreshData() {
        HttpUtil.request(inventoryService.refrshSteamData(appId), object : SimpleSubscriber<BaseResponse<Any>>(activity) {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                value.data?.let {
                    var `object` = JSONObject(value.data.toString())
                    if (`object`.getString("progress") == "done") {
                        getData()
                    } else {
                        refreshData()
                    }
                }
            }

            // A failed sync hides the action bar and the check row, stops both refresh spinners,
            // and shows the error state, whose retry calls back here.
            override fun onError(error: RequestException) {
                super.onError(error)
                viewBinding.inventoryLlOption.visibility = View.GONE
                viewBinding.inventoryRlCheck.visibility = View.GONE
                viewBinding.inventoryCrlRefresh.refreshComplete()
                viewBinding.inventoryCrlRefresh.loadMoreComplete()
                viewBinding.inventoryMsvStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
            }

        }, provider)
    }

    fun setNumber(checkNumber: Int, count: Int) {
        // Renders "全选" followed by the grey counts, for example "（3/10）" for 3 ticked out of 10
        // loaded.
        viewBinding.inventoryCbCheckAll.text = Html.fromHtml("全选 <font color='#888888'>（$checkNumber/$count）</font>")
    }

    /**
     * Collects the ticked items in list order and puts them under "checkedData", which every sale
     * screen started here receives.
     */
    fun getCheckedData(): Bundle {
        var checkedList = arrayListOf<InventoryBean>()
        dataList.forEach {
            if (it.check) {
                checkedList.add(it)
            }
        }
        var bundle = Bundle()
        bundle.putParcelableArrayList("checkedData", checkedList)
        return bundle
    }

    fun putinData() {
        // Consignment deposit opens only when every ticked item passes verify. Request 1006
        // reloads page 1 on an OK result.
        if (verify("寄售存入")) {
            var bundle = getCheckedData()
            bundle.putString("title", "存入")
            skipActivityForResult(GetbackActivity::class.java, bundle, 1006)
        }
    }

    fun privatePutin() {
        // Private sale skips the verify step and shares request code 1006 with consignment.
        skipActivityForResult(PrivacySellActivity::class.java, getCheckedData(), 1006)
    }

    fun offer() {
        var bundle = Bundle()
        bundle.putString("captcha", captcha)
        bundle.putString("progressId", progressId)
        // steamState 1 is passed to OfferActivity as is, along with the captcha and progress id.
        bundle.putInt("steamState", 1)
        skipActivity(OfferActivity::class.java, bundle)
    }

    fun filter() {
        var bundle = Bundle()
        bundle.putString("appId", appId)
        if (selectedFilterMap != null) {
            bundle.putSerializable("filter", selectedFilterMap)
        }
        // The result comes back as request 1016 and is turned into query values in
        // onActivityResult.
        skipActivityForResult(FilterActivity::class.java, bundle, 1016)
    }

    /**
     * Always sends appid, page, statistics "1" and row 20, and adds category_id, filter and
     * keywords only when they are non-empty. For example, page 2 of a search for "knife" sends
     * appid, page=2, statistics=1, keywords=knife, row=20.
     */
    fun getData() {
        var map = ArrayMap<String, Any>()
        map["appid"] = appId
        map["page"] = pageNo
        map["statistics"] = "1"
        if (!StringUtils.isEmpty(categoryId)) {
            map["category_id"] = categoryId!!
        }
        if (!StringUtils.isEmpty(filter)) {
            map["filter"] = filter!!
        }
        if (!StringUtils.isEmpty(keyWords)) {
            map["keywords"] = keyWords!!
        }
        map["row"] = 20
        HttpUtil.request(inventoryService.getMemberSteamData(map), object : SimpleSubscriber<InventoryEntity<ArrayList<InventoryBean>>>(activity) {
            override fun onNext(value: InventoryEntity<ArrayList<InventoryBean>>) {
                super.onNext(value)
                // A page-1 response resets the list and the count. showButtomView then sees a zero
                // count and slides a visible bar out.
                if (1 == pageNo) {
                    checkCount = 0
                    dataList.clear()
                    if (viewBinding.inventoryLlOption.visibility == View.VISIBLE) {
                        showButtomView()
                    }
                }
                dataList.addAll(value.data!!)
                // The adapter gets a fresh copy each time, so it never shares the list object with
                // this fragment.
                adapter?.setData(ArrayList<InventoryBean>(dataList))
                setGameCountNumber(value.statistics, value.count)
                // An empty result shows the empty state and hides the check row. Otherwise the
                // check label is redrawn with the current count over the new size.
                if (dataList == null || dataList.size == 0) {
                    viewBinding.inventoryMsvStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                    viewBinding.inventoryRlCheck.visibility = View.GONE
                } else {
                    viewBinding.inventoryMsvStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                    viewBinding.inventoryRlCheck.visibility = View.VISIBLE
                    setNumber(checkCount, dataList.size)
                }
                viewBinding.inventoryCrlRefresh.refreshComplete()
                viewBinding.inventoryCrlRefresh.loadMoreComplete()
                // The dialog shows only on paths that opened it, such as a game switch or a
                // returned screen, so only then does it report success.
                if (loadingDialog.isShowing) {
                    loadingDialog.setSuccess("加载成功")
                }
            }

            // On failure the error state is shown and both spinners stop. An open loading dialog
            // switches to its failure message.
            override fun onError(error: RequestException) {
                super.onError(error)
                viewBinding.inventoryMsvStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
                viewBinding.inventoryCrlRefresh.refreshComplete()
                viewBinding.inventoryCrlRefresh.loadMoreComplete()
                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("加载失败")
                }
            }

        }, provider)
    }

    /**
     * Without a filter, the server's per-game statistics overwrite each game's total, and an empty
     * total is stored as "0". With a filter, only the selected game's entry is replaced, by the
     * filtered result count. The title then shows the name and total, such as "name( 12 )".
     */
    fun setGameCountNumber(statusticsList: ArrayList<StatisticsBean>?, count: Int) {
        if (TextUtils.isEmpty(filter)) {
            statusticsList?.forEach {
                numberMap[it.appid] = if (StringUtils.isEmpty(it.totalNumber)) "0" else it.totalNumber!!
            }
        } else {
            numberMap[appId] = "$count"
        }
        var gameCount = if (StringUtils.isEmpty(numberMap[appId])) "0" else numberMap[appId]
        var gameName = GameUtil.getGameName(appId)
        viewBinding.inventoryTvType.text = "$gameName( $gameCount )"
        selectGameClick.setNumberMap(numberMap)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Requests 1006 and 1007 both reload page 1 directly under the loading dialog.
        if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            loadingDialog.showDialog()
            pageNo = 1
            getData()
        } else if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            loadingDialog.showDialog()
            pageNo = 1
            getData()
        } else if (requestCode == 1016 && resultCode == Activity.RESULT_OK) {
            data?.let {
                var filterMap = data.getSerializableExtra("filter")
                // A filter result clears the category, the filter and the keyword first, so only
                // the new selection applies.
                categoryId = null
                filter = null
                keyWords = null
                filterMap?.let {
                    selectedFilterMap = filterMap as HashMap<String, Any>
                    val obj = JSONObject()
                    // A GameCategoryBean sets categoryId unless its name is "不限". A
                    // SpecificationBean adds its name under the entry's key, so an entry with key
                    // k and name n yields {"k":"n"}. Other value types are ignored.
                    selectedFilterMap?.map { it ->
                        var value = it.value
                        if (value is GameCategoryBean) {
                            if ("不限" != value.name) {
                                categoryId = value.id
                            }
                        } else if (value is SpecificationBean) {
                            if ("不限" != value.name) {
                                obj.put(it.key, value.name)
                            }
                        }
                    }
                    // When no spec was chosen this is "{}", which is non-empty and is still sent
                    // as filter.
                    filter = obj.toString()
                }
                loadingDialog.showDialog()
                pageNo = 1
                getData()
            }
        }
    }

    /**
     * Sticky, so a login posted before this fragment registered is still handled. On login the
     * list, the totals and the title are reset, and a full sync starts from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventUser(event: LoginEvent) {
        if (event.isLogin) {
            viewBinding.inventoryMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
            if (dataList != null) {
                dataList.clear()
            }
            numberMap.clear()
            selectGameClick.setNumberMap(numberMap)
            viewBinding.inventoryTvType.text = "DOTA2( 0 )"
            pageNo = 1
            refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: RefreshEvent) {
        pageNo = 1
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in createView, so events stop reaching this fragment once
        // its view is gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Checks only the ticked items and stops at the first failure, showing a toast with type
     * appended. An item fails when tradable is not 1, or when status is 1 or -1. With nothing
     * ticked it returns true.
     */
    fun verify(type: String): Boolean {
        var checkedList = arrayListOf<InventoryBean>()
        dataList.forEach {
            if (it.check) {
                checkedList.add(it)
            }
        }
        checkedList.forEach {
            if (it.tradable != 1) {
                ToastUtil.toast(activity, "不可交易的饰品不能$type")
                return false
            } else if (it.status == 1) {
                ToastUtil.toast(activity, "存入中的饰品不能$type")
                return false
            } else if (it.status == -1) {
                ToastUtil.toast(activity, "自售中的饰品不能$type")
                return false
            }
        }
        return true
    }

    //第一步
    fun putOnSelfSale() {
        // Time in milliseconds when the push reminder is next due. The default of 0 makes it due
        // on first use.
        val nextRemindPushOpenTime: Long = ShareProUtil.getInstance(activity).getLongValue("next_remind_push_open_time", 0)
        // When push is off and the reminder is due, only the dialog is shown and the sale flow
        // stops here, so the user has to start it again.
        if (!AppUtils().isPushOpened(activity) && nextRemindPushOpenTime <= System.currentTimeMillis()) {
            showRemindPushOpenDialog()
            return
        }
        if (verify("自售上架")) {
            getUserInfo()
        }
    }

    //第二步
    private fun showRemindPushOpenDialog() {
        // The dialog's button setup must be complete before show is called at the end.
        val dialog = CustomDialog(requireActivity())
        dialog.hiddenTitleView()
        dialog.setMessageGravity(Gravity.LEFT)
        dialog.setMessageTxet("在使用自售功能时，系统会在收到报价后第一时间通知您，为了避免错过发货时间，我们建议您开启通知，以便得到更好的服务。")
        dialog.setCancelTxet("暂不开启", Color.GRAY)
        dialog.setConfirmTxet("开启通知")
        dialog.setOnCancelClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                //下次间隔一周后再提醒
                ShareProUtil.getInstance(activity).putValue("next_remind_push_open_time", System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000)
            }
        })
        // Confirming opens the push settings but sets no new reminder time, so the dialog returns
        // next time if push is still off.
        dialog.setOnConfirmClickListeners(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                AppUtils().jumpToPushSetting(activity)
            }
        })
        dialog.show()
    }

    //第三步
    fun getUserInfo() {
        // The loading dialog is shown before the request and dismissed on success with data or on
        // error.
        AppUtils.getInstance().getUserInfo(userService, provider, object : IRequestDeal<UserInfoBean> {
            override fun doRequestBefore() {
                if (loadingDialog != null) {
                    loadingDialog!!.showDialog()
                }
            }

            override fun doRequestSuccess(dataBaseResponse: BaseResponse<UserInfoBean>?) {
                val userInfoBean: UserInfoBean? = dataBaseResponse!!.data
                if (userInfoBean != null) {
                    if (loadingDialog!!.isShowing) {
                        loadingDialog!!.dismiss()
                    }
                    // Remaining self-sale restriction, as the difference of two server times. For
                    // example, bandedSell 1000 and nowTime 400 give 600 > 0, so the limit dialog
                    // is shown and the list reloads. At 0 or below the flow goes on only if the
                    // user has the needed account.
                    val expire: Long = userInfoBean.bandedSell - userInfoBean.nowTime
                    //剩余的限制时间
                    if (expire <= 0) {
                        val result: Boolean = AppUtils.getInstance().hasNecessaryAccount(activity, userInfoBean)
                        Timber.i(if (result) "有" else "无相应账号")
                        if (result) {
                            showExplainDialog()
                        }
                    } else {
                        AppUtils.getInstance().showSelfTradeLimitDialog(activity, userInfoBean.bandedSell, true)
                        pageNo = 1
                        refreshData()
                    }
                }
            }

            // Errors close the dialog and go to dealLoginTimeout, which receives the exception as
            // is.
            override fun doRequestError(e: com.ralrora.core.net.utils.RequestException?) {
                if (loadingDialog!!.isShowing) {
                    loadingDialog!!.dismiss()
                }
                AppUtils.dealLoginTimeout(activity, e)
            }
        })
    }

    //第四步
    private fun showExplainDialog() {
        // The preference defaults to true. "不再提示" saves false, so later calls go straight to
        // toSell, and either button continues the sale.
        val shareProUtil: ShareProUtil = ShareProUtil.getInstance(activity)
        val isShowDialog: Boolean = shareProUtil.getBooleanValue("self_sale_put_show_dialog", true)
        if (isShowDialog) {
            val explainDialog = ExplainDialog(activity!!)
            explainDialog.setTitleText("自售上架说明")
            val view: View = LayoutInflater.from(activity).inflate(R.layout.view_self_sale_put_explain, null)
            explainDialog.addContentView(view)
            explainDialog.setCancelText("不再提示")
            explainDialog.setOnCancelClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    shareProUtil.putValue("self_sale_put_show_dialog", false)
                    explainDialog.dismiss()
                    toSell()
                }
            })
            explainDialog.setOnConfirmClickListeners(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    explainDialog.dismiss()
                    toSell()
                }
            })
            explainDialog.show()
        } else {
            toSell()
        }
    }

    /**
     * Sends the ticked items with is_self_trade set to true. Request 1007 reloads page 1 when it
     * returns OK.
     */
    private fun toSell() {
        val bundle: Bundle = getCheckedData()
        bundle.putBoolean("is_self_trade", true)
        skipActivityForResult(SellActivity::class.java, bundle, 1007)
    }

    /**
     * Layout that the base class inflates into viewBinding.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_steaminventory
    }
}

/*
 * Shows the seller's account-type goods as a paged, pull-to-refresh list that can be filtered by
 * audit status and by goods status. getData builds the query from pageNo and the two filter
 * strings, then appends or replaces dataList and switches the MultiStateView between content,
 * empty and error. The adapter callbacks open confirm dialogs or a price dialog, and these lead to
 * putOrOffShelf or modifyAccountPrice. Both calls refresh from page 1 on success, and on error
 * code 40003 they rerun themselves after the password flow. onResume reloads page 1, so the list
 * is fetched again each time the fragment comes back to the foreground.
 */
package com.ralrora.stmbuy.fragment.account

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.util.ArrayMap
import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.kennyc.view.MultiStateView
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.account.AccountStockDetailActivity
import com.ralrora.stmbuy.activity.account.AddAccountStockActivity
import com.ralrora.stmbuy.activity.cdkey.GameDetailActivity
import com.ralrora.stmbuy.adapter.AccountFilterAdapter
import com.ralrora.stmbuy.adapter.AccountStockManageAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.AccountGoodsBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.request.UserRequest
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.bean.FilterBean
import com.ralrora.stmbuy.common.VarifyFlowUtil
import com.ralrora.stmbuy.databinding.FragmentAccountStockManageBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.ModifyPriceDialog
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.BaseSubscriber
import com.ralrora.stmbuy.utils.CustomToast
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.Variables
import com.blankj.utilcode.util.ToastUtils

/**
 * Lists account goods for management and hosts the shelf, price and filter actions for them;
 * fetchData is left empty and loading starts from onResume.
 */
class AccountStockManageFragment: BaseFragment<FragmentAccountStockManageBinding>() {
    /**
     * Created on first use, after apiHelper is available, and used for every list, shelf and price
     * request here.
     */
    private val apiService by lazy { apiHelper.createService(UserRequest::class.java) }
    /**
     * Set in initApiService; the password verification flow needs it when a request fails with
     * 40003.
     */
    private lateinit var userService: UserService
    /**
     * Page numbers start at 1; page 1 means the list is replaced rather than appended to.
     */
    private var pageNo = 1
    private val dataList = ArrayList<AccountGoodsBean>()
    private var adapter: AccountStockManageAdapter? = null
    val verifyFlowUtil by lazy { VarifyFlowUtil() }
    var modifyPriceDialog: ModifyPriceDialog? = null


    /**
     * The first entry of each filter list has an empty id and starts checked; an empty id leaves
     * that field out of the query.
     */
    private val verifyFilterList = arrayListOf(
        FilterBean("", "全部审核状态", true),
        FilterBean("0", "草稿"),
        FilterBean("1", "审核中"),
        FilterBean("2", "审核通过"),
        FilterBean("-1", "审核未通过")
    )

    private val goodsFilterList = arrayListOf(
        FilterBean("", "全部商品状态", true),
        FilterBean("1", "出售中"),
        FilterBean("0", "已下架")
    )

    /**
     * A single adapter serves both filter lists; the header click handlers swap in the list that
     * should be shown.
     */
    private val filterAdapter by lazy { AccountFilterAdapter(verifyFilterList) }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_account_stock_manage
    }

    override fun fetchData() {
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    /**
     * Requests 20 rows per page in the "account" category, adding audit_status and status only
     * when a filter is set.
     */
    private fun getData() {
        val map = ArrayMap<String, Any>()
        map["statistics"] = 1
        map["page"] = pageNo
        map["row"] = 20
        map["category"] = "account"
        if (filterVerifyStatus.isNotEmpty()){
            map["audit_status"] = filterVerifyStatus
        }
        if (filterGoodsStatus.isNotEmpty()){
            map["status"] = filterGoodsStatus
        }
        val observable = apiService.getAccountList(map)
        HttpUtil.request(
            observable, object : SimpleSubscriber<BaseResponse<ArrayList<AccountGoodsBean>>>(activity) {
                override fun onNext(t: BaseResponse<ArrayList<AccountGoodsBean>>) {
                    super.onNext(t)
                    // Both indicators are completed because a pull-to-refresh or a load-more may
                    // have started this request.
                    viewBinding.stockCrlRefresh.refreshComplete()
                    viewBinding.stockCrlRefresh.loadMoreComplete()
                    // A page with fewer than 20 rows is taken as the last one, so load-more is
                    // switched off; a full page switches it back on.
                    if (t.data.size < 20) {
                        viewBinding.stockCrlRefresh.setNoMoreData(true)
                    } else {
                        viewBinding.stockCrlRefresh.setNoMoreData(false)
                    }
                    if (1 == pageNo) {
                        dataList.clear()
                    }
                    dataList.addAll(t.data)
                    adapter?.notifyDataSetChanged()
                    // The empty view is shown only when no rows remain after this page, for
                    // example page 1 of a filtered query that returns nothing.
                    if (dataList.size == 0){
                        viewBinding.stockMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                    } else {
                        viewBinding.stockMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                    }
                }

                // Rows already on screen are kept. When later pages fail, pageNo steps back, so
                // the next load-more asks for the same page again.
                override fun onError(e: RequestException) {
                    super.onError(e)
                    viewBinding.stockCrlRefresh.refreshComplete()
                    viewBinding.stockCrlRefresh.loadMoreComplete()
                    if (dataList.isEmpty()) {
                        viewBinding.stockMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                    } else if (pageNo > 1) {
                        pageNo--
                    }
                }
            },
            provider
        )
    }

    /**
     * Order matters: initAdapter attaches the list adapter before refresh, filter and error
     * handlers are wired.
     */
    override fun createView() {

        initAdapter()
        initRefresh()
        initFilter()
        initError()
    }

    /**
     * Filter ids sent to the server; an empty string means no filter.
     */
    private var filterVerifyStatus = ""
    private var filterGoodsStatus = ""
    private fun initFilter() {
        viewBinding.asmRvFilter.layoutManager = SNQULinearLayoutManager(context)
        viewBinding.asmRvFilter.adapter = filterAdapter
        // The handler tells the two lists apart by comparing the adapter's current data with
        // verifyFilterList. Whatever the result, it updates that header, stores the id and reloads
        // from page 1.
        filterAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == 0){
                if (adapter.data == verifyFilterList){
                    viewBinding.asmTvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_more_gray,0)
                    viewBinding.asmTvVerifyStatus.setTextColor(Color.BLACK)
                    viewBinding.asmTvVerifyStatus.text = verifyFilterList[position].name
                    filterVerifyStatus = ""
                } else {
                    viewBinding.asmTvGoodsStatus.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_more_gray,0)
                    viewBinding.asmTvGoodsStatus.setTextColor(Color.BLACK)
                    viewBinding.asmTvGoodsStatus.text = goodsFilterList[position].name
                    filterGoodsStatus = ""
                }
            } else {

                // Any other entry highlights the header in yellow with the yellow arrow and stores
                // that entry's id as the filter.
                if (adapter.data == verifyFilterList){
                    viewBinding.asmTvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_more_yellow,0)
                    viewBinding.asmTvVerifyStatus.setTextColor(ContextCompat.getColor(requireContext(),R.color.yellow))
                    viewBinding.asmTvVerifyStatus.text = verifyFilterList[position].name
                    filterVerifyStatus = verifyFilterList[position].id
                } else {
                    viewBinding.asmTvGoodsStatus.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_more_yellow,0)
                    viewBinding.asmTvGoodsStatus.setTextColor(ContextCompat.getColor(requireContext(),R.color.yellow))
                    viewBinding.asmTvGoodsStatus.text = goodsFilterList[position].name
                    filterGoodsStatus = goodsFilterList[position].id
                }
            }
            // Only the list shown right now is touched, so each list keeps its own single checked
            // entry.
            filterAdapter.data.forEach {
                it.isChecked = false
            }
            filterAdapter.data[position].isChecked = true
            adapter.notifyDataSetChanged()
            showFilterView(false)
            pageNo = 1
            getData()
        }
        viewBinding.asmTvVerifyStatus.setOnClickListener {
            filterAdapter.setNewData(verifyFilterList)
            showFilterView(true)
        }
        viewBinding.asmTvGoodsStatus.setOnClickListener {
            filterAdapter.setNewData(goodsFilterList)
            showFilterView(true)
        }
        // Tapping this view closes the filter panel without changing any filter.
        viewBinding.asmViewFilter.setOnClickListener {
            showFilterView(false)
        }

    }

    /**
     * Shows or hides the asm_ll_filter panel by looking it up in the fragment's root view, so the
     * view must already exist.
     */
    private fun showFilterView(isShow: Boolean){
        if (isShow){
            view!!.findViewById<LinearLayout>(R.id.asm_ll_filter).visibility = View.VISIBLE
        } else {
            view!!.findViewById<LinearLayout>(R.id.asm_ll_filter).visibility = View.GONE
        }
    }


    private fun initAdapter() {
        adapter = object : AccountStockManageAdapter(dataList) {

            // Goods with sale_count above 0 get a confirm dialog. With no stock, the dialog's
            // confirm button instead opens AddAccountStockActivity with the bean under "data".
            override fun putShelf(bean: AccountGoodsBean) {
                if (bean.sale_count > 0){
                    val dialog = CustomDialog(requireActivity() as Activity)
                    dialog.setTitleTxet("系统提示")
                    dialog.setMessageTxet("确认将商品上架?")
                    dialog.setOnCancelClickListener{dialog.dismiss()}
                    dialog.setOnConfirmClickListeners {
                        dialog.dismiss()
                        putOrOffShelf(bean.original_id,bean.status)
                    }
                    dialog.show()
                } else{
                    val dialog = CustomDialog(requireActivity() as Activity)
                    dialog.setTitleTxet("系统提示")
                    dialog.setMessageTxet("该商品库存不足，请先添加库存后再进行上架。")
                    dialog.setConfirmTxet("添加库存")
                    dialog.setOnCancelClickListener{dialog.dismiss()}
                    dialog.setOnConfirmClickListeners {
                        dialog.dismiss()
                        skipActivity(AddAccountStockActivity::class.java, Bundle().apply { putParcelable("data",bean) })
                    }
                    dialog.show()
                }
            }

            override fun offShelf(bean: AccountGoodsBean) {
                val dialog = CustomDialog(requireActivity() as Activity)
                dialog.setTitleTxet("系统提示")
                dialog.setMessageTxet("确认将商品下架?")
                dialog.setOnCancelClickListener{dialog.dismiss()}
                dialog.setOnConfirmClickListeners {
                    dialog.dismiss()
                    putOrOffShelf(bean.original_id,bean.status)
                }
                dialog.show()
            }

            override fun toStockDetail(bean: AccountGoodsBean) {
                skipActivity(AccountStockDetailActivity::class.java, Bundle().apply { putParcelable("data",bean) })
            }

            // The entered price is checked in this order: above 0, different from bean.price after
            // toLong, and no more than ACCOUNT_LIMIT_MAX_PRICE. Only then is it sent.
            override fun modifyPrice(bean: AccountGoodsBean) {
                modifyPriceDialog = ModifyPriceDialog(requireContext(),bean.price){
                    when {
                        it <= 0 -> {
                            ToastUtils.showShort("价格必须大于0")
                        }
                        it == bean.price.toLong() -> {
                            ToastUtils.showShort("价格未发生变化,请重新设置价格")
                        }
                        it > Variables.ACCOUNT_LIMIT_MAX_PRICE -> {
                            // The limit is compared in raw units but shown divided by 100.
                            ToastUtils.showShort("最大价格不能超过${Variables.ACCOUNT_LIMIT_MAX_PRICE/100}")
                        }
                        else -> {
                            // The price arrives as a Long and is narrowed to Int for the request.
                            modifyAccountPrice(bean.original_id,it.toInt())
                        }
                    }
                }
                modifyPriceDialog?.show()
            }
        }
        // A row opens GameDetailActivity only when has_url is 1, passing original_id and the type
        // "account"; other rows ignore the tap.
        adapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val bean = dataList[position]
            if (bean.has_url == 1){
                skipActivity(GameDetailActivity::class.java, Bundle().apply {putString("id",bean.original_id);putString("type","account")})
            }
        }
        viewBinding.stockRv.setHasFixedSize(true)
        viewBinding.stockRv.layoutManager = SNQULinearLayoutManager(activity!!)
        viewBinding.stockRv.adapter = adapter
    }
    /**
     * Calls the same shelf endpoint for both directions with only the id. status decides the toast
     * wording, where 1 gives the off-shelf text and any other value the on-shelf text, and it is
     * passed through again on a retry.
     */
    internal fun putOrOffShelf(original_id: String,status:Int){
        val observable = apiService.accountShelfAction(original_id)
        HttpUtil.request(observable, object :SimpleSubscriber<BaseResponse<Any>>(activity){
            override fun onNext(t: BaseResponse<Any>) {
                super.onNext(t)
                CustomToast.toastSuccess(context,"商品${if (status == 1) "下" else "上"}架成功")
                refreshData()
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // 40003: password verification required, retry afterwards
                if (e.errorCode == 40003){
                    verifyFlowUtil.init(activity!!,userService, viewBinding.stockMsvStateView,
                        object : VarifyFlowUtil.CallBack {
                            override fun doFinally() {
                                putOrOffShelf(original_id, status)
                            }
                        }, provider).showPasswordPopupWindow()
                }
            }
        },provider)
    }
    /**
     * Sends the new price for the given original_id. The price dialog is dismissed on both success
     * and failure, and the list reloads on success.
     */
    internal fun modifyAccountPrice(s: String, newPrice: Int) {
        val observable = apiService.modifyAccountPrice(s,newPrice)
        HttpUtil.request(observable,object :BaseSubscriber<BaseResponse<Any>>(){
            override fun onNext(t: BaseResponse<Any>) {
                super.onNext(t)
                modifyPriceDialog?.dismiss()
                CustomToast.toastSuccess(context,"价格修改成功，请等待审核结果")
                refreshData()
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                modifyPriceDialog?.dismiss()
                // 40003: password verification required, retry afterwards
                if (e.errorCode == 40003){
                    verifyFlowUtil.init(activity!!,userService, viewBinding.stockMsvStateView,
                        object : VarifyFlowUtil.CallBack {
                            override fun doFinally() {
                                modifyAccountPrice(s, newPrice)
                            }
                        }, provider).showPasswordPopupWindow()
                }
            }
        },provider)
    }

    /**
     * Load-more raises pageNo before fetching; getData steps it back if that page fails while rows
     * are shown.
     */
    private fun initRefresh() {
        viewBinding.stockCrlRefresh.setOnRefreshListener {
            refreshData()
        }
        viewBinding.stockCrlRefresh.setOnLoadMoreListener {
            pageNo++
            getData()
        }
    }

    /**
     * Resets to page 1, so the next successful response replaces dataList instead of appending to
     * it.
     */
    internal fun refreshData() {
        pageNo = 1
        getData()
    }

    /**
     * Retrying from the error view shows the loading state, then fetches again at the current
     * pageNo.
     */
    private fun initError() {
        viewBinding.stockMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding.stockMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            getData()
        }
    }

    /**
     * Reloads on every resume, so changes made in the detail or add-stock screens appear when the
     * user returns.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }
}

/*
 * Shows the stock rows of one account goods item, lets the user tick rows and delete the ticked
 * ones in one batch, and opens a screen for adding stock. createView reads the goods bean from the
 * "intent_data" bundle, fills the header, then sets up the adapter, the error view and the
 * listeners. onResume calls getData, so the list reloads each time the screen comes back to the
 * front. dataList is shared by the adapter, the check-all box and the delete action. After each
 * tick change, notifyDataSetChanged and initCheckAll run so the counter stays in step. A 40003
 * error from either request opens a password popup, and its callback repeats the same request.
 */
package com.ralrora.stmbuy.activity.account

import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.kennyc.view.MultiStateView
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.adapter.AccountStockAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.AccountGoodsBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CDKViewBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.request.UserRequest
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.common.VarifyFlowUtil
import com.ralrora.stmbuy.databinding.ActivityCdkStockDetailBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.BaseSubscriber
import com.ralrora.stmbuy.utils.CustomToast

class AccountStockDetailActivity : BaseActivity<ActivityCdkStockDetailBinding>() {
    /**
     * Built lazily from apiHelper on first use, which comes after the base class has set apiHelper
     * up.
     */
    private val apiService by lazy {
        apiHelper.createService(UserRequest::class.java)
    }
    private lateinit var userService: UserService
    private var accountGoodsBean: AccountGoodsBean? = null
    /**
     * getData reads this from onResume, so it must be assigned first. It is assigned only in
     * createView, and only when the intent carries the "intent_data" bundle.
     */
    private lateinit var id: String
    private var skuId: String = ""
    private var adapter: AccountStockAdapter? = null
    /**
     * The adapter is built on this same list, and item clicks index it by position, so getData
     * refills it in place rather than replacing it.
     */
    val dataList = ArrayList<CDKViewBean>()
    override fun fetchData() {
    }

    override fun createView() {
        this.viewBinding.cdkToolbar.setToolbarClick(ToolbarClick(this))
        this.viewBinding.cdkToolbar.toolbarTitle.text = "库存管理"
        this.viewBinding.cdkToolbar.toolbarTvRight.text = "添加库存"
        this.viewBinding.cdkToolbar.toolbarTvRight.visibility = View.VISIBLE
        // Taps within 1000 ms of the last accepted one are ignored. The bean passed on is null if
        // no bundle was supplied.
        ClickUtils.applySingleDebouncing(viewBinding.cdkToolbar.toolbarTvRight, 1000) {
            val bundle = Bundle()
            bundle.putParcelable("data",accountGoodsBean)
            skipActivity(AddAccountStockActivity::class.java,bundle)
        }
        this.viewBinding.tvAllCdk.text = "全部账号"
        this.viewBinding.cdkTvSubmit.text = "批量删除"
        val bundle = intent.getBundleExtra("intent_data")
        if (bundle != null) {
            accountGoodsBean = bundle.getParcelable("data")
            id = accountGoodsBean?.original_id?:""
            skuId = accountGoodsBean?.sku_id?:""
            val title = accountGoodsBean?.name?:""
            // This first stock figure comes from sale_count. getData later overwrites the label
            // with the number of rows loaded.
            val stock = accountGoodsBean?.sale_count?:0
            val cover = accountGoodsBean?.cover?:""
            viewBinding.cdkTvName.text = title
            viewBinding.cdkTvSkuName.text = "库存：$stock" + "件"
            StmbuyApplication.loadRadiusImage(this,viewBinding.cdkIvCover,cover,10f)
        }
        initAdapter()
        initError()
        initListener()
    }

    private fun initListener() {
        viewBinding.cdkCrlRefresh.setOnRefreshListener {
            getData()
        }
        viewBinding.cdkCbCheckAll.setOnClickListener {
            // Copies the box's new state onto every row. With an empty list, initCheckAll then
            // unchecks the box again.
            dataList.forEach {
                it.isChecked = viewBinding.cdkCbCheckAll.isChecked
            }
            adapter?.notifyDataSetChanged()
            initCheckAll()
        }
        ClickUtils.applySingleDebouncing(viewBinding.cdkTvSubmit, 1000) {
            val count = dataList.count {
                it.isChecked
            }
            // With nothing ticked, only a toast is shown and no confirmation dialog opens.
            if (count == 0){
                ToastUtil.toastShort(this,"请选择需要删除的账号")
                return@applySingleDebouncing
            }
            val dialog = CustomDialog(this)
            dialog.setTitleTxet("系统提示")
            dialog.setMessageTxet("是否确认删除，一旦删除将无法恢复")
            dialog.setOnCancelClickListener { v: View? -> dialog.dismiss() }
            dialog.setOnConfirmClickListeners { v: View? ->
                dialog.dismiss()
                submitData()
            }
            dialog.show()
        }
    }

    fun submitData() {
        // Collects the _id of each ticked row, in list order.
        val dataListId = ArrayList<String>()
        dataList.filter {
            it.isChecked
        }.forEach {
            dataListId.add(it._id)
        }
        val api = apiService
        // Returns without a request when no row has a non-empty stock_id, including an empty
        // list; the whole batch is sent with the first such row's stock_id.
        val find = dataList.firstOrNull {
            it.stock_id.isNotEmpty()
        } ?: return
        HttpUtil.request(api.accountMultiOffShelf(dataListId,find.stock_id), object :BaseSubscriber<BaseResponse<Any>>(){
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                // After success the list is reloaded from the server, so the ticks are reset by
                // the fresh rows.
                CustomToast.toastSuccess(this@AccountStockDetailActivity,"删除成功")
                getData()
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // 40003: password check required, retry once it is done
                if (e.errorCode == 40003){
                    verifyFlowUtil.init(this@AccountStockDetailActivity, userService,viewBinding.cdkMsvStateView,object : VarifyFlowUtil.CallBack{
                        override fun doFinally() {
                            // Runs submitData again, which rebuilds the id list from the current
                            // ticks.
                            submitData()
                        }
                    },provider).showPasswordPopupWindow()
                }
            }
        },provider)
    }

    override fun initApiService() {
        super.initApiService()
        // Must run before any 40003 handling, because the verify flow receives this service.
        userService = UserService(apiHelper)
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    fun getData() {
        val params = ArrayMap<String, Any>()
        // The query carries only original_id.
        params["original_id"] = id
        HttpUtil.request(apiService.getAccountStockList(params),object : BaseSubscriber<BaseResponse<ArrayList<CDKViewBean>>>(){
            override fun onNext(value: BaseResponse<ArrayList<CDKViewBean>>) {
                super.onNext(value)
                // Replaces the rows in place. For example, with 3 rows returned the label reads
                // "库存：3件".
                dataList.clear()
                dataList.addAll(value.data)
                adapter?.notifyDataSetChanged()
                initCheckAll()
                viewBinding.cdkTvSkuName.text = "库存：${dataList.size}件"
                viewBinding.cdkCrlRefresh.finishRefresh()
                this@AccountStockDetailActivity.viewBinding.cdkMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // 40003: password check required, reload once it is done
                if (e.errorCode == 40003){
                    verifyFlowUtil.init(this@AccountStockDetailActivity, userService,viewBinding.cdkMsvStateView,object : VarifyFlowUtil.CallBack{
                        override fun doFinally() {
                            getData()
                        }
                    },provider).showPasswordPopupWindow()
                }else {
                    // Any other error shows the error state. Its retry button, wired in initError,
                    // switches to loading and calls getData.
                    this@AccountStockDetailActivity.viewBinding.cdkMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                }
            }
        },provider)
    }

    fun initCheckAll(){
        val selectCount = dataList.count {
            it.isChecked
        }
        // For example, 2 of 5 ticked gives "全部选择(2/5)" and an unchecked box. 5 of 5 checks it, and
        // 0 of 0 leaves it unchecked.
        viewBinding.cdkCbCheckAll.text = "全部选择(${selectCount}/${dataList.size})"
        viewBinding.cdkCbCheckAll.isChecked = selectCount == dataList.size && dataList.isNotEmpty()
    }

    private fun initAdapter() {
        adapter = AccountStockAdapter(dataList)
        adapter?.setOnItemClickListener { _, _, position ->
            dataList[position].isChecked = !dataList[position].isChecked
            adapter?.notifyDataSetChanged()
            initCheckAll()
        }
        this.viewBinding.rvAllCdk.setHasFixedSize(true)
        val linearLayoutManager = SNQULinearLayoutManager(this)
        this.viewBinding.rvAllCdk.layoutManager = linearLayoutManager
        this.viewBinding.rvAllCdk.adapter = adapter
        // Shown by the adapter while dataList has no rows.
        adapter?.setEmptyView(R.layout.view_empty, this.viewBinding.rvAllCdk)
    }

    private fun initError() {
        this.viewBinding.cdkMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            // Switches to the loading state before the request so the error view is hidden while
            // reloading.
            viewBinding.cdkMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            getData()
        }
    }

    override val layoutResId: Int
        get() = R.layout.activity_cdk_stock_detail
    /**
     * Created on first use, which is the first 40003 error from either request.
     */
    val verifyFlowUtil by lazy {
        VarifyFlowUtil()
    }
}

/*
 * Shows the CDK keys of one stock item as a selectable list and takes the selected keys off sale
 * in one request. createView reads the launching bundle and wires the adapter, error view and
 * listeners, while fetchData loads the list through getData. Selection is kept in each
 * CDKViewBean's isChecked flag, and initCheckAll runs after every change so the select-all box
 * stays in step. submitData sends the checked ids, and on error code 40003 it runs the password
 * flow and then calls itself again.
 */
package com.ralrora.stmbuy.activity.cdkey

import android.annotation.SuppressLint
import android.util.ArrayMap
import android.view.View
import com.kennyc.view.MultiStateView
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.adapter.CDKViewAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CDKViewBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.common.VarifyFlowUtil
import com.ralrora.stmbuy.databinding.ActivityCdkStockDetailBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.CustomToast
import com.ralrora.stmbuy.utils.SimpleSubscriber
import okhttp3.ResponseBody

class CDKStockDetailActivity : BaseActivity<ActivityCdkStockDetailBinding>() {
    private val dataList = arrayListOf<CDKViewBean>()
    /**
     * Set from the bundle in createView, or to an empty string when the "id" key is absent;
     * getData sends it as the "id" query value.
     */
    private lateinit var id: String
    private var adapter: CDKViewAdapter? = null
    private lateinit var userService: UserService
    /**
     * Created only when a takedown first fails with error code 40003.
     */
    private val varifyFlowUtil: VarifyFlowUtil by lazy {
        VarifyFlowUtil()
    }


    override fun getLayoutResId(): Int = R.layout.activity_cdk_stock_detail

    override fun createView() {
        //  设置toolbar
        viewBinding.cdkToolbar.toolbarClick = ToolbarClick(this)
        viewBinding.cdkToolbar.toolbarTitle.text = "查看CDK"

        // The bundle carries the keys id, name, count and url.
        val data = intent.getBundleExtra("intent_data")
        if (data != null) {
            id = data.getString("id") ?: ""
            val name = data.getString("name") ?: ""
            val count = data.getInt("count")
            val img = data.getString("url")
            viewBinding.cdkTvName.text = name
            // This count comes from the bundle and is shown only until getData replaces it with
            // the size of the loaded list.
            viewBinding.cdkTvSkuName.text = "库存：${count}件"
            StmbuyApplication.loadRadiusImage(this@CDKStockDetailActivity, viewBinding.cdkIvCover, img, 10f)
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
            // Copies the box's new checked state onto every row before initCheckAll recounts. On
            // an empty list the count is 0/0, so the box ends up checked.
            dataList.forEach {
                it.isChecked = viewBinding.cdkCbCheckAll.isChecked
            }
            adapter?.notifyDataSetChanged()
            initCheckAll()
        }
        viewBinding.cdkTvSubmit.setOnClickListener {
            // When nothing is checked, a toast is shown and no request is sent.
            val count = dataList.count { it.isChecked }
            if (count == 0) {
                ToastUtil.toastShort(this@CDKStockDetailActivity, "请选择需要下架的CDK")
            } else {
                submitData()
            }


        }
    }

    fun submitData() {
        val cdkIds = arrayListOf<String>()
        dataList.filter { it.isChecked }.forEach {
            cdkIds.add(it._id)
        }
        //是用这个stock_id
        val find = dataList.first { it.stock_id != null }
        HttpUtil.request(userService.memberMultiPutOutCDK(cdkIds, find.stock_id),
                object : SimpleSubscriber<ResponseBody>(this@CDKStockDetailActivity) {
                    override fun onNext(value: ResponseBody) {
                        super.onNext(value)

                        CustomToast.toastSuccess(this@CDKStockDetailActivity, "商品下架成功")
                        this@CDKStockDetailActivity.finish()
                    }

                    override fun onError(e: RequestException) {
                        super.onError(e)
                        // After the password popup finishes, doFinally calls submitData again,
                        // which rebuilds the id list from the current selection.
                        if (e.errorCode == 40003) {
                            varifyFlowUtil.init(this@CDKStockDetailActivity, userService, viewBinding.cdkMsvStateView, object : VarifyFlowUtil.CallBack {
                                override fun doFinally() {
                                    submitData()
                                }

                            }, provider).showPasswordPopupWindow()

                        }
                    }
                }, provider)

    }

    override fun initApiService() {
        super.initApiService()
        // Every request made by this screen goes through this service.
        this.userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getData()

    }

    private fun getData() {
        val queryMap = ArrayMap<String, Any>()
        queryMap["id"] = id
        HttpUtil.request(userService.getCDKViewList(queryMap), object : SimpleSubscriber<BaseResponse<ArrayList<CDKViewBean>>>(this@CDKStockDetailActivity) {
            override fun onNext(value: BaseResponse<ArrayList<CDKViewBean>>) {
                super.onNext(value)

                // The list is refilled in place because the adapter was built around this same
                // list object.
                dataList.clear()
                dataList.addAll(value.data)
                adapter?.notifyDataSetChanged()
                initCheckAll()
                // For example, a response with 5 keys shows "库存：5件".
                viewBinding.cdkTvSkuName.text = "库存：${dataList.size}件"
                viewBinding.cdkCrlRefresh.finishRefresh()
                viewBinding.cdkMsvStateView.run {
                    // An empty response shows the empty state instead of a blank list.
                    viewState = if (dataList.size == 0) {
                        MultiStateView.VIEW_STATE_EMPTY
                    } else {
                        MultiStateView.VIEW_STATE_CONTENT
                    }
                }
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // An error message containing "库存为空" closes the screen, and any other error shows
                // the error state.
                if (e.errorMessage.contains("库存为空")) {
                    finish()
                } else {
                    viewBinding.cdkMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                }

            }

        }, provider)
    }

    /**
     *  刷新全选CheckBox的样式
     */
    @SuppressLint("SetTextI18n")
    private fun initCheckAll() {
        // For example, with 2 of 5 rows checked the text reads "全部选择(2/5)" and the box is
        // unchecked. With 5 of 5 checked, the box is checked.
        val count = dataList.count { it.isChecked }
        viewBinding.cdkCbCheckAll.text = "全部选择($count/${dataList.size})"
        viewBinding.cdkCbCheckAll.isChecked = count == dataList.size
    }

    private fun initAdapter() {

        adapter = CDKViewAdapter(this@CDKStockDetailActivity, dataList)
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                // Tapping a row flips only that row's selection, then the select-all box is
                // refreshed.
                val dataBean = dataList[position]
                dataBean.isChecked = !dataBean.isChecked
                adapter?.notifyDataSetChanged()
                initCheckAll()
            }
        })
        viewBinding.rvAllCdk.run {
            setHasFixedSize(true)
            layoutManager = SNQULinearLayoutManager(this@CDKStockDetailActivity)
            // The adapter supplies the paint, visibility and margins of each divider.
            addItemDecoration(HorizontalDividerItemDecoration.Builder(this@CDKStockDetailActivity).paintProvider(this@CDKStockDetailActivity.adapter).visibilityProvider(this@CDKStockDetailActivity.adapter).marginProvider(this@CDKStockDetailActivity.adapter).build())
            adapter = this@CDKStockDetailActivity.adapter
        }
    }

    private fun initError() {
        viewBinding.cdkMsvStateView.run {
            // The retry view in the error layout switches to the loading state and reloads the
            // list.
            findViewById<View>(R.id.refresh_state_error).setOnClickListener {
                viewBinding.cdkMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
                getData()
            }
        }
    }
}

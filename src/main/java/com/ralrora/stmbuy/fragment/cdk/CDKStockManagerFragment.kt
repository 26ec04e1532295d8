/*
 * Shows the member's CDK stock as a paged list with pull-to-refresh and load-more, and lets each
 * row open a detail screen, change its price or take it down. getData fetches one page into a
 * shared list that refresh clears and load-more appends to, and pageNo tracks which page is being
 * requested. The price and take-down calls refresh the list when they finish. If the server
 * answers with error code 40003, they open a password verification popup and repeat the same call
 * once it finishes. The first load and every later reload start from onResume, not fetchData.
 */
package com.ralrora.stmbuy.fragment.cdk

import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import com.kennyc.view.MultiStateView
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.cdkey.CDKStockDetailActivity
import com.ralrora.stmbuy.adapter.CDKStockManagerAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CDKStockBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.common.VarifyFlowUtil
import com.ralrora.stmbuy.databinding.DialogContentModifyPriceBinding
import com.ralrora.stmbuy.databinding.FragmentCdkStockBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.ArithUtils
import com.ralrora.stmbuy.utils.CustomToast
import com.ralrora.stmbuy.utils.DensityUtils
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.MoneyValueFilter

class CDKStockManagerFragment : BaseFragment<FragmentCdkStockBinding>() {
    /**
     * Assigned in initApiService and must be set before any request in this fragment runs.
     */
    private lateinit var userService: UserService
    /**
     * Null until initAdapter runs, so the safe call in getData does nothing before the list
     * exists.
     */
    private var adapter: CDKStockManagerAdapter? = null

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    /**
     * One-based page number, shared by getData, the load-more listener, refreshData and the error
     * rollback.
     */
    private var pageNo = 1
    /**
     * Changed in place and never reassigned, because this same instance is handed to the adapter
     * in initAdapter.
     */
    private var dataList = ArrayList<CDKStockBean>()

    /**
     * Asks for 20 rows per page, and the success branch assumes that size when it decides whether
     * more pages may exist.
     */
    private fun getData() {
        val map = ArrayMap<String, Any>()
        map["statistics"] = 1
        map["page"] = pageNo
        map["row"] = 20
        HttpUtil.request(userService.getCDKStockList(map), object : SimpleSubscriber<BaseResponse<ArrayList<CDKStockBean>>>(activity) {
            override fun onNext(value: BaseResponse<ArrayList<CDKStockBean>>) {
                super.onNext(value)
                // A first-page response replaces the rows, and any later page appends to them.
                if (1 == pageNo) {
                    dataList.clear()
                }
                dataList.addAll(value.data)
                adapter?.notifyDataSetChanged()
                // The empty or content state follows the total rows held, not the rows in this one
                // response.
                if (dataList.size == 0) {
                    viewBinding.stockMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    viewBinding.stockMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                }
                viewBinding.stockCrlRefresh.refreshComplete()
                // More may be loaded only if the page came back full. Page 1 with 20 rows keeps
                // load-more open, and page 2 with 7 rows closes it. Page 1 with 0 rows still keeps
                // it open, since 0 % 20 == 0, but an empty page 3 closes it.
                if ((pageNo == 1 || !value.data.isEmpty()) && value.data.size % 20 == 0) {
                    viewBinding.stockCrlRefresh.loadMoreComplete()
                } else {
                    viewBinding.stockCrlRefresh.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // Page 1 is never rolled back below 1.
                if (pageNo > 1) {
                    pageNo--
                }
                viewBinding.stockCrlRefresh.refreshComplete()
                viewBinding.stockCrlRefresh.loadMoreComplete()
                // Rows already loaded stay visible after a failure, and the error view appears
                // only when the list is empty.
                if (dataList.isEmpty()) {
                    viewBinding.stockMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                }
            }
        }, provider)

    }

    /**
     * Left empty. Loading is driven from onResume instead.
     */
    override fun fetchData() {

    }

    override fun getLayoutResId() = R.layout.fragment_cdk_stock

    override fun createView() {
        initAdapter()
        initRefresh()
        initError()
    }

    private fun initAdapter() {
        adapter = object :CDKStockManagerAdapter(activity!!, dataList) {
            override fun toDetail(bean: CDKStockBean) {
                super.toDetail(bean)
                // A row with zero stock shows a toast and does not open the detail screen.
                if (bean.num == 0) {
                    ToastUtil.toastShort(activity, "您的库存为空，快去新增库存吧")
                    return
                }
                val bundle = Bundle()
                bundle.putString("id", bean._id)
                // The goods and edition names are joined with a tab into one title.
                bundle.putString("name", bean.goods_name + "\t" + bean.edition_name)
                bundle.putString("url", bean.cover)
                bundle.putInt("count", bean.num)
                skipActivity(CDKStockDetailActivity::class.java, bundle)
            }

            //修改价格
            override fun modifyPrice(bean: CDKStockBean) {
                super.modifyPrice(bean)
                val dialog= CustomDialog(requireActivity()).apply {
                    setTitleTxet("修改价格")
                    setConfirmTxet("确认")
                    setCancelTxet("取消", Color.GRAY)
                }
                val binding = DataBindingUtil.inflate<DialogContentModifyPriceBinding>(LayoutInflater.from(context), R.layout.dialog_content_modify_price, null, false)
                binding.dialogTvMyPrice.text = "¥" + PriceUtils.formatPrice(bean.price_cny)
                // supplier_price_min is held as a string and parsed to an Int before formatting.
                // An empty value is shown as "--".
                binding.dialogTvMinPrice.text = "¥" + (if (StringUtils.isEmpty(bean.supplier_price_min)) "--" else PriceUtils.formatPrice(Integer.parseInt(bean.supplier_price_min!!)))
                binding.dialogEtMinPrice.filters = arrayOf(InputFilter.LengthFilter(12), MoneyValueFilter())
                dialog.replaceContentView(binding.root)
                dialog.setOnConfirmClickListeners(View.OnClickListener {
                    // An empty or non-numeric entry gives null, so a toast is shown and the dialog
                    // stays open.
                    val price = binding.dialogEtMinPrice.text.toString().toDoubleOrNull()
                    if (price == null) {
                        ToastUtil.toastShort(dialog.context, "请输入新的出售单价")
                        return@OnClickListener
                    }
                    // The entered value is multiplied by 100 and truncated by toInt, so an entry
                    // of 12.5 is sent as 1250 in the same units as price_cny.
                    modifyCDKPrice(bean, ArithUtils.mul(price, 100.0).toInt())
                    dialog.dismiss()
                })
                dialog.setOnCancelClickListener(View.OnClickListener {
                    dialog.dismiss()
                })
                dialog.window?.let {
                    val layoutParams = it.attributes
                    layoutParams?.let {
                        // Makes the dialog 70% of the display width.
                        it.width = (DensityUtils.getDisplayWidth(activity) * 0.7).toInt()
                    }
                }
                dialog.show()
            }

            //下架
            override fun putOut(bean: CDKStockBean) {
                super.putOut(bean)
                val dialog=CustomDialog(requireActivity()).apply {
                    setTitleTxet("下架确认")
                    setMessageTxet("确认要下架“${bean.goods_name}”吗?")
                    // The buttons are swapped here: the gray cancel slot holds the confirm text
                    // and runs the take-down, while the confirm slot only closes the dialog.
                    setCancelTxet("确认下架",Color.GRAY)
                    setConfirmTxet("取消")
                }
                dialog.setOnCancelClickListener(View.OnClickListener {
                    dialog.dismiss()
                    // The dialog is dismissed before the request starts.
                    putOutCDK(bean._id)
                })
                dialog.setOnConfirmClickListeners(View.OnClickListener {
                    dialog.dismiss()
                })
                dialog.show()
            }
        }
        viewBinding.stockRv.setHasFixedSize(true)
        viewBinding.stockRv.layoutManager = SNQULinearLayoutManager(activity!!)
        viewBinding.stockRv.addItemDecoration(HorizontalDividerItemDecoration.Builder(activity!!)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build())
        viewBinding.stockRv.adapter = adapter
    }

    internal fun putOutCDK(_id: String) {
        val map = ArrayMap<String, Any>()
        map["id"] = _id
        HttpUtil.request(userService.memberPutOutCDK(map), object : SimpleSubscriber<BaseResponse<Any>>(activity) {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                CustomToast.toastSuccess(context, "商品下架成功")
                refreshData()
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // Any error other than 40003 just reloads the list. A 40003 error asks for the
                // password and then retries with the same id.
                if (e.errorCode != 40003) {
                    refreshData()
                    return
                }
                // The same lazily created VarifyFlowUtil is set up again on each 40003 error. The
                // doFinally callback calls this method again, so if the retry also gets 40003, the
                // popup opens again.
                varifyFlowUtil.init(activity!!, userService, viewBinding.stockMsvStateView, object : VarifyFlowUtil.CallBack {
                    override fun doFinally() {
                        putOutCDK(_id)
                    }
                }, provider)
                        .showPasswordPopupWindow()
            }
        }, provider)
    }

    internal fun modifyCDKPrice(bean: CDKStockBean, modifyPrice: Int) {
        val map = ArrayMap<String, Any>()
        map["id"] = bean._id
        map["sku_id"] = bean.sku_id
        // The price is sent as the scaled Int worked out in the dialog, together with the row's id
        // and sku_id.
        map["price_cny"] = modifyPrice
        HttpUtil.request(userService.memberModifyCDKPrice(map), object : SimpleSubscriber<BaseResponse<Any>>(activity) {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                CustomToast.toastSuccess(context, "单价修改成功")
                refreshData()
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // Handles errors the same way as putOutCDK: any other code reloads the list, and
                // 40003 asks for the password and then retries with the same bean and price.
                if (e.errorCode != 40003) {
                    refreshData()
                    return
                }
                varifyFlowUtil.init(activity!!, userService, viewBinding.stockMsvStateView, object : VarifyFlowUtil.CallBack {
                    override fun doFinally() {
                        modifyCDKPrice(bean, modifyPrice)
                    }
                }, provider).showPasswordPopupWindow()
            }
        }, provider)

    }

    private fun initRefresh() {
        // Pull-to-refresh always goes back to page 1, which clears the list when the response
        // arrives.
        viewBinding.stockCrlRefresh.setOnRefreshListener {
            refreshData()
        }
        viewBinding.stockCrlRefresh.setOnLoadMoreListener {
            // Advances the page before requesting it. If the request fails, pageNo is rolled back
            // to the last page that loaded.
            pageNo++
            getData()
        }
    }

    internal fun refreshData() {
        // Resetting to 1 makes the next success replace the rows and makes a failure keep pageNo
        // at 1.
        pageNo = 1
        getData()
    }

    private fun initError() {
        // The retry handler is attached to a view found inside the state view's error layout.
        viewBinding.stockMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            // The error view shows only while no rows are loaded, so retrying reloads the current
            // pageNo, which onError has rolled back to page 1.
            viewBinding.stockMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            getData()
        }
    }

    /**
     * Created on first use and then reused for every verification prompt in this fragment.
     */
    internal val varifyFlowUtil by lazy {
        VarifyFlowUtil()
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 each time the fragment resumes, including the first time, so the price
        // and stock shown are fresh after returning from another screen.
        refreshData()
    }

}

/*
 * Shows the sell listings for one goods item in a paged, pull-to-refresh list and sends a tapped
 * row either to a detail screen or into a purchase flow. The fragment arguments supply the goods
 * id, the appid and three price figures. createView wires the adapter, divider decoration, click
 * handlers and refresh listeners, while getData loads pages of 20 into the shared dataList
 * according to pageNo. Buying goes through a login check, an optional confirmation dialog, then
 * beforeToBuy, which may call getUserInfo before toBuy opens BuyActivity. Both launched screens
 * use request code 1010, and an OK result, like onResume while visible, reloads from page one.
 */
package com.ralrora.stmbuy.fragment.goodsdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.view.LayoutInflater
import android.view.View
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.ui.widgets.divider.FlexibleDividerDecoration
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.buy.BuyActivity
import com.ralrora.stmbuy.activity.goods.DotaDetailActivity
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.adapter.GoodsDetailSellAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GoodsBean
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.service.GoodsService
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentDetailsellBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.ExplainDialog
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.event.TabNumberEvent
import com.ralrora.stmbuy.interfaces.IRequestDeal
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.ShareProUtil
import com.ralrora.stmbuy.utils.Variables
import com.ralrora.stmbuy.view.LoadingDialog
import org.greenrobot.eventbus.EventBus

class SellFragment : BaseFragment<FragmentDetailsellBinding>() {
    private lateinit var goodsService: GoodsService
    private lateinit var userService: UserService
    private var appId: String? = null
    /**
     * The adapter is built over this same list, so getData changes what the adapter shows: page 1
     * clears it and later pages append to it.
     */
    val dataList = ArrayList<GoodsBean>()
    /**
     * One-based page counter; refreshData resets it to 1 and load-more raises it.
     */
    private var pageNo = 1
    private lateinit var adapter: GoodsDetailSellAdapter
    private var goodsId: String? = null
    /**
     * These three prices come from the arguments, stay 0 when no arguments are given, and are
     * copied onto a bean before it is handed to another screen.
     */
    private var salePriceMin = 0
    private var salePriceMax = 0
    private var lastPrice = 0
    private lateinit var sharePro: ShareProUtil
    override fun createView() {
        // Anonymous subclass so buyClick can reach this fragment's login check, dialogs and buy
        // flow.
        adapter = object : GoodsDetailSellAdapter(activity!!, dataList) {
            override fun buyClick(position: Int) {
                super.buyClick(position)
                if (!AppUtils.getInstance().checkLogin(requireActivity())) {
                    ToastUtil.toast(activity, "你还未登录，请先登录")
                    skipActivity(LoginActivity::class.java)
                } else {
                    val bean = dataList[position]
                    // Only rows whose appid equals "578080", and only while Variables.pubgState is
                    // false, get a confirmation first; cancelling just closes the dialog,
                    // confirming goes on to beforeToBuy.
                    if (bean.appid == "578080" && !Variables.pubgState) {
                        val dialog = CustomDialog(activity!!)
                        dialog.setTitleTxet("温馨提示")
                        dialog.setMessageTxet("我已确认PUBG饰品暂时无法取回")
                        dialog.setCancelTxet("取消")
                        dialog.setConfirmTxet("确定")
                        dialog.setOnCancelClickListener(View.OnClickListener { dialog.dismiss() })
                        dialog.setOnConfirmClickListeners(View.OnClickListener {
                            dialog.dismiss()
                            beforeToBuy(bean)
                        })
                        dialog.show()
                    }else{
                        beforeToBuy(bean)
                    }
                }
            }
        }
        viewBinding!!.canContentView.setHasFixedSize(true)
        val layoutManager = SNQULinearLayoutManager(activity)
        viewBinding!!.canContentView.layoutManager = layoutManager
        viewBinding!!.canContentView.itemAnimator = DefaultItemAnimator()
        // The adapter is cast to three divider provider types, so GoodsDetailSellAdapter must
        // implement all of them or this line throws a ClassCastException.
        viewBinding!!.canContentView.addItemDecoration(HorizontalDividerItemDecoration.Builder(activity).paintProvider(adapter as FlexibleDividerDecoration.PaintProvider?).visibilityProvider(adapter as FlexibleDividerDecoration.VisibilityProvider?).marginProvider(adapter as HorizontalDividerItemDecoration.MarginProvider?).build())
        viewBinding!!.canContentView.setAdapter(adapter)
        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(i: Int) {
                val bean = dataList[i]
                // Taps open the detail screen only for appid "570"; taps on any other row do
                // nothing.
                if ("570" == bean.appid) {
                    bean.onSalePriceMin = salePriceMin
                    bean.onSalePriceMax = salePriceMax
                    bean.lastPrice = lastPrice
                    val bundle = Bundle()
                    bundle.putParcelable("goodsBean", bean)
                    skipActivityForResult(DotaDetailActivity::class.java, bundle, 1010)
                }
            }
        })
        sharePro = ShareProUtil.getInstance(activity)!!
        val bundle = arguments
        if (bundle != null) {
            goodsId = bundle.getString("goodsId")
            appId = bundle.getString("appid")
            salePriceMin = bundle.getInt("salePriceMin")
            salePriceMax = bundle.getInt("salePriceMax")
            lastPrice = bundle.getInt("lastPrice")
        }
        // Both helpers dereference viewBinding, so they must run after the binding exists.
        initError()
        initRefresh()

        // getUserInfo relies on this lateinit dialog, so buying before createView has run would
        // fail.
        loadingDialog = LoadingDialog(activity)
        loadingDialog!!.setText("正在加载...")
    }

    private lateinit var loadingDialog: LoadingDialog

    /**
     * Self-trade items (isSelfTrade == 1) first have to pass a user-info check. All other items
     * go directly to the buy screen.
     */
    internal fun beforeToBuy(bean: GoodsBean) {
        if (bean.isSelfTrade == 1) {
            getUserInfo(bean)
        } else {
            toBuy(bean)
        }
    }

    internal fun toBuy(bean: GoodsBean) {
        // This writes into the list entry itself, so the row in dataList keeps these values after
        // the bean is parcelled.
        bean.onSalePriceMin = salePriceMin
        bean.onSalePriceMax = salePriceMax
        bean.lastPrice = lastPrice
        val bundle = Bundle()
        bundle.putParcelable("goodsBean", bean)
        bundle.putInt("type", 1)
        // BuyActivity receives type 1 plus a flag that is true only when isSelfTrade equals 1.
        bundle.putBoolean("is_self_trade", bean.isSelfTrade == 1)
        skipActivityForResult(BuyActivity::class.java, bundle, 1010)
    }

    fun getUserInfo(bean: GoodsBean) {
        // The loading dialog is shown in doRequestBefore and dismissed on success with data or on
        // error.
        AppUtils.getInstance().getUserInfo(userService, provider, object : IRequestDeal<UserInfoBean> {
            override fun doRequestBefore() {
                loadingDialog.showDialog()
            }

            override fun doRequestSuccess(baseResponse: BaseResponse<UserInfoBean>?) {
                val data = baseResponse!!.data
                if (data != null) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    // A result of zero or less allows buying; for example bandedBuy 1000 and
                    // nowTime 1200 gives -200 and goes ahead, whereas a positive result shows the
                    // self-trade limit dialog built from bandedBuy.
                    val time = data.bandedBuy - data.nowTime
                    if (time <= 0) {
                        val mShareProUtil = ShareProUtil.getInstance(requireActivity())
                        // The flag defaults to true, so the explanation shows until the cancel
                        // button stores false; both buttons go on to toBuy.
                        if (mShareProUtil!!.getBooleanValue("self_sale_buy_show_dialog", true)) {
                            val dialog = ExplainDialog(requireActivity())
                            dialog.setTitleText("自售购买说明")
                            val view = LayoutInflater.from(activity!!).inflate(R.layout.view_self_sale_buy_explain, null)
                            dialog.addContentView(view)
                            dialog.setCancelText("不再提示")
                            dialog.setOnCancelClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    mShareProUtil!!.putValue("self_sale_buy_show_dialog", false)
                                    dialog.dismiss()
                                    toBuy(bean)
                                }
                            })
                            dialog.setOnConfirmClickListeners(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    dialog.dismiss()
                                    toBuy(bean)
                                }
                            })
                            dialog.show()
                        } else {
                            toBuy(bean)
                        }
                    } else {
                        AppUtils.getInstance().showSelfTradeLimitDialog(requireActivity(), data.bandedBuy, false)
                    }
                }
            }

            override fun doRequestError(e: RequestException?) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // Error handling, including a login timeout, is handed to
                // AppUtils.dealLoginTimeout.
                AppUtils.dealLoginTimeout(requireActivity(), e)
            }
        })
    }

    override fun initApiService() {
        super.initApiService()
        goodsService = GoodsService(apiHelper)
        userService = UserService(apiHelper)
    }

    /**
     * Nothing loads here; the first request comes from onResume through refreshData.
     */
    override fun fetchData() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_detailsell
    }

    fun initError() {
        // Retry from the error view sets view state 3 and reloads from page one.
        viewBinding!!.sellMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding!!.sellMsvStateView.setViewState(3)
            refreshData()
        }
    }

    fun initRefresh() {
        viewBinding!!.sellCrlRefresh.setOnRefreshListener { refreshData() }
        viewBinding!!.sellCrlRefresh.setOnLoadMoreListener {
            // pageNo is incremented before the request and is rolled back if the load fails.
            // The next load-more therefore asks for the page that failed again.
            pageNo ++
            getData()
        }
    }

    fun getData() {
        // Without a goods id from the arguments no request is sent.
        if (goodsId != null) {
            HttpUtils.request(goodsService!!.getSellListByClassId(appId, goodsId!!, pageNo, 20), object : Subscriber<BaseResponse<ArrayList<GoodsBean>>>() {
                override fun onNext(value: BaseResponse<ArrayList<GoodsBean>>) {
                    super.onNext(value)
                    // Page 1 replaces the rows and later pages append, so a refresh drops
                    // everything loaded so far.
                    if (1 == pageNo) {
                        dataList.clear()
                    }
                    dataList.addAll(value.data)
                    // State 2 appears only when the whole list is empty; an empty later page
                    // leaves the existing rows showing.
                    if (dataList.size == 0) {
                        viewBinding!!.sellMsvStateView.setViewState(2)
                    } else {
                        adapter!!.setData(dataList)
                        viewBinding!!.sellMsvStateView.setViewState(0)
                    }
                    viewBinding!!.sellCrlRefresh.finishRefresh()
                    viewBinding!!.sellCrlRefresh.finishLoadMore()
                    // The tab count sums number over all loaded rows, with null counted as 0; rows
                    // with 3, null and 2 post 5 under the key "sell".
                    var sum = 0
                    for (bean in dataList) {
                        sum += if (bean.number != null) bean.number!! else 0
                    }
                    EventBus.getDefault().post(TabNumberEvent("sell", sum))
                }

                override fun onError(e: RequestException) {
                    // The guard keeps pageNo at 1 or above, and on any error the tab count is
                    // posted as 0 whatever rows are already loaded.
                    if (pageNo > 1) pageNo--
                    viewBinding!!.sellMsvStateView.setViewState(1)
                    viewBinding!!.sellCrlRefresh.finishRefresh()
                    viewBinding!!.sellCrlRefresh.finishLoadMore()
                    EventBus.getDefault().post(TabNumberEvent("sell", 0))
                }
            }, provider)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the detail and the buy screen use request code 1010, so an OK result from either
        // one reloads the list.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            viewBinding!!.sellMsvStateView.setViewState(3)
            refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The isVisible check keeps a fragment that is not shown from sending a request on resume.
        if (isVisible) refreshData()
    }

    /**
     * Resetting to page 1 before getData makes the response replace dataList instead of appending
     * to it.
     */
    private fun refreshData() {
        pageNo = 1
        getData()
    }
}

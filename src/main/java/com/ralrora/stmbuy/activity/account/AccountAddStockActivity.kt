/*
 * Runs the screen for adding account stock. The user picks a product from a filterable list, then
 * a version fetched for that product, enters a unit price and one account per line, and submits.
 * Two in-layout lists inside addFlListContainer act as dropdowns, placed by a top margin corrected
 * for scrolling. Text watchers keep cdkList, the account count and the income figure in step with
 * the fields. A chosen product's _id goes into originalId to fetch versions, and the chosen
 * version's _id goes into skuId for the submit request.
 */
package com.ralrora.stmbuy.activity.account

import android.content.Context
import android.support.v4.widget.NestedScrollView
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.View
import android.widget.RelativeLayout
import com.devspark.appmsg.AppMsg
import com.kennyc.view.MultiStateView
import com.ralrora.core.base.adapter.BaseListAdapter
import com.ralrora.core.utils.DecimalUtil
import com.ralrora.core.utils.KeyboardUtils
import com.ralrora.core.utils.SystemUtil
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CDKVersionBean
import com.ralrora.stmbuy.api.bean.IdNameBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.common.VarifyFlowUtil
import com.ralrora.stmbuy.databinding.ActivityCdkAddStockBinding
import com.ralrora.stmbuy.databinding.AdapterPopupwindowItemBinding
import com.ralrora.stmbuy.utils.ArithUtils
import com.ralrora.stmbuy.utils.CustomToast
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.view.MoneyValueFilter

class AccountAddStockActivity : BaseActivity<ActivityCdkAddStockBinding>() {

    /**
     * Set in initAdapter; the ?. calls in the list callbacks skip the refresh while it is null.
     */
    private var goodsAdapter: GoodsAdapter? = null

    private var versionsAdapter: VersionsAdapter? = null

    /**
     * The filtered product list the goods adapter shows; row clicks index into it, so it must hold
     * exactly what is on screen.
     */
    private val goodsList = arrayListOf<IdNameBean>()

    /**
     * Versions of the chosen product; emptied on each product pick and refilled by getVersionList.
     */
    private val versionsList = arrayListOf<CDKVersionBean>()

    /**
     * Unfiltered copy of the last fetched products, used as the source when the filter text
     * changes or is cleared.
     */
    private val goodsTempList = arrayListOf<IdNameBean>()

    /**
     * _id of the clicked product, sent as original_id when versions are requested; empty until a
     * product row is clicked.
     */
    private var originalId = ""

    /**
     * _id of the clicked version, sent with the submit request.
     */
    private var skuId = ""

    private lateinit var appMsg: AppMsg

    /**
     * Non-blank lines of the account field, rebuilt on each edit of that field; its size drives
     * the count, income and duplicate check.
     */
    private val cdkList = arrayListOf<String>()

    /**
     * Latest scroll offset of the form, subtracted from the dropdown's top margin so the list
     * stays under its field after scrolling.
     */
    private var currentScrollY = 0
    
    private lateinit var userService :UserService

    /**
     * Built lazily, so it only exists once a submit fails with error code 40003.
     */
    val varifyFlowUtil:VarifyFlowUtil by lazy { VarifyFlowUtil() }

    override fun getLayoutResId(): Int = R.layout.activity_cdk_add_stock

    /**
     * Sets the toolbar and field texts, then shows the banner message and wires the adapters, the
     * error retry and the listeners.
     */
    override fun createView() {
        viewBinding.cdkToolbar.setToolbarClick(ToolbarClick(this))
        viewBinding.cdkToolbar.toolbarTitle.text = "新增库存"
        viewBinding.addTvChooseVersion.hint = "请选择账号版本"
        viewBinding.addTvCdk.text = "上架账号"
        viewBinding.addEtCdk.setHint(R.string.add_account_tips)
        showAppMsg()
        initAdapter()
        initError()
        initListener()
    }

    private fun showAppMsg() {
        // -1: the message stays until it is closed
        val style = AppMsg.Style(-1, R.color.blue)
        val message = getString(R.string.add_account_stock_tip)
        appMsg = AppMsg.makeText(this, message, style, R.layout.view_message_alert)
        appMsg.setAnimation(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        // The message is shown inside addFlMessage.
        appMsg.parent = viewBinding.addFlMessage
        appMsg.priority = Int.MAX_VALUE
        //点击关闭
        appMsg.view.findViewById<View>(R.id.message_btn_remove).setOnClickListener {
            appMsg.cancel()
            // Hiding the container as well collapses the space the banner took.
            viewBinding.addFlMessage.visibility = View.GONE

        }

        val view = appMsg.view.findViewById<View>(android.R.id.message)

        view.isSelected = true
        appMsg.show()

    }

    private fun initListener() {

        // A tap on the overlay outside the lists closes both dropdowns.
        viewBinding.addFlListContainer.setOnClickListener {
            hideGoodsPopupWindow()
            hideVersionsPopupWindow()
        }

        viewBinding.addScrollView.setOnScrollChangeListener { v: NestedScrollView?, _, scrollY, _, _ ->
            currentScrollY = scrollY
        }

        // Focus alone opens or closes the product list; a click is handled below because a field
        // that already has focus gets no further focus change.
        viewBinding.addEtGoods.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showGoodsPopupWindow()
            } else {
                hideGoodsPopupWindow()
            }
        }

        viewBinding.addEtGoods.setOnClickListener {
            showGoodsPopupWindow()
        }
        viewBinding.addRlVersions.setOnClickListener {
            showVersionsPopupWindow()
        }

        // The arrow toggles the product list, judging open or closed by addFlGoods visibility.
        viewBinding.addIvGoods.setOnClickListener {
            if (viewBinding.addFlGoods.visibility == View.GONE) {
                showGoodsPopupWindow()
            } else {
                hideGoodsPopupWindow()
            }
        }

        viewBinding.addIvVersions.setOnClickListener {
            if (viewBinding.addFlVersions.visibility == View.GONE) {
                showVersionsPopupWindow()
            } else {
                hideVersionsPopupWindow()
            }
        }

        viewBinding.addEtGoods.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A cleared or blank product field restores the full list and also clears version,
                // price and accounts, since no product is named any more.
                if (TextUtils.isEmpty(s) || s!!.isBlank()) {
                    goodsList.clear()
                    goodsList.addAll(goodsTempList)
                    goodsAdapter?.notifyDataSetChanged()
                    clearInputData()
                } else {
                    // Keeps the cursor at the end, including after a row click writes a name with
                    // setText.
                    viewBinding.addEtGoods.setSelection(s.length)
                    goodsList.clear()
                    // Case-insensitive substring match: "ab" keeps "xABy"; products with empty
                    // names are dropped while filtering.
                    goodsList.addAll(goodsTempList.filter {
                        !TextUtils.isEmpty(it.name) && it.name.contains(s.toString(), true)
                    })
                    goodsAdapter?.notifyDataSetChanged()

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // The price text is limited to 12 characters and also passes through MoneyValueFilter.
        viewBinding.addEtPrice.filters = arrayOf(InputFilter.LengthFilter(12), MoneyValueFilter())

        viewBinding.addEtPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Income is shown only when both price and accounts are present; otherwise it
                // reads ¥0.00.
                if (TextUtils.isEmpty(viewBinding.addEtPrice.text) ||
                    TextUtils.isEmpty(viewBinding.addEtCdk.text)
                ) {
                    viewBinding.cdkTvIncome.setText("¥0.00")
                } else {
                    setIncome()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        viewBinding.addEtCdk.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty account field shows zero accounts and zero income.
                if (TextUtils.isEmpty(s)) {
                    viewBinding.addTvCdkCount.text = "(已添加0个)"
                    viewBinding.cdkTvIncome.setText("¥0.00")
                } else {
                    cdkList.clear()
                    // Blank lines are skipped but spaces inside a line are kept: "a\n\n b" gives
                    // ["a", " b"], a count of 2.
                    cdkList.addAll(viewBinding.addEtCdk.text.lines()
                        .filter { line -> line.isNotEmpty() && !line.isBlank() })
                    viewBinding.addTvCdkCount.text = "(已添加" + cdkList.size + "个)"
                    // Income is recomputed only once a price exists.
                    if (!TextUtils.isEmpty(viewBinding.addEtPrice.text)) {
                        setIncome()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Both dropdowns close first; the checks run in order and the first failure toasts and
        // stops the submit.
        viewBinding.cdkTvSubmit.setOnClickListener {
            hideGoodsPopupWindow()
            hideVersionsPopupWindow()
            if (TextUtils.isEmpty(viewBinding.addEtGoods.text)) {
                ToastUtil.toast(this, "请选择商品(如若没有您想上架的商品，请联系客服)")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(viewBinding.addTvChooseVersion.text)) {
                ToastUtil.toast(this, "请选择版本(如若没有您想上架的版本，请联系客服)")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(viewBinding.addEtPrice.text)) {
                ToastUtil.toast(this, "请输入商品单价")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(viewBinding.addEtCdk.text)) {
                ToastUtil.toast(this, "请输入所有需要上架的账号")
                return@setOnClickListener
            }

            // A duplicate shrinks the set below the list size; lines compare exactly, so "a" and
            // "a " count as different accounts.
            if (cdkList.toSet().size != cdkList.size) {
                ToastUtil.toast(this, "请勿上架重复的账号")
                return@setOnClickListener
            }

            submitCDK()
        }
    }

    /**
     * Income is unit price times the number of accounts, computed from their strings with scale 2.
     */
    private fun setIncome() {
        val income =
            DecimalUtil.multiplyWithScale(viewBinding.addEtPrice.text.toString(), cdkList.size.toString(), 2)
        viewBinding.cdkTvIncome.setText("¥$income")
    }

    /**
     * Hides the keyboard, shows only the versions list and places it 220dp down minus the scroll;
     * at density 2 with 100px scrolled the margin is 440 - 100 = 340px.
     */
    private fun showVersionsPopupWindow() {
        KeyboardUtils.hideSoftInput(this)
        viewBinding.addFlListContainer.visibility = View.VISIBLE
        viewBinding.addFlGoods.visibility = View.GONE
        viewBinding.addFlVersions.visibility = View.VISIBLE
        viewBinding.addFlListContainer.let {
            val layoutParams = it.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = SystemUtil.dip2px(this, 220f) - currentScrollY
        }
        // The arrow icon flips to the "less" image while the list is open.
        viewBinding.addIvVersions.setImageResource(R.drawable.ic_less_gray)
    }

    private fun hideVersionsPopupWindow() {
        viewBinding.addFlListContainer.visibility = View.GONE
        viewBinding.addFlVersions.visibility = View.GONE
        viewBinding.addIvVersions.setImageResource(R.drawable.ic_more_gray)
    }

    /**
     * Same as the versions dropdown but at 120dp and with the keyboard left up, since the product
     * field is where the filter is typed.
     */
    private fun showGoodsPopupWindow() {

        viewBinding.addFlListContainer.visibility = View.VISIBLE
        viewBinding.addFlGoods.visibility = View.VISIBLE
        viewBinding.addFlVersions.visibility = View.GONE
        viewBinding.addFlListContainer.let {
            val layoutParams = it.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = SystemUtil.dip2px(this, 120f) - currentScrollY
        }

        viewBinding.addIvGoods.setImageResource(R.drawable.ic_less_gray)
    }

    /**
     * Closing restores the "more" arrow icon.
     */
    private fun hideGoodsPopupWindow() {
        viewBinding.addFlListContainer.visibility = View.GONE
        viewBinding.addFlGoods.visibility = View.GONE
        viewBinding.addIvGoods.setImageResource(R.drawable.ic_more_gray)
    }

    /**
     * getData and the other requests use userService, so it must be set before fetchData runs.
     */
    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getData()

    }

    /**
     * On success both product lists are replaced with the response and the content state is shown;
     * on failure the error state appears, and its retry button calls this again.
     */
    private fun getData() {
        HttpUtil.request(userService.getAllAccountList("account"), object : SimpleSubscriber<BaseResponse<ArrayList<IdNameBean>>>(this) {
            override fun onNext(response: BaseResponse<ArrayList<IdNameBean>>) {
                super.onNext(response)
                goodsList.clear()
                goodsList.addAll(response.data)
                goodsTempList.clear()
                goodsTempList.addAll(goodsList)
                goodsAdapter?.notifyDataSetChanged()
                viewBinding.cdkMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                viewBinding.cdkMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
            }
        },provider)

    }

    /**
     * Versions are requested for the current originalId with is_supplier set to 1. The list was
     * already emptied when the product was picked, and the response fills it.
     */
    private fun getVersionList() {
        val params = ArrayMap<String, Any>()
        //传1获取供货版本
        params["is_supplier"] = 1

        params["original_id"] = originalId

        HttpUtil.request(
            userService.getCDKVersionList(params),
            object : SimpleSubscriber<BaseResponse<ArrayList<CDKVersionBean>>>(this) {
                override fun onNext(response: BaseResponse<ArrayList<CDKVersionBean>>) {
                    super.onNext(response)
                    versionsList.clear()
                    versionsList.addAll(response.data)
                    versionsAdapter?.notifyDataSetChanged()
                }
            },provider
        )
    }

    fun submitCDK() {
        // The price is sent in cents: "12.34" becomes 1234.0 and then 1234; the product type is
        // passed as "account".
        HttpUtil.request(
            userService.memberAddCDKStock(
                cdkList, skuId, ArithUtils.mul(viewBinding.addEtPrice.text.toString()
                    .toDouble(), 100.0).toInt(), "account"
            ), object : SimpleSubscriber<BaseResponse<Any>>(this) {
                override fun onNext(response: BaseResponse<Any>) {
                    super.onNext(response)
                    CustomToast.toastSuccess(this@AccountAddStockActivity, "商品上架成功")
                    finish()
                }

                override fun onError(e: RequestException) {
                    super.onError(e)
                    // Code 40003 opens the password verification popup, and its doFinally
                    // resubmits with the same accounts, version and price; other errors get only
                    // the base handling.
                    if (e.errorCode == 40003) {
                        varifyFlowUtil.init(this@AccountAddStockActivity, userService,viewBinding.cdkMsvStateView, object : VarifyFlowUtil.CallBack {
                            override fun doFinally() {
                                submitCDK()
                            }
                        },this@AccountAddStockActivity.provider).showPasswordPopupWindow()
                    }
                }

            }
        ,provider)
    }

    private fun initAdapter() {
        goodsAdapter = GoodsAdapter(this, goodsList)
        versionsAdapter = VersionsAdapter(this, versionsList)

        viewBinding.addLvGoods.run {
            emptyView = viewBinding.addEmptyViewGoods
            adapter = goodsAdapter
        }

        // setText below fires the product watcher, which refilters goodsList to names containing
        // the picked name; then version, price and accounts are cleared before the new versions
        // are requested.
        viewBinding.addLvGoods.setOnItemClickListener { _, _, position, _ ->
            val item = goodsList[position]
            originalId = item._id
            viewBinding.addEtGoods.setText(item.name)
            clearInputData()
            // The versions list is cleared here, so the old product's versions cannot be picked
            // while the reply is pending or after it fails.
            versionsList.clear()
            versionsAdapter?.notifyDataSetChanged()
            getVersionList()
            hideGoodsPopupWindow()
        }

        viewBinding.addLvVersions.run {
            emptyView = viewBinding.addEmptyViewVersions
            adapter = versionsAdapter
        }

        // The version label joins the sku values with "-", e.g. values A and B give "A-B"; if skus
        // is null the label ends up empty and submit reports that no version was chosen.
        viewBinding.addLvVersions.setOnItemClickListener { _, _, position, _ ->
            val item = versionsList[position]
            skuId = item._id
            viewBinding.addTvChooseVersion.text =
                item.skus?.joinToString (separator = "-",transform = { it.value })
            // The reference price shows the lowest supplier price for this version, formatted by
            // PriceUtils.
            viewBinding.addTvMarkPrice.text = "价格参考：已上最低价 ¥" + PriceUtils.formatPrice(item.supplier_price_min)
            hideVersionsPopupWindow()
        }
    }

    /**
     * Clearing the price and account fields fires their watchers, which reset the count to 0 and
     * the income to ¥0.00.
     */
    private fun clearInputData() {
        viewBinding.addTvChooseVersion.text = ""
        viewBinding.addEtPrice.text.clear()
        viewBinding.addEtCdk.text.clear()
    }

    private fun initError() {
        // Retry shows the loading state and fetches the product list again.
        viewBinding.cdkMsvStateView.findViewById<View>(R.id.refresh_state_error)
            .setOnClickListener {
                viewBinding.cdkMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
                getData()
            }
    }

    override fun onDestroy() {
        // Cancels the persistent banner message before the activity is torn down.
        appMsg.cancel()
        super.onDestroy()
    }

    /**
     * Both adapters read rows from the outer lists by position, so those lists must be changed in
     * place rather than replaced.
     */
    inner class GoodsAdapter(context: Context, data: ArrayList<IdNameBean>) :
        BaseListAdapter<IdNameBean, AdapterPopupwindowItemBinding>(context, data) {
        override fun getLayoutId(): Int = R.layout.adapter_popupwindow_item

        override fun itemManage(pos: Int, binding: AdapterPopupwindowItemBinding) {
            binding.itemTvName.text = goodsList[pos].name
        }
    }

    inner class VersionsAdapter(context: Context, data: ArrayList<CDKVersionBean>) :
        BaseListAdapter<CDKVersionBean, AdapterPopupwindowItemBinding>(context, data) {
        override fun getLayoutId(): Int = R.layout.adapter_popupwindow_item

        override fun itemManage(pos: Int, binding: AdapterPopupwindowItemBinding) {
            // Each version row shows the same "-"-joined sku values used for the chosen label.
            binding.itemTvName.text =
                versionsList[pos].skus?.joinToString (separator = "-",transform = { it.value })

        }
    }

}

/*
 * Lets a seller add stock for a goods item: pick the goods from a searchable list, pick one of its
 * versions, enter a unit price and one CDK per line, then submit. The goods list is fetched once
 * into goodsTempList. goodsList is the filtered view of it that the goods adapter shows. Picking
 * goods stores originalId, clears the later inputs and loads versionsList for that goods. Picking
 * a version stores skuId. Price and CDK watchers keep the key count and income preview current,
 * and submit validates the fields in order before sending the keys, skuId and price.
 */
package com.ralrora.stmbuy.activity.cdkey

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.View
import android.widget.AdapterView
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

class CDKAddStockActivity : BaseActivity<ActivityCdkAddStockBinding>() {

    /**
     * Built in initApiService; being lateinit, reading it before that call throws.
     */
    internal lateinit var userService: UserService

    private var versionsAdapter: VersionsAdapter? = null
    private var goodsAdapter: GoodsAdapter? = null

    /**
     * Filtered list actually shown by the goods adapter; rewritten in place on each search
     * keystroke.
     */
    private val goodsList = ArrayList<IdNameBean>()
    private val versionsList = ArrayList<CDKVersionBean>()

    /**
     * Full goods list from the last fetch, kept so every search filters from all goods and a blank
     * query restores them.
     */
    private val goodsTempList = ArrayList<IdNameBean>()

    /**
     * _id of the chosen goods; sent as original_id when loading versions.
     */
    private var originalId = ""
    private var skuId = ""  //版本id

    /**
     * Latest scroll offset of the page, subtracted from the dropdown's top margin so the list
     * lines up with its field after scrolling.
     */
    private var currentScrollY = 0

    /**
     * Non-blank lines of the CDK field, rebuilt on every edit; its size drives the count label and
     * the income preview.
     */
    private val cdkList = ArrayList<String>()

    /**
     * Sticky tip banner; canceled in onDestroy so it does not outlive the screen.
     */
    private lateinit var appMsg: AppMsg

    internal val varifyFlowUtil:VarifyFlowUtil by lazy { VarifyFlowUtil() }

    /**
     * Sets up the toolbar, the tip banner, both list adapters, the error retry button and then the
     * input listeners.
     */
    override fun createView() {
        viewBinding.cdkToolbar.toolbarClick = ToolbarClick(this)
        viewBinding.cdkToolbar.toolbarTitle.text = "新增库存"

        showAppMsg()
        initAdapter()
        initError()
        initListener()
    }

    /**
     * The banner stays until closed, since it is LENGTH_STICKY; its remove button cancels it and
     * also hides the container frame.
     */
    private fun showAppMsg() {
        val style = AppMsg.Style(AppMsg.LENGTH_STICKY, R.color.blue)
        val string = getString(R.string.add_cdk_stock_tip)
        appMsg = AppMsg.makeText(this, string, style, R.layout.view_message_alert)
        appMsg.setAnimation(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        appMsg.setParent(viewBinding.addFlMessage)
        appMsg.priority = Int.MAX_VALUE
        appMsg.view.findViewById<View>(R.id.message_btn_remove).setOnClickListener {
            appMsg.cancel()
            viewBinding.addFlMessage.visibility = View.GONE
        }
        // Selecting the message view is what lets a marquee-style TextView scroll long text; this
        // assumes the banner layout sets it up that way.
        appMsg.view.findViewById<View>(android.R.id.message).isSelected = true
        appMsg.show()
    }

    private fun initListener() {
        // Tapping the dim area around an open dropdown closes both dropdowns.
        viewBinding.addFlListContainer.setOnClickListener {
            hideGoodsPopupWindow()
            hideVersionsPopupWindow()
        }

        viewBinding.addScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            currentScrollY = scrollY
        }

        // The goods dropdown follows the focus of the search field, and a tap reopens it if it is
        // already focused.
        viewBinding.addEtGoods.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showGoodsPopupWindow()
            } else {
                hideGoodsPopupWindow()
            }
        }
        viewBinding.addEtGoods.setOnClickListener { showGoodsPopupWindow() }

        viewBinding.addRlVersions.setOnClickListener { showVersionsPopupWindow() }

        // The arrow icons toggle their dropdown by checking whether its frame is currently GONE.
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
                // Empty or whitespace-only input restores the full goods list and resets version,
                // price and CDKs, because the earlier selection no longer matches the text.
                if (TextUtils.isEmpty(s) || s!!.isBlank()) {
                    goodsList.clear()
                    goodsList.addAll(goodsTempList)
                    goodsAdapter?.notifyDataSetChanged()
                    clearInputData()
                    return
                }
                // Keeps the cursor at the end, also after setText from a goods pick, which runs
                // this watcher too.
                viewBinding.addEtGoods.setSelection(s.length)

                goodsList.clear()
                val collection = ArrayList<IdNameBean>()
                for (idNameBean in goodsTempList) {
                    // Case-insensitive substring match; for example "ab" matches a name like "Lab
                    // Kit".
                    if (!TextUtils.isEmpty(idNameBean.name) && idNameBean.name.contains(s.toString(),true)) {
                        collection.add(idNameBean)
                    }
                }
                goodsList.addAll(collection)
                goodsAdapter?.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Caps the price at 12 characters and passes it through MoneyValueFilter.
        viewBinding.addEtPrice.filters = arrayOf(InputFilter.LengthFilter(12), MoneyValueFilter())
        viewBinding.addEtPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Income is shown only when both price and CDKs are present; otherwise the preview
                // resets to zero.
                if (!TextUtils.isEmpty(viewBinding.addEtPrice.text) && !TextUtils.isEmpty(viewBinding.addEtCdk.text)) {
                    setIncome()
                } else {
                    viewBinding.cdkTvIncome.text = "¥0.00"
                }
            }
        })

        viewBinding.addEtCdk.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    cdkList.clear()
                    // Splits on line breaks and drops blank lines. For example "A\n\nB\n" gives
                    // two keys, so the label shows 2.
                    val text = viewBinding.addEtCdk.text
                    val lines = text.lines()
                    val lines1 = lines.filter { it.isNotBlank() }
                    cdkList.addAll(lines1)
                    viewBinding.addTvCdkCount.text = "(已添加${cdkList.size}个)"

                    if (!TextUtils.isEmpty(viewBinding.addEtPrice.text)) {
                        setIncome()
                    }
                } else {
                    viewBinding.addTvCdkCount.text = "(已添加0个)"
                    viewBinding.cdkTvIncome.text = "¥0.00"
                }
            }
        })

        // Checks run in order and only the first failing one shows a toast; the dropdowns are
        // closed first so they cannot cover the result.
        viewBinding.cdkTvSubmit.setOnClickListener {
            hideGoodsPopupWindow()
            hideVersionsPopupWindow()
            when {
                TextUtils.isEmpty(viewBinding.addEtGoods.text) -> {
                    ToastUtil.toast(this, "请选择商品(如若没有您想上架的商品，请联系客服)")
                }
                TextUtils.isEmpty(viewBinding.addTvChooseVersion.text) -> {
                    ToastUtil.toast(this, "请选择版本(如若没有您想上架的版本，请联系客服)")
                }
                TextUtils.isEmpty(viewBinding.addEtPrice.text) -> {
                    ToastUtil.toast(this, "请输入商品单价")
                }
                TextUtils.isEmpty(viewBinding.addEtCdk.text) -> {
                    ToastUtil.toast(this, "请输入所有需要上架的CDK")
                }
                // Duplicates are exact line matches. Two lines "K1" and "K1" make a set of size 1
                // against a list of size 2, so submit is refused.
                cdkList.toSet().size != cdkList.size -> {
                    ToastUtil.toast(this, "请勿上架重复的CDK")
                }
                else -> submitCDK()
            }
        }
    }

    /**
     * Multiplies the price text by the current key count, passing a scale of 2. For example a
     * price of 1.5 with 3 keys gives the product of 1.5 and 3.
     */
    private fun setIncome() {
        val multiplyWithScale =
                DecimalUtil.multiplyWithScale(viewBinding.addEtPrice.text.toString(), cdkList.size.toString(),
                        2)
        viewBinding.cdkTvIncome.text = "¥$multiplyWithScale"
    }

    /**
     * Hides the keyboard so it does not cover the list. It then shows the shared container with
     * only the versions frame and places it 220dp below the top, minus the current scroll.
     */
    private fun showVersionsPopupWindow() {
        KeyboardUtils.hideSoftInput(this)
        viewBinding.addFlListContainer.visibility = View.VISIBLE
        viewBinding.addFlGoods.visibility = View.GONE
        viewBinding.addFlVersions.visibility = View.VISIBLE
        val layoutParams =
                viewBinding.addFlListContainer.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = SystemUtil.dip2px(this, 220f) - currentScrollY
        viewBinding.addIvVersions.setImageResource(R.drawable.ic_less_gray)
    }

    private fun hideVersionsPopupWindow() {
        viewBinding.addFlListContainer.visibility = View.GONE
        viewBinding.addFlVersions.visibility = View.GONE
        viewBinding.addIvVersions.setImageResource(R.drawable.ic_more_gray)
    }

    /**
     * Same layout as the versions dropdown, but offset by 120dp and without hiding the keyboard,
     * because this one opens while the search field is being typed in.
     */
    private fun showGoodsPopupWindow() {
        viewBinding.addFlListContainer.visibility = View.VISIBLE
        viewBinding.addFlGoods.visibility = View.VISIBLE
        viewBinding.addFlVersions.visibility = View.GONE
        val layoutParams =
                viewBinding.addFlListContainer.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = SystemUtil.dip2px(this, 120f) - currentScrollY
        viewBinding.addIvGoods.setImageResource(R.drawable.ic_less_gray)
    }

    private fun hideGoodsPopupWindow() {
        viewBinding.addFlListContainer.visibility = View.GONE
        viewBinding.addFlGoods.visibility = View.GONE
        viewBinding.addIvGoods.setImageResource(R.drawable.ic_more_gray)
    }

    /**
     * Must run before getData or getVersionList, since both read userService.
     */
    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getData()
    }

    /**
     * Success shows the content state and replaces both goods lists with the reply. Failure
     * switches to the error state, whose retry button calls this again.
     */
    private fun getData() {
        val observable = userService.getAllCDKList()
        HttpUtil.request(observable, object : SimpleSubscriber<BaseResponse<ArrayList<IdNameBean>>>(this) {
            override fun onNext(response: BaseResponse<ArrayList<IdNameBean>>) {
                super.onNext(response)
                viewBinding.cdkMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                goodsList.clear()
                goodsList.addAll(response.data)

                goodsTempList.clear()
                goodsTempList.addAll(goodsList)
                goodsAdapter?.notifyDataSetChanged()
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                viewBinding.cdkMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
            }
        }, provider)
    }

    /**
     * Requests the versions of the goods in originalId with is_supplier set to 1, replacing
     * versionsList on success. Failure leaves the list empty, since the goods pick already cleared
     * it.
     */
    private fun getVersionList() {
        val params = ArrayMap<String, Any>()
        params["is_supplier"] = 1
        params["original_id"] = originalId
        val observable = userService.getCDKVersionList(params)
        HttpUtil.request(observable, object : SimpleSubscriber<BaseResponse<ArrayList<CDKVersionBean>>>(this) {
            override fun onNext(response: BaseResponse<ArrayList<CDKVersionBean>>) {
                super.onNext(response)
                versionsList.clear()
                versionsList.addAll(response.data)
                versionsAdapter?.notifyDataSetChanged()
            }
        }, provider)
    }

    /**
     * Sends the key list, skuId and the price scaled by 100 and truncated to Int; for example
     * "12.34" gives 1234. On success it toasts and closes the screen.
     */
    internal fun submitCDK() {
        val observable = userService.memberAddCDKStock(cdkList, skuId, ArithUtils.mul(
                viewBinding.addEtPrice.text.toString().toDouble(),
                100.toDouble()).toInt())
        HttpUtil.request(observable, object : SimpleSubscriber<BaseResponse<Any>>(this) {
            override fun onNext(response: BaseResponse<Any>) {
                super.onNext(response)
                CustomToast.toastSuccess(this@CDKAddStockActivity, "商品上架成功")
                finish()
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // For error code 40003 it opens VarifyFlowUtil's password popup, and doFinally
                // calls submitCDK again with the same inputs.
                if (e.errorCode == 40003) {
                    varifyFlowUtil.init(this@CDKAddStockActivity, userService, viewBinding.cdkMsvStateView,object : VarifyFlowUtil.CallBack{
                        override fun doFinally() {
                            submitCDK()
                        }
                    },provider).showPasswordPopupWindow()
                }
            }
        }, provider)
    }

    /**
     * Both adapters wrap the same list objects that the fetch and filter code mutate, so
     * notifyDataSetChanged is enough to refresh them.
     */
    private fun initAdapter() {
        goodsAdapter = GoodsAdapter(this, goodsList)
        versionsAdapter = VersionsAdapter(this, versionsList)

        viewBinding.addLvGoods.emptyView = viewBinding.addEmptyViewGoods
        viewBinding.addLvGoods.adapter = goodsAdapter
        viewBinding.addLvGoods.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position indexes goodsList, the filtered list on screen, not goodsTempList.
                val idNameBean = goodsList[position]
                originalId = idNameBean._id
                // setText runs the search watcher, which narrows goodsList to names containing the
                // chosen name.
                viewBinding.addEtGoods.setText(idNameBean.name)
                // A new goods invalidates the earlier version, price and CDKs, so they are
                // cleared.
                clearInputData()
                // The versions list is cleared here, so the old goods' versions cannot be picked
                // while the reply is pending or after it fails.
                versionsList.clear()
                versionsAdapter?.notifyDataSetChanged()
                getVersionList()
                hideGoodsPopupWindow()
            }
        }

        viewBinding.addLvVersions.emptyView = viewBinding.addEmptyViewVersions
        viewBinding.addLvVersions.adapter = versionsAdapter
        viewBinding.addLvVersions.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The label joins the version's sku values with "-", for example "PC" and
                // "Standard" give "PC-Standard". If skus is null the label gets no text, so submit
                // stops at the version check.
                val versionBean = versionsList[position]
                skuId = versionBean._id
                viewBinding.addTvChooseVersion.text =
                        versionBean.skus?.joinToString("-") { it.value}
                viewBinding.addTvMarkPrice.text =
                        "价格参考：已上最低价 ¥" + PriceUtils.formatPrice(versionBean.supplier_price_min)
                hideVersionsPopupWindow()
            }
        }
    }

    /**
     * Clearing the CDK field runs its watcher, which resets the count label and the income
     * preview.
     */
    private fun clearInputData() {
        viewBinding.addTvChooseVersion.text = ""
        viewBinding.addEtPrice.text.clear()
        viewBinding.addEtCdk.text.clear()
    }

    /**
     * The retry button shows the loading state and repeats the goods fetch.
     */
    private fun initError() {
        viewBinding.cdkMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding.cdkMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            getData()
        }
    }

    override fun onDestroy() {
        appMsg.cancel()
        super.onDestroy()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_cdk_add_stock
    }

    /**
     * Binds each row from goodsList directly, which is the same list passed in as data.
     */
    inner class GoodsAdapter(context: Context, data: ArrayList<IdNameBean>) : BaseListAdapter<IdNameBean, AdapterPopupwindowItemBinding>(context, data) {
        override fun getLayoutId(): Int {
            return R.layout.adapter_popupwindow_item
        }

        override fun itemManage(postion: Int, mBinding: AdapterPopupwindowItemBinding) {
            mBinding.itemTvName.text = goodsList[postion].name
        }
    }

    /**
     * Each version row shows its sku values joined with "-", matching the text set when a version
     * is picked.
     */
    inner class VersionsAdapter(context: Context, data: ArrayList<CDKVersionBean>) : BaseListAdapter<CDKVersionBean, AdapterPopupwindowItemBinding>(context, data) {
        override fun getLayoutId(): Int {
            return R.layout.adapter_popupwindow_item
        }

        override fun itemManage(postion: Int, mBinding: AdapterPopupwindowItemBinding) {
            mBinding.itemTvName.text =
                    versionsList[postion].skus?.joinToString("-") { it.value }
        }
    }
}

/*
 * Shows the signed-in member's profile page. It fetches member info through UserService, stores a
 * few ids in ShareProUtil, and fills the bound views and the order badges from that data. Loading
 * starts from fetchData, the error view's retry button, the fragment becoming visible again, a
 * sticky LoginEvent, and a successful sign-in. userInfo is the shared state: getUserInfoData sets
 * it before calling showUserInfo, which only reads it. The sell-CDK and sell-account actions first
 * query the member's store, then either open the sell screen or show a dialog that links to help
 * pages.
 */
package com.ralrora.stmbuy.fragment.main

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import com.kennyc.view.MultiStateView
import com.ralrora.core.utils.SpanUtils
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.account.BuyAccountActivity
import com.ralrora.stmbuy.activity.account.SellAccountActivity
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.activity.cdkey.SellCDKActivity
import com.ralrora.stmbuy.activity.warehouse.WarehouseActivity
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.MemberStoreBean
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.DialogContentSellCdkBinding
import com.ralrora.stmbuy.databinding.FragmentMainmineBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.fragment.main.click.MineClick
import com.ralrora.stmbuy.utils.BaseSubscriber
import com.ralrora.stmbuy.utils.CustomToast
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.ShareProUtil
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.view.badge.BGABadgeImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragmrnt : BaseFragment<FragmentMainmineBinding>() {

    /**
     * Built in initApiService from the base class's apiHelper. getUserInfoData dereferences it
     * with !!, so that hook must run before any member-info request.
     */
    private var userService: UserService? = null

    /**
     * Holds the last accepted member data. It can be read from outside but is written only by
     * getUserInfoData's success path. It stays null until the first good reply, and while it is
     * null showUserInfo does nothing.
     */
    var userInfo: UserInfoBean? = null
        private set

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_mainmine
    }

    /**
     * The first load uses the same request path as every later refresh.
     */
    override fun fetchData() {
        getUserInfoData()
    }

    /**
     * This registration pairs with the unregister in onDestroyView. Because onEventUser is sticky,
     * a LoginEvent posted before the view existed is delivered right after registering.
     */
    override fun createView() {
        viewBinding.mineClick = MineClick(this)
        initError()
        EventBus.getDefault().register(this)
    }

    /**
     * Only the switch back to visible reloads. No loading state is set first, so the old content
     * stays on screen while the request runs.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            //无感刷新
            getUserInfoData()
        }
    }

    /**
     * Wires the retry button inside the MultiStateView error layout. It shows the loading state
     * before requesting again, and a successful reply later switches the view to content.
     */
    fun initError() {
        viewBinding.mineMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding.mineMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
            getUserInfoData()
        }
    }

    fun getUserInfoData() {
        HttpUtil.request(userService!!.getMemberInfo(), object : SimpleSubscriber<BaseResponse<UserInfoBean>>(activity) {
            override fun onNext(userInfo: BaseResponse<UserInfoBean>) {
                super.onNext(userInfo)
                // A reply is rejected when errno is present and non-empty. The view then shows the
                // error state and userInfo keeps its previous value. A null or empty errno list
                // lets the data through.
                if (userInfo.errno != null) {
                    if (userInfo.errno == null || userInfo.errno.size != 0) {
                        viewBinding.mineMsvStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
                        return
                    }
                }
                // The !! reads below require data to be non-null on an accepted reply.
                this@MineFragmrnt.userInfo = userInfo.data
                ShareProUtil.getInstance(activity).apply {
                    putValue("user_id", this@MineFragmrnt.userInfo!!.memberId)
                    putValue("steam_id", this@MineFragmrnt.userInfo!!.steamId)
                    putValue("user_mobile", this@MineFragmrnt.userInfo!!.mobile)
                }
                // The content state and the message button appear only after the views are filled,
                // so partial data is never shown.
                showUserInfo()
                viewBinding.mineMsvStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                viewBinding.mineIbMessage.visibility = View.VISIBLE
            }
        }, provider)
    }

    /**
     * Reads only the cached userInfo and makes no request, so it shows whatever the latest
     * accepted reply contained.
     */
    fun showUserInfo() {
        if (userInfo != null) {
            val headUrl = userInfo!!.avatar
            if (headUrl != null) {
                StmbuyApplication.loadCircularImage(activity!!, viewBinding.mineIvHead, headUrl)
            }
            ShareProUtil.getInstance(context).putValue("steam_id", userInfo!!.steamId)
            viewBinding.mineTvUserName.text = Html.fromHtml(userInfo!!.nickname)
            viewBinding.mineTvUserScore.text = "积分：" + userInfo!!.score?.score
            // The balance falls back to 0 when the balance object is missing, so the label still
            // shows a price formatted by PriceUtils.
            var balanceMoney = 0
            if (userInfo!!.balance != null) {
                balanceMoney = userInfo!!.balance!!.realBalanceCny
            }
            viewBinding.mineTvBalance.text = "¥" + PriceUtils.getStringPrice(balanceMoney)
            viewBinding.mineTvCollection.text = userInfo!!.favorites.toString() + "件"
            // The sign button is disabled once the day is signed, so userSignIn cannot be
            // triggered from it again. It is re-enabled otherwise, because the same view is reused
            // across refreshes.
            if (userInfo!!.isSign) {
                viewBinding.mineTvUserSgin.text = "已签到"
                viewBinding.mineTvUserSgin.isEnabled = false
            } else {
                viewBinding.mineTvUserSgin.text = "签到"
                viewBinding.mineTvUserSgin.isEnabled = true
            }

            //购买订单数量
            setBadgeNumber(viewBinding.mineIvBuy, userInfo!!.receiving)
            //卖出订单数量
            setBadgeNumber(viewBinding.mineIvSell, userInfo!!.delivery)

        }
    }

    /*
     * 跳转帮助
     */
    fun skipHelp() {
        // Opens the help page in BrowserActivity, passing the title and page address as extras on
        // the Bundle.
        val bundle = Bundle()
        bundle.putString("intent_title_name", "帮助中心")
        bundle.putString("intent_weburl", "https://www.market.example/help")
        bundle.putBoolean("intent_steam_bind", false)
        skipActivity(BrowserActivity::class.java, bundle)
    }

    /**
     * Being sticky, the last posted LoginEvent reaches this method even if it was posted before
     * registration. MAIN mode makes the view updates run on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventUser(event: LoginEvent) {
        // Logout events are ignored here. A login shows the loading state and reloads the member
        // info.
        if (event.isLogin) {
            //更新用户信息
            viewBinding.mineMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
            getUserInfoData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 用户签到
     */
    fun userSignIn() {
        // A successful reply shows a toast and reloads member info, so the sign button and score
        // reflect the sign-in.
        HttpUtil.request(userService?.userSignIn(), object : SimpleSubscriber<BaseResponse<Any>>(activity) {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                CustomToast.toastSuccess(activity, "签到成功")
                getUserInfoData()
            }

        }, provider)
    }

    /**
     * 设置消息数量
     */
    private fun setBadgeNumber(badgeImageView: BGABadgeImageView, messageCount: Int) {
        // Counts above 99 are capped, so 150 shows "99+" and 7 shows "7". A count of zero or less
        // hides the badge.
        if (messageCount > 0) {
            badgeImageView.badgeViewHelper.setBadgeHorizontalMarginDp(0)
            val str = if (messageCount > 99) "99+" else messageCount.toString()
            badgeImageView.showTextBadge(str)
        } else {
            badgeImageView.hiddenBadge()
        }
    }

    /**
     * 跳转cdk售卖
     */
    fun toSellCDK() {
        //判断是否已经开通了
        HttpUtil.request(userService?.getMemberStoreInfo(), object : SimpleSubscriber<BaseResponse<MemberStoreBean>>(activity) {
            // Any successful reply counts as proof that the store exists; the response body is
            // never read.
            override fun onNext(value: BaseResponse<MemberStoreBean>) {
                super.onNext(value)
                skipActivity(SellCDKActivity::class.java)
            }

            // Every request error, not only a missing store, leads to this dialog, and the
            // superclass handler is not called.
            override fun onError(e: RequestException) {
                //未开通
                val dialog = CustomDialog(activity!!)
                dialog.setTitleTxet("出售CDK")
                dialog.setConfirmTxet("我知道了")
                dialog.hiddenCancelView()
                dialog.setOnConfirmClickListeners { dialog.dismiss() }
                // The content is inflated without a parent and then handed to the dialog through
                // replaceContentView.
                val binding = DataBindingUtil.inflate<DialogContentSellCdkBinding>(LayoutInflater.from(activity), R.layout.dialog_content_sell_cdk, null, false)
                binding.dialogTvTitle2.text = SpanUtils().append("CDK商城功能介绍及使用说明").setUnderline().create()
                binding.dialogTvTitle3.text = SpanUtils().append("MARKET入驻准则").setUnderline().create()
                // Each link closes the dialog before opening its page, so the dialog is not left
                // behind the browser screen.
                binding.dialogTvTitle2.setOnClickListener {
                    //关闭弹框
                    dialog.dismiss()
                    //打开功能介绍页面
                    val bundle = Bundle()
                    bundle.putString("intent_title_name", "CDK店铺功能介绍及说明")
                    bundle.putString("intent_weburl", "https://www.market.example/help/1x3000002")
                    skipActivity(BrowserActivity::class.java, bundle)
                }
                binding.dialogTvTitle3.setOnClickListener {
                    //关闭弹框
                    dialog.dismiss()
                    //打开入驻准则页面
                    val bundle = Bundle()
                    bundle.putString("intent_title_name", "MARKET入驻准则")
                    bundle.putString("intent_weburl", "https://www.market.example/help/1x3000001")
                    skipActivity(BrowserActivity::class.java, bundle)
                }
                dialog.replaceContentView(binding.root)
                dialog.show()

            }
        }, provider)
    }

    /**
     * 去仓库
     */
    fun toStock() {
        skipActivity(WarehouseActivity::class.java)
    }

    /**
     * 卖出账号
     */
    fun toSellAccount() {
        //判断是否入驻
        HttpUtil.request(userService?.getMemberStoreInfo("account"), object : BaseSubscriber<BaseResponse<MemberStoreBean>>() {

            // Same check as toSellCDK but scoped with "account". A successful reply opens
            // SellAccountActivity without inspecting the body.
            override fun onNext(value: BaseResponse<MemberStoreBean>) {
                super.onNext(value)
                //跳转 出售账号
                skipActivity(SellAccountActivity::class.java)
            }

            // Unlike toSellCDK, the dialog-building block is passed to BaseSubscriber's onError,
            // which decides whether and when it runs.
            override fun onError(e: RequestException) {
                super.onError(e) {
                    val dialog = CustomDialog(activity!!)
                    dialog.setTitleTxet("出售账号")
                    dialog.setConfirmTxet("我知道了")
                    dialog.hiddenCancelView()
                    dialog.setOnConfirmClickListeners { dialog.dismiss() }
                    val binding = DataBindingUtil.inflate<DialogContentSellCdkBinding>(LayoutInflater.from(activity), R.layout.dialog_content_sell_cdk, null, false)
                    // Only this dialog fills dialogTvTitle1, using a string resource. The CDK
                    // dialog leaves that view with the layout's own text.
                    binding.dialogTvTitle1.text = dialog.context.getString(R.string.sell_account_tips)
                    binding.dialogTvTitle2.text = SpanUtils().append("账号交易功能介绍及使用说明").setUnderline().create()
                    binding.dialogTvTitle3.text = SpanUtils().append("MARKET入驻准则").setUnderline().create()
                    binding.dialogTvTitle2.setOnClickListener {
                        //关闭弹框
                        dialog.dismiss()
                        //打开功能介绍页面
                        val bundle = Bundle()
                        bundle.putString("intent_title_name", "账号交易功能介绍及说明")
                        bundle.putString("intent_weburl", "https://www.market.example/help/29p000001")
                        skipActivity(BrowserActivity::class.java, bundle)
                    }
                    binding.dialogTvTitle3.setOnClickListener {
                        //关闭弹框
                        dialog.dismiss()
                        //打开入驻准则页面
                        val bundle = Bundle()
                        bundle.putString("intent_title_name", "MARKET入驻准则")
                        bundle.putString("intent_weburl", "https://www.market.example/help/1x3000001")
                        skipActivity(BrowserActivity::class.java, bundle)
                    }
                    dialog.replaceContentView(binding.root)
                    dialog.show()
                }
            }
        }, provider)
    }

    /**
     * 购买账号
     */
    fun toBuyAccount() {
        // Opens directly, with no store check, unlike the two sell actions.
        skipActivity(BuyAccountActivity::class.java)
    }

}

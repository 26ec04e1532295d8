/*
 * Loads the member's profile through UserService and shows avatar, nickname, score and sign-in
 * state, switching a MultiStateView between loading, error and content. getUserInfoData is the
 * single fetch path: fetchData starts it, the error view's retry repeats it, and so do a
 * successful sign-in and a LoginEvent reporting a login. Only that path writes userInfo, and
 * showUserInfo reads it. The page is registered with EventBus from createView until onDestroyView,
 * so login events reach it only while its view exists.
 */
package com.ralrora.stmbuy.virtual.fragment.mine

import android.os.Bundle
import android.text.Html
import android.view.View
import com.kennyc.view.MultiStateView
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentVirtualMineBinding
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.utils.CustomToast
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.virtual.fragment.cdk.VirtualMineClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 虚拟商城“我的”页：用户头像、昵称、积分与签到，其余入口由 VirtualMineClick 跳转。
 */
class VirtualMineFragment : BaseFragment<FragmentVirtualMineBinding>() {

    /**
     * Built in initApiService from the base class's apiHelper; getUserInfoData dereferences it
     * with !!, so that call must come after initApiService.
     */
    private var userService: UserService? = null

    /**
     * The last profile whose answer carried no errno. A later failed answer leaves it unchanged.
     * Anyone can read it, but only this class sets it.
     */
    var userInfo: UserInfoBean? = null
        private set

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_virtual_mine
    }

    override fun createView() {
        // The binding takes the click object and data binding attaches it to the views, so the
        // page's taps are handled by VirtualMineClick, which is given this fragment.
        viewBinding.mineClick = VirtualMineClick(this)
        // Wired before any request is made, so a failed first load already has a working retry.
        initError()
        // Pairs with the unregister in onDestroyView. A LoginEvent that is already sticky is
        // delivered during this call.
        EventBus.getDefault().register(this)
    }

    override fun fetchData() {
        getUserInfoData()
    }

    private fun initError() {
        // The retry button sits inside the MultiStateView's error layout and is looked up by id
        // once. Each tap shows the loading state and repeats the profile fetch.
        viewBinding.mineMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding.mineMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            getUserInfoData()
        }
    }

    private fun getUserInfoData() {
        // Only answers are handled here. Failures go to SimpleSubscriber's own onError, which this
        // page does not override, so this page sets no state on failure.
        HttpUtil.request(userService!!.getMemberInfo(), object : SimpleSubscriber<BaseResponse<UserInfoBean>>(activity) {
            override fun onNext(value: BaseResponse<UserInfoBean>) {
                super.onNext(value)
                // A non-empty errno list is a failed answer: show the error state and keep the old
                // user info. Gson leaves errno null when the key is absent.
                val errno: IntArray? = value.errno
                if (errno != null && errno.isNotEmpty()) {
                    viewBinding.mineMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                    return
                }
                // An answer with null data also reaches this line: showUserInfo then returns at
                // once, and only the state switches to content.
                userInfo = value.data
                showUserInfo()
                viewBinding.mineMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
            }
        }, provider)
    }

    private fun showUserInfo() {
        // Before the first good answer there is nothing to show, and the views keep their layout
        // defaults.
        val info = userInfo ?: return
        // With no avatar, whatever image the view already holds stays in place.
        info.avatar?.let {
            StmbuyApplication.loadCircularImage(activity!!, viewBinding.mineIvHead, it)
        }
        // The nickname is passed through Html.fromHtml, so markup inside it is rendered. A null
        // nickname shows as empty.
        viewBinding.mineTvUserName.text = Html.fromHtml(info.nickname ?: "")
        // A missing score object or a missing value both show as zero, giving "积分：0".
        viewBinding.mineTvUserScore.text = "积分：" + (info.score?.score ?: 0)
        // Once signed in the button is disabled until a refreshed userInfo reports isSign false.
        if (info.isSign) {
            viewBinding.mineTvUserSgin.text = "已签到"
            viewBinding.mineTvUserSgin.isEnabled = false
        } else {
            viewBinding.mineTvUserSgin.text = "签到"
            viewBinding.mineTvUserSgin.isEnabled = true
        }
    }

    /*
     * 跳转帮助
     */
    fun skipHelp() {
        // Title, page address and a bind flag go into the bundle under these keys, and the base
        // class's skipActivity carries them to BrowserActivity.
        val bundle = Bundle()
        bundle.putString("intent_title_name", "帮助中心")
        bundle.putString("intent_weburl", "https://www.market.example/help")
        bundle.putBoolean("intent_steam_bind", false)
        skipActivity(BrowserActivity::class.java, bundle)
    }

    /**
     * 用户签到
     */
    fun userSignIn() {
        // Only a successful answer reaches onNext, which toasts and then refetches. Until that
        // refetch arrives, the button keeps its enabled "签到" state.
        HttpUtil.request(userService?.userSignIn(), object : SimpleSubscriber<BaseResponse<Any>>(activity) {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                CustomToast.toastSuccess(activity, "签到成功")
                // Reloads the profile so the sign state and the score shown are updated.
                getUserInfoData()
            }
        }, provider)
    }

    /**
     * Sticky, so a login posted before this page registered still refreshes it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventUser(event: LoginEvent) {
        // A logout event changes nothing, so the last profile stays on screen.
        if (event.isLogin) {
            viewBinding.mineMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            getUserInfoData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters together with the view, because onEventUser writes to viewBinding.
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Hosts four main sections in a ViewPager, with a bottom bar of four views whose selected state
 * follows the current page. createView fills the views and fragments lists in matching order, so
 * index i in one pairs with index i in the other. Page swipes, setFragments and logout events all
 * move the pager and mark the matching bar view. Storage permissions are requested at creation,
 * and EventBus is registered there and unregistered in onDestroy. A back press sends the task to
 * the background only when repeated within two seconds.
 */
package com.ralrora.stmbuy.virtual

import android.Manifest
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityMainVirtualBinding
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.event.TabEvent
import com.ralrora.stmbuy.permission.DefaultRationale
import com.ralrora.stmbuy.permission.PermissionSetting
import com.ralrora.stmbuy.virtual.click.VirtualMainBottomClick
import com.ralrora.stmbuy.virtual.fragment.cdk.VirtualCDKFragment
import com.ralrora.stmbuy.virtual.fragment.consult.MainConsultFragment
import com.ralrora.stmbuy.virtual.fragment.game.VirtualGameFragment
import com.ralrora.stmbuy.virtual.fragment.mine.VirtualMineFragment
import com.yanzhenjie.permission.AndPermission
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class VirtualMainActivity : BaseActivity<ActivityMainVirtualBinding>() {
    private val fragments = ArrayList<Fragment>()
    private val views = java.util.ArrayList<View>()
    /**
     * Index of the page currently shown, kept in step by onPageSelected and setFragments.
     */
    private var currentTab = BOTTOM_CODE_INDEX
    /**
     * Time of the last back press that showed the exit hint, 0 until the first press.
     */
    private var mExitTime: Long = 0
    private var selectedTabIndex = -1
    private var userService: UserService? = null
    private var event: TabEvent? = null
    override fun initApiService() {
        super.initApiService()
        userService = UserService(this.apiHelper)
    }

    override fun getLayoutResId(): Int = R.layout.activity_main_virtual

    override fun fetchData() {}

    override fun createView() {
        getViewBinding().bottomClick = VirtualMainBottomClick(this)
        // Order matters: the selection loops index views by fragment position, so the fourth bar
        // view, mainMbvView5, belongs to the fourth fragment.
        views.add(getViewBinding().mainMbvView1)
        views.add(getViewBinding().mainMbvView2)
        views.add(getViewBinding().mainMbvView3)
        views.add(getViewBinding().mainMbvView5)

        fragments.add(MainConsultFragment())
        fragments.add(VirtualGameFragment())
        fragments.add(VirtualCDKFragment())
        fragments.add(VirtualMineFragment())

        // The adapter serves the prebuilt fragment instances, so each position always maps to the
        // same object.
        getViewBinding().mainVpContent.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        // The pager starts on page 0, so its bar view is marked by hand because no page-change
        // callback fires for the initial page.
        getViewBinding().mainMbvView1.isSelected = true
        initListener()
        startRequestPermissions()
        // Registration here pairs with the unregister in onDestroy, so logout events reach only a
        // live activity.
        EventBus.getDefault().register(this)
    }

    private fun initListener() {
        getViewBinding().mainVpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Exactly one bar view ends up selected, the one whose index equals the new page.
            override fun onPageSelected(position: Int) {
                for (i in fragments.indices) {
                    if (i == position) {
                        views[i].isSelected = true
                        currentTab = position
                    } else {
                        views[i].isSelected = false
                    }
                }
            }

        })
    }

    /**
     * If the user has permanently denied the permissions, a settings prompt is shown instead of
     * asking again.
     */
    private fun startRequestPermissions() {
        //申请存储权限
        AndPermission.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(DefaultRationale())
                .onGranted { Timber.d("====== 权限被授予 ====== ") } //如果用户都允许了
                .onDenied { permissions ->
                    // 这些权限被用户总是拒绝，提示用户去设置页设置
                    if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                        PermissionSetting(this).showSetting(permissions)
                    }
                }
                .start()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent replaces the stored one, so later getIntent calls see it and not the
        // launch intent.
        setIntent(intent)
    }

    /**
     * 切换tab
     */
    fun setFragments(index: Int) {
        // This jumps without animation, and the loop then marks the bar view the same way
        // onPageSelected does.
        getViewBinding().mainVpContent.setCurrentItem(index, false)
        for (i in fragments.indices) {
            if (i == index) {
                views[i].isSelected = true
                currentTab = index
            } else {
                views[i].isSelected = false
            }
        }
    }

    /**
     * Delivered on the main thread because it moves the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: LoginEvent) {
        if (!event.isLogin) {
            // On logout the pager returns to the first page, and the page listener updates the
            // bar.
            getViewBinding().mainVpContent.setCurrentItem(BOTTOM_CODE_INDEX)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // For example, a first press at t shows the hint and stores t. A second press before t +
        // 2000 ms sends the task back, and a later press shows the hint again.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtil.toastShort(this, "再按一次退出")
            mExitTime = System.currentTimeMillis()
        } else {
            // The task moves to the background instead of finishing, so the activity and its
            // fragments stay alive.
            moveTaskToBack(true)
        }
    }

    companion object {

        /**
         * Page index the activity starts on and returns to on logout.
         */
        val BOTTOM_CODE_INDEX = 0
        var BOTTOM_CODE_GAME = 1      //游戏
            private set
        var BOTTOM_CODE_CDK = 2 //在线购
            private set
        var BOTTOM_CODE_SEARCH = 3 //搜索
            private set
        var BOTTOM_CODE_MINE = 3
            private set
    }

}

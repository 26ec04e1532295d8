/*
 * Routes taps on the mine screen's views to where they lead. Most ids open an activity through the
 * inherited skipActivity. Two ids hand the work back to the owning VirtualMineFragment. The sell
 * entry posts events on the default EventBus instead of opening a screen.
 */
package com.ralrora.stmbuy.virtual.fragment.cdk

import android.app.Activity
import android.view.View
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.MainActivity
import com.ralrora.stmbuy.activity.mine.AccountManageActivity
import com.ralrora.stmbuy.activity.mine.CdkeyActivity
import com.ralrora.stmbuy.activity.mine.CollectionActivity
import com.ralrora.stmbuy.activity.mine.CouponActivity
import com.ralrora.stmbuy.activity.mine.FeedbackActivity
import com.ralrora.stmbuy.activity.mine.MessageActivity
import com.ralrora.stmbuy.activity.mine.MyPurchaseActivity
import com.ralrora.stmbuy.activity.mine.PrivateTradeActivity
import com.ralrora.stmbuy.activity.mine.SettingActivity
import com.ralrora.stmbuy.activity.mine.SettingSteamActivity
import com.ralrora.stmbuy.activity.mine.TradeRecordActivity
import com.ralrora.stmbuy.activity.mine.WantbuyManageActivity
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.event.RefreshEvent
import com.ralrora.stmbuy.event.TabEvent
import com.ralrora.stmbuy.virtual.fragment.mine.VirtualMineFragment
import org.greenrobot.eventbus.EventBus

/**
 * The fragment must already be attached when this is built, because its activity is
 * force-unwrapped to give BaseClick its host; building it earlier throws.
 */
class VirtualMineClick (private val fragment: VirtualMineFragment) : BaseClick(fragment.activity!! as Activity) {


    /**
     * Picks the branch purely by view.id; an id that matches no branch does nothing, so any new
     * clickable view needs its own branch here.
     */
    fun viewClick(view: View) {
        when (view.id) {
            R.id.mine_ib_message -> {
                skipActivity(MessageActivity::class.java)
            }
            //帮助中心
            R.id.mine_tv_help -> {
                // This branch and the sign-in branch call back into the fragment instead of
                // skipActivity, so what they do lives in VirtualMineFragment.
                fragment.skipHelp()
            }
            //每日签到
            R.id.mine_tv_userSgin -> {
                fragment.userSignIn()
            }
            //Steam设置
            R.id.mine_tv_steamSetting -> {
                skipActivity(SettingSteamActivity::class.java)
            }
            //Wanbuy
            R.id.mine_tv_wantbuy -> {
                skipActivity(WantbuyManageActivity::class.java)
            }
            //意见反馈
            R.id.mine_tv_feedback -> {
                skipActivity(FeedbackActivity::class.java)
            }
            //账户管理
            R.id.mine_tv_accountManage -> {
                skipActivity(AccountManageActivity::class.java)
            }
            //优惠券
            R.id.mine_tv_coupon -> {
                skipActivity(CouponActivity::class.java)
            }
            //设置
            R.id.mine_tv_setting -> {
                skipActivity(SettingActivity::class.java)
            }
            //私密交易链接
            R.id.mine_tv_private_trade -> {
                skipActivity(PrivateTradeActivity::class.java)
            }
            //交易记录
            R.id.mine_tv_record -> {
                skipActivity(TradeRecordActivity::class.java)
            }
            //账号密码
            R.id.mine_tv_cdkey -> {
                skipActivity(CdkeyActivity::class.java)
            }
            //我要卖
            R.id.mine_ll_sell -> {
                // Selling opens no screen: a TabEvent with the stock bottom-tab code and fixed
                // arguments is posted first, then a RefreshEvent(6). Only subscribers registered
                // on the default bus receive them, and they get the tab request before the
                // refresh.
                EventBus.getDefault().post(TabEvent(MainActivity.BOTTOM_CODE_STOCK, 1, 2, "570"))
                EventBus.getDefault().post(RefreshEvent(6))
            }
            //我要买
            R.id.mine_ll_buy -> {
                skipActivity(MyPurchaseActivity::class.java)
            }
            //我的收藏
            R.id.mine_rl_collection -> {
                skipActivity(CollectionActivity::class.java)
            }
        }
    }

}

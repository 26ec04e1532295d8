/*
 * Routes clicks on the personal page to a destination: most views open a screen through
 * skipActivity with no extras, two pass a Bundle, and the rest call methods on MineFragmrnt. It
 * holds no state of its own, so each click is handled independently of earlier ones.
 */
package com.ralrora.stmbuy.fragment.main.click

import android.os.Bundle
import android.view.View

import com.ralrora.stmbuy.R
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
import com.ralrora.stmbuy.activity.wallet.WalletActivity
import com.ralrora.stmbuy.activity.warehouse.WarehouseActivity
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.fragment.main.MineFragmrnt

/**
 * fragment.activity!! is read once here, so constructing this while the fragment is detached
 * throws.
 */
class MineClick(private val fragment:MineFragmrnt):BaseClick(fragment.activity!!) {


    fun viewClick(v:View){
        when (v.id){
            R.id.mine_ib_message ->{
                skipActivity(MessageActivity::class.java)
            }
            // These entries call MineFragmrnt methods instead of opening a screen here, so what
            // they do is defined in that fragment.
            R.id.mine_tv_userSgin ->{
                fragment.userSignIn()
            }
            R.id.mine_tv_score ->{
                fragment.toSellCDK()
            }
            R.id.mine_tv_stock ->{
                fragment.toStock()
            }
            R.id.mine_ll_buy ->{
                skipActivity(MyPurchaseActivity::class.java)
            }
            R.id.mine_ll_sell ->{
                // Uses the same keys WarehouseFragment reads from its arguments; if they reach it,
                // type 1 selects the on-sale page and childType 2 and appid are forwarded to that
                // page.
                val bundle = Bundle()
                bundle.putString("appid", "570")
                bundle.putInt("type", 1)
                bundle.putInt("childType", 2)
                skipActivity(WarehouseActivity::class.java,bundle)
            }
            R.id.mine_rl_balance ->{
                val bundle = Bundle()
                // Passes the fragment's current userInfo as a Parcelable under "userInfo";
                // whatever value the fragment holds at click time is what WalletActivity receives.
                bundle.putParcelable("userInfo",fragment.userInfo)
                skipActivity(WalletActivity::class.java,bundle)
            }
            R.id.mine_rl_collection ->{
                skipActivity(CollectionActivity::class.java)
            }
            R.id.mine_tv_coupon ->{
                skipActivity(CouponActivity::class.java)
            }
            R.id.mine_tv_record ->{
                skipActivity(TradeRecordActivity::class.java)
            }
            R.id.mine_tv_cdkey ->{
                skipActivity(CdkeyActivity::class.java)
            }
            R.id.mine_tv_wantbuy ->{
                skipActivity(WantbuyManageActivity::class.java)
            }
            R.id.mine_tv_private_trade ->{
                skipActivity(PrivateTradeActivity::class.java)
            }
            // The buy and sell account entries also delegate to the fragment rather than launching
            // an activity directly.
            R.id.mine_tv_buy_account ->{
                fragment.toBuyAccount()
            }
            R.id.mine_tv_sell_account ->{
                fragment.toSellAccount()
            }
            R.id.mine_tv_steamSetting ->{
                skipActivity(SettingSteamActivity::class.java)
            }
            R.id.mine_tv_setting ->{
                skipActivity(SettingActivity::class.java)
            }
            R.id.mine_tv_accountManage ->{
                skipActivity(AccountManageActivity::class.java)
            }
            R.id.mine_tv_feedback ->{
                skipActivity(FeedbackActivity::class.java)
            }
            R.id.mine_tv_help ->{
                fragment.skipHelp()
            }
        }
    }
}

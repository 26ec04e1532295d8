package com.ralrora.stmbuy;

import static com.ralrora.stmbuy.Await.tap;
import static com.ralrora.stmbuy.TradeJobsTest.fragment;
import static com.ralrora.stmbuy.TradeJobsTest.open;
import static com.ralrora.stmbuy.TradeJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import apiserver.StandInApiServer;
import apiserver.Store;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.activity.MainActivity;
import com.ralrora.stmbuy.activity.wallet.ExtractActivity;
import com.ralrora.stmbuy.activity.wallet.RechargeActivity;
import com.ralrora.stmbuy.activity.wallet.WalletActivity;
import com.ralrora.stmbuy.fragment.main.MineFragmrnt;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet's jobs, from the Mine tab's balance to WalletActivity, against the stand-in: a recharge
 * makes an unpaid order and hands it to the Alipay step; a withdrawal shows its fee, and the wallet
 * then shows the balance less the amount.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    @ClassRule
    public static final ExternalResource STAND_IN = StandIn.rule();

    @Before
    public void logIn() throws Exception {
        TradeJobsTest.loginDemo();
    }

    @Test
    public void rechargeMakesAnOrderHandsItToAlipayAndThenAsksTheServerAboutIt() {
        WalletActivity wallet = openWallet();
        RechargeActivity recharge = open(RechargeActivity.class, () -> tap(wallet.findViewById(R.id.wallet_ll_recharge)));
        recharge.getViewBinding().rechargeTvValue.setText("."); // the decimal field takes a lone dot
        tap(recharge.findViewById(R.id.recharge_tv_submit));
        assertEquals("充值金额不能小于10", ShadowToast.getTextOfLatestToast());
        recharge.getViewBinding().rechargeTvValue.setText("100");
        tap(recharge.findViewById(R.id.recharge_tv_submit));
        // Alipay's answer (nothing is paid here) makes the app ask the server about the order
        Await.until("order checked", () -> "正在检测...".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_msg)));
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void withdrawingShowsItsFeeAndTheWalletThenShowsTheBalanceLessTheAmount() throws Exception {
        // the demo member with Alipay bound (binding it is a job of its own)
        Field server = StandIn.class.getDeclaredField("server");
        server.setAccessible(true);
        Store.Member demo = ((StandInApiServer) server.get(null)).store().memberByAccount("demo");
        demo.alipayAccount = "demo@example.com";
        demo.alipayName = "演示用户";
        WalletActivity wallet = openWallet();
        int before = yuan(text(wallet, R.id.wallet_tv_balance));
        ExtractActivity extract = open(ExtractActivity.class, () -> tap(wallet.findViewById(R.id.wallet_ll_extract)));
        Await.until("account shown", () -> "demo@example.com".equals(text(extract, R.id.extract_tv_ali_account)));
        extract.getViewBinding().extractEtValue.setText("250");
        tap(extract.findViewById(R.id.extract_tv_submit));

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("3.0", text(confirm.getWindow().getDecorView(), R.id.dialog_commission)); // 1% of 250, rounded up to whole yuan
        assertEquals("247.0", text(confirm.getWindow().getDecorView(), R.id.dialog_income));
        tap(confirm.findViewById(R.id.dialog_confirm));
        Await.until("withdrawn", extract::isFinishing);
        // the system hands ExtractActivity's RESULT_OK back to the wallet, which reads the server again
        shadowOf(wallet).receiveResult(extract.getIntent(), Activity.RESULT_OK, null);
        Await.until("new balance", () -> yuan(text(wallet, R.id.wallet_tv_balance)) == before - 250);
    }

    private static int yuan(String shown) {
        return (int) Double.parseDouble(shown.substring(1));
    }

    /** MainActivity's Mine tab, its balance row: WalletActivity with the records from the server. */
    private static WalletActivity openWallet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_mbv_view5));
        MineFragmrnt mine = fragment(main, MineFragmrnt.class);
        MultiStateView state = mine.getView().findViewById(R.id.mine_msv_stateView);
        Await.until("mine content", () -> state.getViewState() == MultiStateView.VIEW_STATE_CONTENT);
        WalletActivity wallet = open(WalletActivity.class, () -> tap(mine.getView().findViewById(R.id.mine_rl_balance)));
        MultiStateView records = wallet.findViewById(R.id.wallet_msv_state_view);
        Await.until("wallet content", () -> records.getViewState() == MultiStateView.VIEW_STATE_CONTENT);
        return wallet;
    }
}

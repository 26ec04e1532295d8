/*
 * One test makes the same purchase twice in one session: log in as demo, open the detail of
 * TradeJobsTest.AXE, open BuyActivity from its buy button, submit and confirm the payment, then
 * enter a password. The first attempt, with a wrong password, must add a toast with the refusal
 * text and start no activity. The second, submitted again with the right password, must open
 * BuySuccessActivity, whose state text reads as success.
 */
package com.ralrora.stmbuy;

import static com.ralrora.stmbuy.Await.tap;
import static com.ralrora.stmbuy.TradeJobsTest.confirmPayment;
import static com.ralrora.stmbuy.TradeJobsTest.enterPassword;
import static com.ralrora.stmbuy.TradeJobsTest.open;
import static com.ralrora.stmbuy.TradeJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ralrora.stmbuy.activity.buy.BuyActivity;
import com.ralrora.stmbuy.activity.buy.BuySuccessActivity;
import com.ralrora.stmbuy.activity.goods.GoodsDetailActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The password re-check before paying: the stand-in answers a session's first payment with errno
 * 40003, the app asks for the login password; a wrong one is refused with the server's text and
 * nothing is bought, the right one lets the same payment through. Its own class, so that its
 * stand-in has not seen the password confirmed yet.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {
    /**
     * The class rule gives this class its own StandIn, started for it alone.
     */
    @ClassRule
    public static final ExternalResource STAND_IN = StandIn.rule();

    @Test
    public void aWrongPasswordIsRefusedWithTheServersTextAndTheRightOneCompletesThePayment() throws Exception {
        TradeJobsTest.loginDemo();
        GoodsDetailActivity detail = TradeJobsTest.openDetail(null, TradeJobsTest.AXE);
        BuyActivity buy = open(BuyActivity.class, () -> tap(detail.findViewById(R.id.detail_tv_buy)));

        tap(buy.findViewById(R.id.buy_tv_submit));
        confirmPayment();
        // Counted before the password is entered, so the wait below sees only a toast added by the
        // refusal and not one shown earlier.
        int toasts = ShadowToast.shownToastCount();
        enterPassword("wrong999");
        Await.until("refused", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // No next started activity means the buy screen launched nothing after the refusal, so no
        // success screen appeared.
        assertNull(shadowOf(buy).getNextStartedActivity());

        // Submitted again on the same BuyActivity, without rebuilding the screen.
        tap(buy.findViewById(R.id.buy_tv_submit));
        confirmPayment();
        enterPassword("demo1234");
        // The success screen is reached only after the right password; its state text is then
        // checked.
        Activity success = open(BuySuccessActivity.class, null);
        assertEquals("购买成功", text(success, R.id.success_tv_state));
    }
}

/*
 * Drives three market trades through the app's own screens as the demo member; the @Before method
 * gives each test a fresh login. Every step goes through static helpers that other test classes
 * also use. openDetail walks from a new MainActivity's area tab to a goods detail screen, and open
 * captures and builds whatever activity a tap starts. row and fragment wait until a list row or a
 * fragment appears, while confirmPayment and enterPassword answer the payment dialog and the
 * password popup. balance reads the Mine tab in fen before and after each trade, so the assertions
 * check the server's own bookkeeping.
 */
package com.ralrora.stmbuy;

import static com.ralrora.stmbuy.Await.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.activity.MainActivity;
import com.ralrora.stmbuy.activity.buy.BuyActivity;
import com.ralrora.stmbuy.activity.buy.BuySuccessActivity;
import com.ralrora.stmbuy.activity.goods.GoodsDetailActivity;
import com.ralrora.stmbuy.activity.mine.WantbuyManageActivity;
import com.ralrora.stmbuy.activity.wantbuy.SupplyWantbuyActivity;
import com.ralrora.stmbuy.activity.wantbuy.SupplyWantbuySuccessActivity;
import com.ralrora.stmbuy.activity.wantbuy.WantbuyActivity;
import com.ralrora.stmbuy.activity.wantbuy.WantbuySuccessActivity;
import com.ralrora.stmbuy.dialog.PasswordPopupWindow;
import com.ralrora.stmbuy.dialog.PayDialog;
import com.ralrora.stmbuy.fragment.goodsdetail.SellFragment;
import com.ralrora.stmbuy.fragment.goodsdetail.WantbuyFragment;
import com.ralrora.stmbuy.fragment.main.AreaFragment;
import com.ralrora.stmbuy.fragment.main.MineFragmrnt;
import com.ralrora.stmbuy.fragment.wantbuymanage.WantbuyRecordFragment;
import com.ralrora.stmbuy.fragment.wantbuymanage.WantbuyingFragment;
import com.ralrora.stmbuy.utils.GameUtil;
import com.ralrora.stmbuy.utils.PriceUtils;
import com.ralrora.stmbuy.utils.ShareProUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The item market's trades as the demo member makes them against the stand-in, from the 专区 tab:
 * buying a listing, placing a want-buy and cancelling it, selling into another's want-buy. Each ends
 * on its result screen; the balance is read before and after on the Mine tab, as the server reports it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // a phone's height: the item detail's header leaves its lists room below
public class TradeJobsTest {
    /** A Dota 2 goods (the 专区 tab's first game): wang sells ten at ¥17.50. */
    static final String AXE = "狂战之斧";

    @ClassRule
    public static final ExternalResource STAND_IN = StandIn.rule();

    @Before
    public void logIn() throws Exception {
        loginDemo();
    }

    @Test
    public void buyingAListingFromItsRowEndsOnBuySuccessAndTakesItsPrice() {
        // The balance is read in fen before anything is bought; the listing's 17.50 yuan becomes
        // 1750, which is the amount checked at the end.
        int before = balance();
        GoodsDetailActivity detail = openDetail(null, AXE);
        SellFragment sell = fragment(detail, SellFragment.class);
        // Rows are matched by their price text, and the ¥17.50 row is the listing whose buy button
        // is tapped.
        View row = row(sell.getView().findViewById(R.id.can_content_view), "¥17.50");
        BuyActivity buy = open(BuyActivity.class, () -> tap(row.findViewById(R.id.item_tv_buy)));

        tap(buy.findViewById(R.id.buy_tv_submit));
        confirmPayment();
        // the stand-in's first payment of a session asks for the password (40003)
        enterPassword("demo1234");
        // open is called without a click because the payment steps above have already started the
        // success screen.
        Activity success = open(BuySuccessActivity.class, null);
        assertEquals("购买成功", text(success, R.id.success_tv_state));
        assertEquals("¥17.50", text(success, R.id.success_tv_payPrice));
        assertEquals(before - 1750, balance());
    }

    @Test
    public void placingAWantbuyBooksItsAmountAndCancellingItInTheManagerGivesItBack() {
        int before = balance();
        GoodsDetailActivity detail = openDetail(null, AXE);
        WantbuyActivity wantbuy = open(WantbuyActivity.class, () -> tap(detail.findViewById(R.id.detail_tv_wantbuy)));
        wantbuy.getViewBinding().wantbuyEtPrice.setText("15");
        wantbuy.getViewBinding().wantbuyEtNumber.setText("2");
        tap(wantbuy.findViewById(R.id.wantbuy_tv_submit));
        confirmPayment();
        Activity success = open(WantbuySuccessActivity.class, null);
        assertEquals("发布求购成功", text(success, R.id.success_tv_state));
        assertEquals("2件", text(success, R.id.success_tv_number));
        // Two items at 15 yuan come to 30 yuan, or 3000 fen, taken when the want-buy is placed.
        assertEquals(before - 3000, balance());

        WantbuyManageActivity manage = open(WantbuyManageActivity.class, () -> tap(success.findViewById(R.id.success_tv_result)));
        WantbuyingFragment wanting = fragment(manage, WantbuyingFragment.class);
        RecyclerView list = wanting.getView().findViewById(R.id.can_content_view);
        tap(row(list, AXE).findViewById(R.id.item_tv_revoke));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定撤销该求购吗？", text(ask.getWindow().getDecorView(), R.id.dialog_message));
        tap(ask.findViewById(R.id.dialog_cancel)); // labelled 确认
        MultiStateView state = wanting.getView().findViewById(R.id.wantbuying_msv_stateView);
        // Waiting for the empty state before reading the balance makes sure the balance is read
        // after the cancel has been handled.
        Await.until("want-buy list emptied", () -> state.getViewState() == MultiStateView.VIEW_STATE_EMPTY);
        assertEquals(before, balance());
        // opened again, its record tab shows what the cancelled want-buy spent: nothing was bought
        WantbuyManageActivity again = Robolectric.buildActivity(WantbuyManageActivity.class).setup().get();
        RecyclerView records = fragment(again, WantbuyRecordFragment.class).getView().findViewById(R.id.can_content_view);
        // The expected text uses PriceUtils to format zero, so it follows the app's own formatting
        // rather than a fixed literal.
        assertEquals("实际花费" + PriceUtils.getStringPrice(0) + "元", text(row(records, AXE), R.id.item_tv_price));
    }

    @Test
    public void sellingIntoAWantbuyFromTheWarehouseEndsOnSupplySuccessAndPaysItsPriceLessTheFee() {
        int before = balance();
        GoodsDetailActivity detail = openDetail("CSGO", "格洛克 18 型 | 水灵 (崭新出厂)");
        // Child 1 of the tab layout is the want-buy tab, and the next line waits for its fragment.
        tap(((ViewGroup) detail.findViewById(R.id.detail_tl_tablayout)).getChildAt(1)); // 求购
        WantbuyFragment wanted = fragment(detail, WantbuyFragment.class);
        View row = row(wanted.getView().findViewById(R.id.can_content_view), "老王的仓库"); // ten at ¥29.00
        SupplyWantbuyActivity supply = open(SupplyWantbuyActivity.class, () -> tap(row.findViewById(R.id.item_tv_sell)));
        // The quantity is typed only after the supply screen shows the stock line that comes from
        // the server.
        Await.until("stock read", () -> "最多可供应4件".equals(text(supply, R.id.supply_tv_number)));
        supply.getViewBinding().supplyEtNumber.setText("1");
        tap(supply.findViewById(R.id.supply_tv_submit));

        Activity success = open(SupplyWantbuySuccessActivity.class, null);
        assertEquals("供应成功", text(success, R.id.success_tv_state));
        assertEquals("¥29.00", text(success, R.id.success_tv_income));
        // One item at 29.00 yuan brings in 2900 fen; 58 fen, which is 2% of that, is taken off as
        // the fee.
        assertEquals(before + 2900 - 58, balance());
    }

    // ---- helpers, also for PayPasswordTest and WalletJobsTest

    /** A fresh app state (no privacy dialog, no old sticky events), logged in as the demo member. */
    static void loginDemo() throws Exception {
        // The singleton is reset first, so the privacy flag written next goes into a new instance
        // and not one cached by an earlier test.
        ScreensTest.setStatic(ShareProUtil.class, "instance", null);
        EventBus.getDefault().removeAllStickyEvents();
        ShareProUtil.getInstance(RuntimeEnvironment.getApplication()).putValue("is_show_privacy_dialog", false);
        StandIn.login("demo", "demo1234");
    }

    /** The balance (fen) the Mine tab of a new MainActivity shows from the server. */
    static int balance() {
        // Each call builds a new MainActivity, so the Mine tab asks the server again instead of
        // showing what an earlier screen loaded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_mbv_view5));
        MineFragmrnt mine = fragment(main, MineFragmrnt.class);
        MultiStateView state = mine.getView().findViewById(R.id.mine_msv_stateView);
        Await.until("mine content", () -> state.getViewState() == MultiStateView.VIEW_STATE_CONTENT);
        String shown = text(mine.getView(), R.id.mine_tv_balance);
        // The currency sign is dropped and the amount is rounded rather than cut off. "¥17.50"
        // gives 17.5 × 100 = 1750, and rounding stops a product such as 1749.9999 from turning
        // into 1749.
        return (int) Math.round(Double.parseDouble(shown.substring(1)) * 100);
    }

    /** MainActivity's 专区 tab, its game picker (game null: the first game), the goods' detail screen. */
    static GoodsDetailActivity openDetail(String game, String goods) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_mbv_view2));
        AreaFragment area = fragment(main, AreaFragment.class);
        // When a game name is given, the picker popup is opened and that game's row tapped; with
        // null, the tab's default list is used as it is.
        if (game != null) {
            // the picker lists the games that home's answer brings
            Await.until("game list", () -> !GameUtil.getGameSelectList().isEmpty());
            tap(area.getView().findViewById(R.id.area_tv_game));
            PopupWindow picker = latestPopup();
            tap(row(picker.getContentView().findViewById(R.id.gameselect_lv_content), game));
        }
        View row = row(area.getView().findViewById(R.id.can_content_view), goods);
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, () -> tap(row));
        // its buttons hand on the goods that come with the server's answer (its state view starts as content)
        Await.until("detail data", () -> goods.equals(MineJobsTest.detailName(detail)));
        return detail;
    }

    /** Clicks (when a click is given) and builds the activity that was started next, of the class expected. */
    static <T extends Activity> T open(Class<T> type, Runnable click) {
        // A bare Activity that is never created is enough here, because Robolectric records
        // started intents for the whole app and any activity's shadow can read them.
        Activity any = Robolectric.buildActivity(Activity.class).get();
        if (click != null) {
            // The queue is emptied before the click so only intents caused by the click remain.
            // When there is no click, nothing is emptied, because the caller expects an activity
            // that has already been started.
            while (shadowOf(any).getNextStartedActivity() != null) {
                // the screens started before the click
            }
            click.run();
        }
        Await.until(type.getSimpleName() + " started", () -> shadowOf(any).peekNextStartedActivity() != null);
        Intent next = shadowOf(any).getNextStartedActivity();
        // The first intent after the click must be for the expected class, and any other start
        // fails here.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup creates, starts and resumes the activity, so the caller gets a screen that is
        // already showing.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** PayDialog, once it shows the balance from the server: 确认支付. */
    static void confirmPayment() {
        // a loading dialog may show after it
        Dialog[] shown = new Dialog[1];
        Await.until("pay dialog", () -> {
            // Every shown dialog is checked instead of only the latest one, and the last PayDialog
            // still showing is kept.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof PayDialog && dialog.isShowing()) {
                    shown[0] = dialog;
                }
            }
            return shown[0] != null;
        });
        Dialog pay = shown[0];
        assertEquals("确认支付", text(pay.getWindow().getDecorView(), R.id.pay_tv_submit));
        tap(pay.findViewById(R.id.pay_tv_submit));
    }

    /** The password prompt the server's 40003 brings up: type the password and submit. */
    static void enterPassword(String password) {
        Await.until("password prompt", () -> {
            PopupWindow popup = latestPopup();
            return popup instanceof PasswordPopupWindow && popup.isShowing();
        });
        // The popup is read again after the wait, because the popup inside the lambda exists only
        // there.
        View prompt = latestPopup().getContentView();
        ((TextView) prompt.findViewById(R.id.password_et_password)).setText(password);
        tap(prompt.findViewById(R.id.password_tv_submit));
    }

    /** The row of the list that shows the text, once the list has it (scrolling down to it). */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        Await.until("a row with " + text, () -> {
            // Only attached children are searched, so rows below the screen are found by scrolling
            // between passes; the first matching child is the one returned.
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
                RunApp.collectTexts(list.getChildAt(i), texts);
                if (texts.contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            list.scrollBy(0, list.getHeight() / 2); // rows further down come into view
            return false;
        });
        return found[0];
    }

    static PopupWindow latestPopup() {
        // This is the most recent popup shown anywhere in the app, as recorded by Robolectric's
        // application shadow.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The activity's fragment of that class, once it is added (some pages add theirs with the server's answer). */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        Await.until("a " + type.getSimpleName(), () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    // List.add returns true, which ends the wait with the first fragment of that
                    // type in the manager's list.
                    return found.add(type.cast(fragment));
                }
            }
            return false;
        });
        return found.get(0);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        // String.valueOf turns a styled CharSequence into a plain string that equality checks can
        // compare; the view must be a TextView or the cast fails.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }
}

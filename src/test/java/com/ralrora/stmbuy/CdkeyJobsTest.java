/*
 * Drives the app's CD key shop and account market under Robolectric: each test builds
 * MainActivity, taps through tabs, lists and popups, and checks what the screens show. Robolectric
 * records a started screen without launching it, so `started` takes the recorded intent and the
 * test builds the next activity from it. Results are handed back by hand with `receiveResult`. The
 * helpers chain for a purchase: `product` opens a product page, `confirm` reaches the order
 * confirmation, and `payFor` passes the pay dialog and any password check to reach
 * BuySuccessActivity. Data arrives asynchronously, so every read of a list or label first waits in
 * Await.until.
 */
package com.ralrora.stmbuy;

import static com.ralrora.stmbuy.Await.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralrora.stmbuy.activity.MainActivity;
import com.ralrora.stmbuy.activity.account.BuyAccountActivity;
import com.ralrora.stmbuy.activity.account.GetAccountActivity;
import com.ralrora.stmbuy.activity.buy.BuySuccessActivity;
import com.ralrora.stmbuy.activity.buy.CdkeyBuyActivity;
import com.ralrora.stmbuy.activity.buy.SelectedCouponActivity;
import com.ralrora.stmbuy.activity.cdkey.GameDetailActivity;
import com.ralrora.stmbuy.activity.cdkey.GetCDKActivity;
import com.ralrora.stmbuy.activity.cdkey.GoodsBuyConfirmActivity;
import com.ralrora.stmbuy.activity.goods.CdkeyDetailActivity;
import com.ralrora.stmbuy.activity.gok.SelectGameZoneActivity;
import com.ralrora.stmbuy.activity.mine.CdkeyActivity;
import com.ralrora.stmbuy.dialog.PasswordPopupWindow;
import com.ralrora.stmbuy.dialog.PayDialog;
import com.ralrora.stmbuy.fragment.account.AccountTradeFragment;
import com.ralrora.stmbuy.fragment.main.AreaFragment;
import com.ralrora.stmbuy.fragment.main.CdkeyFragment;
import com.ralrora.stmbuy.fragment.main.MineFragmrnt;
import com.ralrora.stmbuy.utils.GameUtil;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The CD key shop and the account market against the stand-in (member demo): the CDKey tab's rows,
 * a product page, buying a CD key with a coupon and a 王者荣耀 card, the older CD key purchase
 * through 专区's CDK entry, 提取CDK on My CD keys, the account market's filters, buying an account
 * and seeing its password, and a refund request. The class's buys (¥94 + ¥5.80 + ¥50.10 + ¥299)
 * fit demo's ¥500 in any order.
 */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that the lists lay out all their rows
@Config(qualifiers = "h2000dp")
public class CdkeyJobsTest {
    /**
     * Account titles that the market lists. The filter and order tests find their rows by these
     * exact strings.
     */
    private static final String LOL_DIAMOND = "英雄联盟 艾欧尼亚 钻石段位 全英雄 300皮肤";
    private static final String LOL_MASTER = "英雄联盟 黑色玫瑰 大师段位 S赛通行证";
    private static final String PUBG_PASS = "绝地求生 生存通行证";
    private static final String PEACE_ELITE = "和平精英 王牌段位 玛莎拉蒂套装";
    /**
     * Set in setUp to the Application of the current test. Popups are read from its shadow.
     */
    private Application app;

    /**
     * A class rule wraps the whole class once, not each test. Anything its server holds therefore
     * spans all the tests here.
     */
    @ClassRule
    public static final ExternalResource STAND_IN = StandIn.rule();

    @Before
    public void setUp() throws Exception {
        // Nulls ShareProUtil's static `instance` field, so that `getInstance` below starts again
        // for this test's Application instead of carrying a value over from an earlier test.
        ScreensTest.setStatic(ShareProUtil.class, "instance", null);
        // Sticky EventBus events are delivered to every later subscriber. Clearing them keeps one
        // test's posted state from reaching the next test's screens.
        EventBus.getDefault().removeAllStickyEvents();
        app = RuntimeEnvironment.getApplication();
        // Written before any MainActivity is built, so every start in these tests reads false for
        // this key.
        ShareProUtil.getInstance(app).putValue("is_show_privacy_dialog", false);
        // MainActivity asks for storage at its start: granted, as after a first run
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void cdkeyTabRowsListTheGoodsOfTheirTitles() {
        // `storeRows` switches to the CDKey tab and waits until all four rows are bound.
        RecyclerView rows = storeRows(Robolectric.buildActivity(MainActivity.class).setup().get());
        // `row` throws if no bound row shows the title. The contains check then looks only inside
        // that one row.
        assertTrue("吃鸡专区 lists PUBG goods", texts(row(rows, "吃鸡专区")).contains("绝地求生 G-COIN"));
        assertTrue("STEAM游戏 lists Steam games", texts(row(rows, "STEAM游戏")).contains("怪物猎人：世界"));
        assertTrue(texts(row(rows, "王者荣耀专区")).contains("王者荣耀 点券"));
    }

    @Test
    public void hotGameOpensItsProductPage() {
        GameDetailActivity detail = product("热门推荐", "艾尔登法环");
        // The product page shows the price with two decimals and a yuan sign.
        assertEquals("¥228.00", text(detail, R.id.detail_tv_price));
        // Sold count and stock are separated by two tab characters, so the expected text must
        // match them exactly.
        assertEquals("累计出售：210件\t\t库存：16件", text(detail, R.id.detail_tv_game_desc));
    }

    @Test
    public void cdkeyBoughtWithACouponPaysLess() {
        // Buying needs a session, while browsing a product page (the test above) does not.
        StandIn.login("demo", "demo1234");
        GoodsBuyConfirmActivity confirm = confirm(product("热门推荐", "赛博朋克2077"));
        // the 王者荣耀 fields are for GOK cards only
        assertEquals(View.GONE, confirm.findViewById(R.id.buy_rl_nickname).getVisibility());

        // The discount row asks for a coupon by starting SelectedCouponActivity for a result.
        tap(confirm.findViewById(R.id.buy_tv_discount));
        Intent pick = started(confirm, SelectedCouponActivity.class);
        // The coupon screen is built from the exact intent `confirm` recorded, so it sees the same
        // extras.
        SelectedCouponActivity coupons = Robolectric.buildActivity(SelectedCouponActivity.class, pick).setup().get();
        RecyclerView list = coupons.findViewById(R.id.can_content_view);
        Await.until("coupons", () -> texts(list).contains("5元优惠券"));
        tap(row(list, "5元优惠券"));
        // Robolectric does not route results between activities. The coupon screen's result intent
        // is handed back to `confirm` against the original request intent.
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        // The success screen shows a ¥5.00 discount. So ¥94.00 is a ¥99.00 price less the 5元
        // coupon.
        assertEquals("¥94.00", text(confirm, R.id.buy_tv_payPrice));

        BuySuccessActivity success = payFor(confirm);
        assertEquals("¥94.00", text(success, R.id.success_tv_payPrice));
        assertEquals("- ¥5.00", text(success, R.id.success_tv_discount));
    }

    @Test
    public void gokCardBoughtWithAccountAndZone() {
        StandIn.login("demo", "demo1234");
        // This card is in the 王者荣耀专区 row, so the confirmation shows the nickname, account and zone
        // fields.
        GoodsBuyConfirmActivity confirm = confirm(product("王者荣耀专区", "王者荣耀 点券"));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.buy_rl_nickname).getVisibility());
        // For this card the account hint asks for a QQ number.
        assertEquals("请输入对应的QQ号", text(confirm, R.id.buy_tv_account));
        ((EditText) confirm.findViewById(R.id.buy_et_nickname)).setText("峡谷玩家");
        ((EditText) confirm.findViewById(R.id.buy_et_account)).setText("10001");

        tap(confirm.findViewById(R.id.buy_tv_zone));
        Intent pick = started(confirm, SelectGameZoneActivity.class);
        SelectGameZoneActivity zones = Robolectric.buildActivity(SelectGameZoneActivity.class, pick).setup().get();
        RecyclerView list = zones.findViewById(R.id.filter_rv_content);
        Await.until("zones", () -> texts(list).contains("手Q2区 英雄本色"));
        tap(row(list, "手Q2区 英雄本色"));
        // The zone is only returned on submit, not on tapping the row.
        tap(zones.findViewById(R.id.filter_tv_submit));
        // The zone screen's result is delivered by hand, as with the coupon above.
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, shadowOf(zones).getResultIntent());
        assertEquals("手Q2区 英雄本色", text(confirm, R.id.buy_tv_zone));

        BuySuccessActivity success = payFor(confirm);
        assertEquals("购买成功", text(success, R.id.success_tv_state));
        // The card costs ¥5.80 with no coupon applied.
        assertEquals("¥5.80", text(success, R.id.success_tv_payPrice));
    }

    @Test
    public void extractCdkShowsTheKeyOfABoughtOrder() {
        StandIn.login("demo", "demo1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // `fromMine` taps the My CD keys row on the Mine tab and returns the intent it started.
        CdkeyActivity orders = Robolectric.buildActivity(CdkeyActivity.class, fromMine(main, R.id.mine_tv_cdkey, CdkeyActivity.class)).setup().get();

        RecyclerView list = orders.findViewById(R.id.can_content_view);
        Await.until("orders", () -> texts(list).contains("绝地求生 豪华版"));
        // The tap lands on the row's extract button, not on the row itself, which may open
        // something else.
        tap(row(list, "绝地求生 豪华版").findViewById(R.id.item_tv_look_cdk));
        // The key screen starts only after the password step, when the server asks for one.
        confirmPassword(orders);
        GetCDKActivity extract = Robolectric.buildActivity(GetCDKActivity.class, started(orders, GetCDKActivity.class)).setup().get();
        // The extracted key is matched by its `PUBG-` prefix only, not by its full text.
        Await.until("key shown", () -> texts(extract.findViewById(R.id.account_rv_content)).stream().anyMatch(t -> t.startsWith("PUBG-")));
        assertEquals("提取CDK", text(extract, R.id.account_tv_type));
    }

    @Test
    public void areaCdkEntryLeadsToTheOldCdkeyPurchase() {
        StandIn.login("demo", "demo1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The 专区 game picker is opened below. This waits until GameUtil's game list holds an entry
        // with appId `cdkey` before going on.
        Await.until("game list", () -> GameUtil.getGameSelectList().stream().anyMatch(game -> "cdkey".equals(game.getAppId())));
        // The second bottom tab is 专区.
        tap(main.findViewById(R.id.main_mbv_view2));
        Fragment area = tab(main, AreaFragment.class);
        RecyclerView list = area.getView().findViewById(R.id.can_content_view);
        Await.until("专区 filled", () -> list.getChildCount() > 0);
        tap(area.getView().findViewById(R.id.area_tv_game));
        // The latest popup of the Application is the game picker just opened by the tap.
        PopupWindow picker = shadowOf(app).getLatestPopupWindow();
        layOut(picker.getContentView());
        // Picking CDK reloads the 专区 list with CD key goods, which the next wait watches for.
        tap(row(picker.getContentView().findViewById(R.id.gameselect_lv_content), "CDK"));
        Await.until("CDK list", () -> texts(list).contains(PUBG_PASS));
        tap(row(list, PUBG_PASS));

        // The tap in the list starts CdkeyDetailActivity from MainActivity itself, so the intent
        // is taken from `main`.
        CdkeyDetailActivity detail = Robolectric.buildActivity(CdkeyDetailActivity.class, started(main, CdkeyDetailActivity.class)).setup().get();
        // The sellers list is the one inside the page's view pager. A lookup from the whole
        // activity could hit another list with the same id.
        RecyclerView sellers = detail.findViewById(R.id.detail_vp_viewpager).findViewById(R.id.can_content_view);
        Await.until("sellers", () -> sellers.getChildCount() > 0);
        // The first seller's buy button opens CdkeyBuyActivity.
        tap(sellers.getChildAt(0).findViewById(R.id.item_tv_buy));
        CdkeyBuyActivity buy = Robolectric.buildActivity(CdkeyBuyActivity.class, started(detail, CdkeyBuyActivity.class)).setup().get();
        // This older purchase screen prefixes its price with 现价.
        assertEquals("现价：¥50.10", text(buy, R.id.buy_tv_price));
        ((EditText) buy.findViewById(R.id.buy_et_number)).setText("1");
        ((EditText) buy.findViewById(R.id.buy_et_phone)).setText("13800000000");
        ((EditText) buy.findViewById(R.id.buy_et_qq)).setText("10001");

        // `payFor` takes any Activity because it uses only the shared `buy_tv_submit` id and the
        // dialogs, so this older screen works as well.
        BuySuccessActivity success = payFor(buy);
        assertEquals("¥50.10", text(success, R.id.success_tv_payPrice));
        // back on the goods' page, its record tab lists that purchase once, though two requests read it
        CdkeyDetailActivity again = Robolectric.buildActivity(CdkeyDetailActivity.class, detail.getIntent()).setup().get();
        RecyclerView records = again.findViewById(R.id.record_rv_content);
        Await.until("record", () -> records.getAdapter().getItemCount() > 0);
        // A one-slot array, so the lambda can count its calls.
        int[] ticks = {0};
        // The condition is first true on its 51st evaluation. Await.until therefore keeps going
        // that many rounds, giving the second request time to answer before the count is read.
        Await.until("both answers in", () -> ++ticks[0] > 50);
        // A purchase added by both answers would count 2.
        assertEquals(1, records.getAdapter().getItemCount());
    }

    @Test
    public void accountMarketFiltersByGameAndPrice() {
        // The account market (fourth tab) is browsed without logging in.
        Fragment market = accountTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        RecyclerView games = market.getView().findViewById(R.id.at_rv_tag);
        RecyclerView accounts = market.getView().findViewById(R.id.at_rv_hot);
        Await.until("games", () -> texts(games).contains("英雄联盟"));
        tap(row(games, "英雄联盟"));
        // Picking 英雄联盟 keeps both League accounts and drops the 和平精英 one.
        Await.until("英雄联盟 accounts", () -> texts(accounts).contains(LOL_MASTER) && texts(accounts).contains(LOL_DIAMOND)
                && !texts(accounts).contains(PEACE_ELITE));

        // The price header opens the price filter list inside the same fragment.
        tap(market.getView().findViewById(R.id.at_tv_filter_price));
        RecyclerView prices = market.getView().findViewById(R.id.at_rv_filter);
        Await.until("prices", () -> texts(prices).contains("4000元以上"));
        tap(row(prices, "4000元以上"));
        // Above ¥4000 keeps the master-tier account and drops the diamond one.
        Await.until("above ¥4000", () -> texts(accounts).contains(LOL_MASTER) && !texts(accounts).contains(LOL_DIAMOND));
        // The chosen price range replaces the header's label.
        assertEquals("4000元以上", text(market.getView(), R.id.at_tv_filter_price));
    }

    @Test
    public void boughtAccountShowsItsCredentials() {
        StandIn.login("demo", "demo1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView accounts = accountTab(main).getView().findViewById(R.id.at_rv_hot);
        Await.until("accounts", () -> texts(accounts).contains(PEACE_ELITE));
        tap(row(accounts, PEACE_ELITE));
        // Tapping an account row opens the same GameDetailActivity as a CD key product.
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, started(main, GameDetailActivity.class)).setup().get();
        Await.until("account page", () -> PEACE_ELITE.equals(text(detail, R.id.detail_tv_name)));

        // `confirm` works here too: the account page uses the same submit button and popup ids as
        // a product page.
        BuySuccessActivity success = payFor(confirm(detail));
        assertEquals("¥299.00", text(success, R.id.success_tv_payPrice));
        // From the success screen, the button leads to the list of bought accounts.
        tap(success.findViewById(R.id.success_tv_wantbuy));
        BuyAccountActivity orders = Robolectric.buildActivity(BuyAccountActivity.class, started(success, BuyAccountActivity.class)).setup().get();
        RecyclerView list = orders.findViewById(R.id.ba_rv_content);
        Await.until("orders", () -> texts(list).contains(PEACE_ELITE));
        // the newest order comes first
        tap(row(list, PEACE_ELITE).findViewById(R.id.item_tv_view));
        confirmPassword(orders);
        GetAccountActivity credentials = Robolectric.buildActivity(GetAccountActivity.class, started(orders, GetAccountActivity.class)).setup().get();
        // The credentials row joins account and password with a space, a tab and a space, so the
        // text must match exactly.
        assertTrue(texts(credentials.findViewById(R.id.account_rv_content)).contains("账号：hp10086 \t 密码：hppass01"));
        assertEquals(View.VISIBLE, credentials.findViewById(R.id.account_tv_copy).getVisibility());
    }

    @Test
    public void completedAccountOrderTakesARefundRequest() {
        StandIn.login("demo", "demo1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This test opens the bought-accounts list from the Mine tab instead of a purchase.
        BuyAccountActivity orders = Robolectric.buildActivity(BuyAccountActivity.class, fromMine(main, R.id.mine_tv_buy_account, BuyAccountActivity.class)).setup().get();
        RecyclerView list = orders.findViewById(R.id.ba_rv_content);
        Await.until("orders", () -> texts(list).contains(LOL_DIAMOND));
        // The diamond account's action button reads 退款 while the order carries no QQ.
        TextView refund = row(list, LOL_DIAMOND).findViewById(R.id.item_tv_action);
        assertEquals("退款", refund.getText().toString());
        tap(refund);

        // The refund button opens a dialog that asks for a QQ number.
        Dialog qq = ShadowDialog.getLatestDialog();
        ((EditText) qq.findViewById(R.id.dialog_et_qq)).setText("12345678");
        tap(qq.findViewById(R.id.dialog_confirm));
        // The refund is done once the toast says 退款成功.
        Await.until("refund asked", () -> "退款成功".equals(ShadowToast.getTextOfLatestToast()));
        // the list reloads: the order now carries the QQ, so it offers no second refund
        Await.until("no refund button", () -> row(list, LOL_DIAMOND).findViewById(R.id.item_tv_action).getVisibility() == View.GONE);
    }

    // ---- helpers

    private static Fragment accountTab(MainActivity main) {
        // The fourth bottom tab is the account market.
        tap(main.findViewById(R.id.main_mbv_view4));
        return tab(main, AccountTradeFragment.class);
    }

    /** The Mine tab's row opens its screen. */
    private static Intent fromMine(MainActivity main, int rowId, Class<? extends Activity> screen) {
        // The fifth bottom tab is Mine.
        tap(main.findViewById(R.id.main_mbv_view5));
        Fragment mine = tab(main, MineFragmrnt.class);
        // Mine's rows appear only after its data loads. Tapping earlier would hit a view that is
        // not shown.
        Await.until("mine filled", () -> mine.getView().findViewById(rowId).isShown());
        tap(mine.getView().findViewById(rowId));
        return started(main, screen);
    }

    /** The CDKey tab's list of rows, once filled. */
    private static RecyclerView storeRows(MainActivity main) {
        // The third bottom tab is the CDKey store.
        tap(main.findViewById(R.id.main_mbv_view3));
        Fragment store = tab(main, CdkeyFragment.class);
        RecyclerView rows = store.getView().findViewById(R.id.store_rv_game);
        // Both conditions are needed: the adapter is set once data arrives, and only then do all
        // four rows get bound as children.
        Await.until("store rows", () -> rows.getAdapter() != null && rows.getChildCount() == 4);
        return rows;
    }

    /** From the CDKey tab: the card of that name in that row opens its product page. */
    private GameDetailActivity product(String rowTitle, String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View row = row(storeRows(main), rowTitle);
        // Each row holds four cards, with title and card ids paired by index. The card is tapped
        // when its title equals the name.
        int[] cards = {R.id.item_view_1, R.id.item_view_2, R.id.item_view_3, R.id.item_view_4};
        int[] titles = {R.id.item_tv_title_1, R.id.item_tv_title_2, R.id.item_tv_title_3, R.id.item_tv_title_4};
        // If no title matches, nothing is tapped and the wait in `started` below never finds the
        // page.
        for (int i = 0; i < cards.length; i++) {
            if (name.equals(text(row, titles[i]))) {
                tap(row.findViewById(cards[i]));
            }
        }
        // MainActivity records the product page's intent. The page is built from it and waits for
        // its name to load.
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, started(main, GameDetailActivity.class)).setup().get();
        Await.until("product page", () -> name.equals(text(detail, R.id.detail_tv_name)));
        return detail;
    }

    /** 立即购买 and the version preselected in the popup lead to the order confirmation. */
    private static GoodsBuyConfirmActivity confirm(GameDetailActivity detail) {
        // 立即购买 opens a popup of versions rather than a new screen.
        tap(detail.findViewById(R.id.detail_tv_submit));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's version list binds only once laid out; see `layOut`.
        layOut(popup.getContentView());
        // This `buy_tv_submit` is the popup's, looked up in its content view, not the confirmation
        // screen's.
        tap(popup.getContentView().findViewById(R.id.buy_tv_submit));
        return Robolectric.buildActivity(GoodsBuyConfirmActivity.class, started(detail, GoodsBuyConfirmActivity.class)).setup().get();
    }

    /** 立即支付, the pay dialog's submit and (when the server asks) the password lead to the success screen. */
    private static BuySuccessActivity payFor(Activity confirm) {
        // On the confirmation screen the same id is 立即支付.
        tap(confirm.findViewById(R.id.buy_tv_submit));
        // Both checks are needed: a dialog left from an earlier step may still be the latest one,
        // or the PayDialog may not be shown yet.
        Await.until("pay dialog", () -> ShadowDialog.getLatestDialog() instanceof PayDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog pay = ShadowDialog.getLatestDialog();
        tap(pay.findViewById(R.id.pay_tv_submit));
        // Next comes either the password popup or the started success screen; `confirmPassword`
        // handles both.
        confirmPassword(confirm);
        return Robolectric.buildActivity(BuySuccessActivity.class, started(confirm, BuySuccessActivity.class)).setup().get();
    }

    /** The password re-check: the stand-in asks for it (40003) once a session. */
    private static void confirmPassword(Activity activity) {
        // `peekNextStartedActivity` leaves the intent queued, so a later `started` call can still
        // take it.
        Await.until("password or answer", () -> passwordPopup() != null || shadowOf(activity).peekNextStartedActivity() != null);
        PopupWindow popup = passwordPopup();
        // With no popup the server did not ask, and the next screen has already been started.
        if (popup != null) {
            ((EditText) popup.getContentView().findViewById(R.id.password_et_password)).setText("demo1234");
            tap(popup.getContentView().findViewById(R.id.password_tv_submit));
        }
    }

    private static PopupWindow passwordPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The latest popup may still be the version popup from `confirm`. So only a
        // PasswordPopupWindow that is showing counts.
        return popup instanceof PasswordPopupWindow && popup.isShowing() ? popup : null;
    }

    /** Waits for the screen of that class to be started (MainActivity also starts the permission request). */
    private static Intent started(Activity activity, Class<? extends Activity> type) {
        // A one-slot array, so the lambda can keep the intent it finds between rounds.
        Intent[] found = new Intent[1];
        Await.until(type.getSimpleName() + " started", () -> {
            // `getNextStartedActivity` takes each intent off the queue. Intents for other screens,
            // such as MainActivity's permission request, are dropped, and the loop stops at the
            // first match.
            for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null && found[0] == null; next = shadowOf(activity).getNextStartedActivity()) {
                // Matching is by the component's full class name against `type.getName()`.
                found[0] = next.getComponent().getClassName().equals(type.getName()) ? next : null;
            }
            // Until a match appears, the wait keeps draining new intents on later rounds.
            return found[0] != null;
        });
        return found[0];
    }

    /** The list's row that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Only bound child views are searched, not every adapter item. The tall-screen config is
        // what lets whole lists bind.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails the test with the text that was sought.
        throw new AssertionError("no row with " + text);
    }

    /**
     * Several tab fragments can sit in the manager at once.
     */
    private static Fragment tab(FragmentActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only the visible instance of the type counts, so the tab just tapped is returned.
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return fragment;
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** A popup's views get no frame here: lay them out as the window would, so that its list binds. */
    private static void layOut(View view) {
        // An exact 1080 width and at most 1920 height let the popup size itself as a window on a
        // phone-sized screen would.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // `RunApp.collectTexts` fills the list from the views under `root`. The callers only test
        // membership or prefixes.
        RunApp.collectTexts(root, texts);
        return texts;
    }

    private static String text(Activity activity, int id) {
        // The decor view covers the whole window, so ids inside fragments are found too.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // `String.valueOf` turns the view's CharSequence into a String. An id that is not a
        // TextView fails the cast.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }
}

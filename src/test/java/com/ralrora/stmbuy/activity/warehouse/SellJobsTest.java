/*
 * Drives the sell, reprice, take-down and private-sale screens end to end in Robolectric. Each
 * step taps a view, builds the activity it started from its intent with next(), types per-row
 * prices and reads the totals the screen computes. Results go back to the warehouse by hand
 * through receiveResult. Every step that needs a server answer waits, through Await.until or
 * withPassword, before the next tap. A fresh login runs before each test.
 */
package com.ralrora.stmbuy.activity.warehouse;

import static com.ralrora.stmbuy.Await.tap;
import static com.ralrora.stmbuy.activity.warehouse.WarehouseJobsTest.fragment;
import static com.ralrora.stmbuy.activity.warehouse.WarehouseJobsTest.mineTab;
import static com.ralrora.stmbuy.activity.warehouse.WarehouseJobsTest.next;
import static com.ralrora.stmbuy.activity.warehouse.WarehouseJobsTest.open;
import static com.ralrora.stmbuy.activity.warehouse.WarehouseJobsTest.pickGame;
import static com.ralrora.stmbuy.activity.warehouse.WarehouseJobsTest.row;
import static com.ralrora.stmbuy.activity.warehouse.WarehouseJobsTest.text;
import static com.ralrora.stmbuy.activity.warehouse.WarehouseJobsTest.texts;
import static com.ralrora.stmbuy.activity.warehouse.WarehouseJobsTest.withPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.flyco.tablayout.CommonTabLayout;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.StandIn;
import com.ralrora.stmbuy.Await;
import com.ralrora.stmbuy.fragment.warehouse.SteamInventoryFragment;
import com.ralrora.stmbuy.fragment.warehouse.StmbuyInventoryFragment;
import com.ralrora.stmbuy.fragment.warehouse.onsale.ConsignSellingFragment;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Selling from the warehouse against the stand-in (member demo): typed prices on the sell,
 * reprice and private-sale screens give their income and fee and are what the server then lists;
 * taking listings down; a private sale's link. Helpers: {@link WarehouseJobsTest}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SellJobsTest {
    /**
     * Rows are matched by exact text equality in row(), so these names must equal what the
     * server's inventory lists, character for character.
     */
    private static final String REDLINE = "AK-47 | 红线 (久经沙场)";
    private static final String GLOCK = "格洛克 18 型 | 水灵 (崭新出厂)";

    /**
     * As a class rule it runs once around all tests of this class, not around each one.
     */
    @ClassRule
    public static final ExternalResource STAND_IN = StandIn.rule();

    @Before
    public void logIn() throws Exception {
        WarehouseJobsTest.logInDemo();
    }

    @Test
    public void sellAtTypedPricesThenRepriceThenTakeDown() {
        // open() drains intents started before the tap, so the warehouse built here is the one the
        // stock row starts.
        WarehouseActivity warehouse = open(mineTab(), R.id.mine_tv_stock, WarehouseActivity.class);
        View stmbuy = fragment(warehouse, StmbuyInventoryFragment.class).getView();
        // The inventory list is filtered by game, and both items are CSGO items, so rows can only
        // be found after this pick.
        pickGame(stmbuy.findViewById(R.id.inventory_tv_type), "CSGO");
        tap(row(stmbuy, REDLINE));
        tap(row(stmbuy, GLOCK));
        tap(stmbuy.findViewById(R.id.inventory_tv_sell));
        SellActivity sell = next(warehouse, SellActivity.class);
        typePrice(sell, R.id.sell_rv_content, REDLINE, "250");
        typePrice(sell, R.id.sell_rv_content, GLOCK, "20");
        // The income line is the sum of the typed prices: 250 + 20 = 270.00.
        assertEquals("预计收入：¥270.00", text(sell, R.id.sell_tv_income));
        // The asserted figures imply a 2% fee on the gross: 25000 fen gives 5.0, 2000 fen gives
        // 0.4, 5.4 in all.
        assertEquals("共2件 丨 手续费：¥5.4", text(sell, R.id.sell_tv_desc));
        tap(sell.findViewById(R.id.sell_tv_submit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("2", dialogText(confirm, R.id.dialog_count));
        assertEquals("¥270.00", dialogText(confirm, R.id.dialog_price));
        // The dialog's income is the gross less the fee: 270.00 − 5.4 = 264.6.
        assertEquals("¥264.6", dialogText(confirm, R.id.dialog_income));
        tap(confirm.findViewById(R.id.dialog_confirm));
        // Waits until the latest dialog shows 上架成功; if the app first prompts for the login
        // password, withPassword types it in.
        withPassword("put on sale", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("上架成功"));

        // 在售 → 正在寄售 lists them at those prices
        tap(((CommonTabLayout) warehouse.findViewById(R.id.warehouse_tl_tablayout)).getTitleView(1));
        // Index 1 of the on-sale page's own tab bar is the consign list read below.
        tap(((CommonTabLayout) warehouse.findViewById(R.id.sell_tl_tablayout)).getTitleView(1));
        View consign = fragment(warehouse, ConsignSellingFragment.class).getView();
        // The consign list also filters by game, so CSGO is picked again here.
        pickGame(consign.findViewById(R.id.sell_tv_type), "CSGO");
        // Rows are found by their price text and then checked to hold the right item name, which
        // ties each typed price to its item.
        assertTrue(texts(row(consign, "¥250.00")).contains(REDLINE));
        assertTrue(texts(row(consign, "¥20.00")).contains(GLOCK));

        tap(row(consign, "¥250.00"));
        tap(row(consign, "¥20.00"));
        tap(consign.findViewById(R.id.sell_tv_update));
        PriceChangeActivity reprice = next(warehouse, PriceChangeActivity.class);
        // The prices are swapped, so the total stays 20 + 250 = 270 with the same 5.4 fee, while
        // each row's listed price changes.
        typePrice(reprice, R.id.price_rv_content, REDLINE, "20");
        typePrice(reprice, R.id.price_rv_content, GLOCK, "250");
        assertEquals("预计收入：¥270.00", text(reprice, R.id.price_tv_income));
        assertEquals("共2件 丨 手续费：¥5.4", text(reprice, R.id.price_tv_desc));
        tap(reprice.findViewById(R.id.price_tv_submit));
        confirm = ShadowDialog.getLatestDialog();
        // The reprice dialog shows the count with 件, unlike the sell dialog's bare "2".
        assertEquals("2件", dialogText(confirm, R.id.dialog_count));
        assertEquals("¥270.00", dialogText(confirm, R.id.dialog_income));
        tap(confirm.findViewById(R.id.dialog_confirm));
        withPassword("price changed", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("改价成功"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm));
        // Separately built activities get no result from each other here. The reprice screen's
        // result code is therefore handed to the warehouse, as the system would do when that
        // screen finishes. The wait below relies on this.
        shadowOf(warehouse).receiveResult(reprice.getIntent(), shadowOf(reprice).getResultCode(), null);
        // REDLINE's row, found by name now, must show the new ¥20.00.
        Await.until("new prices listed", () -> texts(row(consign, REDLINE)).contains("¥20.00"));
        assertTrue(texts(row(consign, "¥250.00")).contains(GLOCK));

        tap(row(consign, "¥250.00"));
        tap(row(consign, "¥20.00"));
        tap(consign.findViewById(R.id.sell_tv_down));
        Dialog down = ShadowDialog.getLatestDialog();
        // The confirm text totals the two listed prices: 20 + 250 = ¥270.00.
        assertTrue(texts(down.getWindow().getDecorView()).contains("确认下架2件总价值¥270.00的饰品吗？"));
        // The take-down is expected to follow this tap, so on this dialog the view with id
        // dialog_cancel is the one that goes ahead.
        tap(down.findViewById(R.id.dialog_cancel));
        Await.until("taken down", () -> ShadowToast.showedToast("下架成功，饰品已存入至stmbuy库存。"));
        // Waits on the name first, because the list refreshes after the toast; then the price
        // check below can run at once.
        Await.until("list without them", () -> !texts(consign).contains(REDLINE));
        assertFalse(texts(consign).contains("¥250.00"));
    }

    @Test
    public void privateSaleAtTypedPricesGivesItsLink() {
        WarehouseActivity warehouse = open(mineTab(), R.id.mine_tv_stock, WarehouseActivity.class);
        // A private sale starts from the Steam inventory page, not from the stmbuy page used for
        // listing.
        View steam = fragment(warehouse, SteamInventoryFragment.class).getView();
        pickGame(steam.findViewById(R.id.inventory_tv_type), "CSGO");
        tap(row(steam, "AWP | 二西莫夫 (久经沙场)"));
        tap(row(steam, GLOCK));
        tap(steam.findViewById(R.id.inventory_tv_privacy));
        PrivacySellActivity privacy = next(warehouse, PrivacySellActivity.class);
        typePrice(privacy, R.id.privacy_rv_content, "AWP | 二西莫夫 (久经沙场)", "250");
        typePrice(privacy, R.id.privacy_rv_content, GLOCK, "20");
        assertEquals("预计收入：¥270.00", text(privacy, R.id.privacy_tv_income));
        assertEquals("共2件 丨 手续费：¥5.4", text(privacy, R.id.privacy_tv_desc));
        tap(privacy.findViewById(R.id.privacy_tv_submit));

        // Done once the privacy screen has started another activity, which next() below checks is
        // the success screen.
        withPassword("private sale", () -> shadowOf(privacy).peekNextStartedActivity() != null);
        PrivacySuccessActivity success = next(privacy, PrivacySuccessActivity.class);
        // The tip repeats the count and the income computed before submitting: 250 + 20 = 270.00.
        assertEquals("出售饰品2件，预计收入为¥270.00", text(success, R.id.privacy_tv_tips));
        tap(success.findViewById(R.id.privacy_tv_copy));
        ClipboardManager clipboard = (ClipboardManager) success.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link is read back from the system clipboard that the copy tap filled, so the test
        // checks what a user would paste.
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The link is the assertion message, so a mismatch prints it.
        assertTrue(link, link.matches("https://www\\.market\\.example/private_deal\\?id=\\w+"));
    }

    /**
     * Looks up views through the decor view, so any view in the activity's window is found.
     */
    private static String text(Activity activity, int id) {
        return WarehouseJobsTest.text(activity.getWindow().getDecorView(), id);
    }

    /**
     * A dialog has its own window, so its views are searched from that window's decor view, not
     * the activity's.
     */
    private static String dialogText(Dialog dialog, int id) {
        return WarehouseJobsTest.text(dialog.getWindow().getDecorView(), id);
    }

    /**
     * row() waits until the item's row is bound in the list. The totals asserted afterwards come
     * from the screen reacting to this setText, so prices must be typed before any total is read.
     */
    private static void typePrice(Activity screen, int list, String item, String price) {
        ((EditText) row(screen.findViewById(list), item).findViewById(R.id.item_et_price)).setText(price);
    }
}

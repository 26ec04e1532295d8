/*
 * Runs order flows under Robolectric against the StandIn server as member demo, using
 * WarehouseJobsTest's static helpers to open screens from the member tab, find list rows by the
 * COURIER name and read their texts. logIn signs demo in before each test, and the h1600dp
 * qualifier gives a tall screen, so more of each list is laid out at once. Setup that no screen
 * here covers, the Steam API key and a purchase to cancel, goes straight through UserService with
 * blockingFirst, so it is on the server before a screen loads.
 */
package com.ralrora.stmbuy.activity.warehouse;

import static com.ralrora.stmbuy.Await.tap;
import static com.ralrora.stmbuy.activity.warehouse.WarehouseJobsTest.fragment;
import static com.ralrora.stmbuy.activity.warehouse.WarehouseJobsTest.mineTab;
import static com.ralrora.stmbuy.activity.warehouse.WarehouseJobsTest.open;
import static com.ralrora.stmbuy.activity.warehouse.WarehouseJobsTest.pickGame;
import static com.ralrora.stmbuy.activity.warehouse.WarehouseJobsTest.row;
import static com.ralrora.stmbuy.activity.warehouse.WarehouseJobsTest.text;
import static com.ralrora.stmbuy.activity.warehouse.WarehouseJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrora.core.net.ApiHelper;
import com.ralrora.core.utils.MD5Util;
import com.ralrora.stmbuy.Await;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.StandIn;
import com.ralrora.stmbuy.activity.browser.BrowserActivity;
import com.ralrora.stmbuy.activity.mine.MyPurchaseActivity;
import com.ralrora.stmbuy.activity.mine.TradeRecordActivity;
import com.ralrora.stmbuy.api.bean.LoginKeyBean;
import com.ralrora.stmbuy.api.bean.RequestSendBean;
import com.ralrora.stmbuy.api.service.UserService;
import com.ralrora.stmbuy.fragment.warehouse.onsale.SendGoodsManagerFragment;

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
 * Trade orders against the stand-in (member demo): delivering a self-sale order up to the Steam
 * page, cancelling a purchase not yet delivered, and the trade records. Helpers: {@link WarehouseJobsTest}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrderJobsTest {
    /**
     * Order rows are found by this item name.
     */
    private static final String COURIER = "贪婪的小海盗";

    /**
     * One server for the whole class, so orders bought or cancelled in one test stay there for the
     * others.
     */
    @ClassRule
    public static final ExternalResource STAND_IN = StandIn.rule();

    @Before
    public void logIn() throws Exception {
        // Runs before every test, so each one starts as the demo member.
        WarehouseJobsTest.logInDemo();
    }

    @Test
    public void deliveringASelfSaleOrderOpensTheSteamPageWithTheBuyersOffer() {
        // the Steam setup's last step (a job of its own), through the app's service
        new UserService(ApiHelper.getInstance()).bindSteamApiKey("0123456789ABCDEF0123456789ABCDEF").blockingFirst();
        // 我的出售 opens the orders waiting for delivery
        WarehouseActivity warehouse = open(mineTab(), R.id.mine_ll_sell, WarehouseActivity.class);
        // The row showing COURIER in the SendGoodsManagerFragment list inside the warehouse
        // screen.
        View order = row(fragment(warehouse, SendGoodsManagerFragment.class).getView(), COURIER);
        // The state label must offer delivery before it is tapped, so an order that has already
        // been sent fails here.
        assertEquals("立即发货", text(order, R.id.item_tv_state));
        tap(order.findViewById(R.id.item_tv_state));

        // Delivery goes through the server first, so the test waits until the Steam page intent
        // has been started.
        Await.until("Steam page", () -> shadowOf(warehouse).peekNextStartedActivity() != null);
        Intent steam = shadowOf(warehouse).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), steam.getComponent().getClassName());
        // The browser's arguments travel in a Bundle under intent_data, and the offer to send
        // rides inside it as a Parcelable.
        Bundle extras = steam.getBundleExtra("intent_data");
        assertEquals("https://steamcommunity.com/login", extras.getString("intent_weburl"));
        RequestSendBean offer = extras.getParcelable("send_goods_data");
        // The order row's label is the prefix plus the offer's order id, which ties the opened
        // page to the tapped order.
        assertEquals(text(order, R.id.item_tv_order), "订单号：" + offer.getOrder_id());
        // The link is passed as the failure message, so a wrong link shows in the report.
        assertTrue(offer.getTrade_link(), offer.getTrade_link().startsWith("https://steamcommunity.com/tradeoffer/new/?partner="));
    }

    @Test
    public void cancellingAPurchaseNotYetDelivered() {
        // A fresh purchase from another seller, so there is an undelivered order to cancel.
        buyTheCourierOnSelfSale();
        MyPurchaseActivity purchases = open(mineTab(), R.id.mine_ll_buy, MyPurchaseActivity.class);
        View order = row(purchases.getWindow().getDecorView(), COURIER);
        // The row must show the state 待发货 before the tap.
        assertTrue(texts(order).contains("待发货"));
        tap(order.findViewById(R.id.item_tv_state));
        // The dialog's dialog_cancel button is the one that goes ahead with the cancel, as the
        // toast checked below confirms.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel));

        Await.until("cancelled", () -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row is looked up again on every poll, since the list may rebind it once the cancel
        // has been answered.
        Await.until("shown cancelled", () -> texts(row(purchases.getWindow().getDecorView(), COURIER)).contains("已取消"));
    }

    @Test
    public void tradeRecordsShowTheNumberOfItems() {
        TradeRecordActivity records = open(mineTab(), R.id.mine_tv_record, TradeRecordActivity.class);
        // The records list is filtered to CSGO before the row is searched for.
        pickGame(records.findViewById(R.id.record_tv_type), "CSGO");
        // the demo bought one AK-47 | 红线 for ¥98.00
        View record = row(records.getWindow().getDecorView(), "AK-47 | 红线 (久经沙场)");
        assertEquals("饰品数量：1件", text(record, R.id.item_tv_count));
    }

    /** Buys one courier of another seller's self sale through the app's services, after the password check the server asks for. */
    private static void buyTheCourierOnSelfSale() {
        UserService users = new UserService(ApiHelper.getInstance());
        // A fresh login key, carrying the key, the member id and the username.
        LoginKeyBean key = users.getLoginKey().blockingFirst().getData();
        // hash = MD5(id + MD5(username + password)), and the value sent below is MD5(hash + key),
        // so the password itself is not in the request.
        String hash = MD5Util.encode(key.getId() + MD5Util.encode(key.getUsername() + "demo1234", true), true);
        // blockingFirst waits for the answer, so the check is done before the purchase.
        users.memberValidPassword(MD5Util.encode(hash + key.getKey(), true)).blockingFirst();
        // the courier's class id, from the demo's own order of one
        String courier = users.getSelfSaleOrderList("570", "seller_id", "1", 1, "cny", null).blockingFirst().getData().get(0).getClass_id();
        // Buys the courier through the app's service and waits, so the order exists before the
        // purchases screen loads.
        users.memberBuyMultiGoods("570", courier, "6800", "1", null, 1).blockingFirst();
    }
}

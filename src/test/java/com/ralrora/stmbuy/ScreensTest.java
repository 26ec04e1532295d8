/*
 * Screen tests that build single activities and check what they show and which activity they start
 * next. setUp fills answers with three canned JSON bodies keyed by path, starts a MockWebServer
 * whose dispatcher records each requested path with its query, and points ApiHelper and
 * VirtualNetUtils at it; a test can add answers before it builds a screen. ShareProUtil's
 * singleton is reset on both sides of every test so that preferences land in that test's
 * application, and the privacy flag is stored as false. Helpers tap and idle, drain earlier
 * started intents, and read texts and state views.
 */
package com.ralrora.stmbuy;

import static com.ralrora.stmbuy.Await.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.virtual.activity.VirtualGameDetailActivity;
import com.ralrora.stmbuy.virtual.fragment.game.VirtualGameDetailFragment;
import com.ralrora.core.net.ApiHelper;
import com.ralrora.stmbuy.activity.MainActivity;
import com.ralrora.stmbuy.activity.WelcomeActivity;
import com.ralrora.stmbuy.activity.buy.BuyActivity;
import com.ralrora.stmbuy.activity.goods.GoodsDetailActivity;
import com.ralrora.stmbuy.activity.search.ScanActivity;
import com.ralrora.stmbuy.activity.wallet.WalletActivity;
import com.ralrora.stmbuy.activity.wantbuy.WantbuyActivity;
import com.ralrora.stmbuy.api.bean.GoodsBean;
import com.ralrora.stmbuy.api.bean.UserInfoBean;
import com.ralrora.stmbuy.api.net.VirtualNetUtils;
import com.ralrora.stmbuy.api.service.VirtualService;
import com.ralrora.stmbuy.fragment.account.AccountTradeFragment;
import com.ralrora.stmbuy.fragment.main.AreaFragment;
import com.ralrora.stmbuy.fragment.main.CdkeyFragment;
import com.ralrora.stmbuy.fragment.main.HomeFragment;
import com.ralrora.stmbuy.fragment.main.MineFragmrnt;
import com.ralrora.stmbuy.utils.ShareProUtil;
import com.ralrora.stmbuy.virtual.VirtualMainActivity;
import com.ralrora.stmbuy.virtual.fragment.mine.VirtualMineFragment;

import me.codeboy.android.aligntextview.CBAlignTextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's screens as the app joins them (activities, their data-bound click handlers, the
 * fragments they show), with ApiHelper pointed at a local MockWebServer that answers the paths
 * these screens call; any other path gets a 404, so nothing reaches a real host.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The goods answer; its on_sale_count of 3 is what the buy intent is checked for.
     */
    private static final String GOODS = "{\"_id\":\"g1\",\"market_name\":\"AK-47 | 红线\",\"appid\":\"730\",\"icon_url\":\"\","
            + "\"market_price\":1234,\"on_sale_count\":3,\"on_seek_count\":1,\"on_sale_price_min\":1200,\"on_seek_price_min\":1000}";
    /**
     * The member answer; member_id u1 matches the user_id the tests store, and the wallet test
     * expects it in the intent.
     */
    private static final String USER = "{\"member_id\":\"u1\",\"nickname\":\"小明\",\"steamid\":\"765\",\"mobile\":\"13800000000\","
            + "\"balance\":{\"balance_cny\":5000,\"real_balance_cny\":6000}}";
    /**
     * Two wallet records; w1, with value -1200 and extension_type 1, is the first row the wallet
     * test reads.
     */
    private static final String WALLET = "[{\"_id\":\"w1\",\"cny\":6000,\"usd\":0,\"type\":\"1\",\"value\":-1200,\"extension_type\":\"1\",\"extension_info\":\"\",\"itime\":1500000000},"
            + "{\"_id\":\"w2\",\"cny\":7200,\"usd\":0,\"type\":\"1\",\"value\":7200,\"extension_type\":\"5\",\"extension_info\":\"\",\"itime\":1500000001}]";

    /**
     * Keyed by encoded path without the query; a path with no entry gets a 404.
     */
    private final Map<String, String> answers = new HashMap<>();
    /**
     * Synchronized because the dispatcher adds from the server's threads while the test thread
     * reads.
     */
    private final List<String> requested = Collections.synchronizedList(new ArrayList<String>());
    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        answers.put("/gameitem.json", "{\"data\":" + GOODS + "}");
        answers.put("/member/info.json", "{\"data\":" + USER + "}");
        answers.put("/member/wallet.json", "{\"data\":" + WALLET + "}");
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requested.add(request.getPath());
                // The lookup ignores the query, so /gameitem.json?id=g1&appid=730 is served the
                // /gameitem.json body, while requested keeps the whole path with its query for the
                // assertions.
                String body = answers.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        app = RuntimeEnvironment.getApplication();
        // The base URL must be set before any activity is built, or its first requests would go
        // elsewhere.
        ApiHelper.getInstance().bulid(app, server.url("/").toString());
        // the virtual area's game list has its own client for another host: point it here too
        setStatic(VirtualNetUtils.class, "virtualService", ApiHelper.getInstance().createService(VirtualService.class));
        // singletons outlive a test: give ShareProUtil this test's application, drop old sticky events
        setStatic(ShareProUtil.class, "instance", null);
        EventBus.getDefault().removeAllStickyEvents();
        // Granted up front so the app's checks for camera and storage permissions pass.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Stored before any activity is built, so startup reads the flag as false.
        sharePro().putValue("is_show_privacy_dialog", false);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // the next test's Application must not start with the privacy dialog accepted: it would then
        // initialise the real UMeng SDK, which connects to its own hosts
        setStatic(ShareProUtil.class, "instance", null);
    }

    @Test
    public void welcomeLeadsToMainWhoseBottomBarSwitchesTabs() {
        // With a stored user_id, WelcomeActivity is expected to start MainActivity.
        sharePro().putValue("user_id", "u1");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(HomeFragment.class, shownFragment(main).getClass());
        // Tabs and fragments are paired by index; ending on view1 checks that switching back to
        // Home works after the others.
        int[] tabs = {R.id.main_mbv_view2, R.id.main_mbv_view3, R.id.main_mbv_view4, R.id.main_mbv_view5, R.id.main_mbv_view1};
        Class<?>[] shown = {AreaFragment.class, CdkeyFragment.class, AccountTradeFragment.class, MineFragmrnt.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(shown[i], shownFragment(main).getClass());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }

    @Test
    public void goodsDetailLoadsTheItemAndOpensWantbuyAndBuy() {
        sharePro().putValue("user_id", "u1");
        Bundle extras = new Bundle();
        extras.putString("goodsId", "g1");
        extras.putString("appId", "730");
        final GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(app, GoodsDetailActivity.class).putExtra("intent_data", extras)).setup().get();

        // its state view starts as content: the name comes with the answer
        Await.until("detail content", () -> "AK-47 | 红线".equals(text(detail, R.id.detail_tv_name)));
        // The recorded string is compared whole, so the query order id then appid is part of the
        // check.
        assertTrue(requested.contains("/gameitem.json?id=g1&appid=730"));

        // Intents started while the detail loaded are discarded, so the next one read comes from
        // the click.
        drainStarted(detail);
        click(detail, R.id.detail_tv_wantbuy);
        Intent wantbuy = shadowOf(detail).getNextStartedActivity();
        assertEquals(WantbuyActivity.class.getName(), wantbuy.getComponent().getClassName());
        // The goods travels as a Parcelable inside the intent_data bundle.
        GoodsBean passed = wantbuy.getBundleExtra("intent_data").getParcelable("goodsBean");
        assertEquals("g1", passed.getId());
        Activity wantbuyScreen = Robolectric.buildActivity(WantbuyActivity.class, wantbuy).setup().get();
        assertEquals("AK-47 | 红线", text(wantbuyScreen, R.id.wantbuy_tv_name));

        click(detail, R.id.detail_tv_buy);
        Intent buy = shadowOf(detail).getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        Bundle buyExtras = buy.getBundleExtra("intent_data");
        assertEquals("g1", buyExtras.getString("goodsId"));
        // The count is boxed; 3 comes from on_sale_count in GOODS.
        assertEquals(3, ((GoodsBean) buyExtras.getParcelable("goodsBean")).getOnSaleCount().intValue());
        Activity buyScreen = Robolectric.buildActivity(BuyActivity.class, buy).setup().get();
        assertEquals("AK-47 | 红线", text(buyScreen, R.id.buy_tv_name));
    }

    @Test
    public void mineBalanceOpensTheWalletWithItsRecords() {
        sharePro().putValue("user_id", "u1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_mbv_view5);
        final MineFragmrnt mine = (MineFragmrnt) shownFragment(main);
        // The state view reaches content once the member answer is in, which the balance row needs
        // before it is tapped.
        Await.until("mine content", () -> state(mine.getView(), R.id.mine_msv_stateView) == MultiStateView.VIEW_STATE_CONTENT);

        drainStarted(main);
        tap(mine.getView().findViewById(R.id.mine_rl_balance));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), next.getComponent().getClassName());
        UserInfoBean user = next.getBundleExtra("intent_data").getParcelable("userInfo");
        assertEquals("u1", user.getMemberId());

        final Activity wallet = Robolectric.buildActivity(WalletActivity.class, next).setup().get();
        Await.until("wallet content", () -> state(wallet, R.id.wallet_msv_state_view) == MultiStateView.VIEW_STATE_CONTENT);
        RecyclerView list = wallet.findViewById(R.id.can_scroll_view);
        // Two rows, one for each record in WALLET.
        assertEquals(2, list.getAdapter().getItemCount());
        View firstRow = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("流水号：w1", text(firstRow, R.id.item_tv_recordId));
        assertEquals("购买道具", text(firstRow, R.id.item_tv_type));
        // ¥60.00 is 6000 in hundredths; both USER's real_balance_cny and w1's cny hold 6000, so
        // this check does not tell which one the screen shows.
        assertEquals("¥60.00", text(wallet, R.id.wallet_tv_balance));
    }

    @Test
    public void homeScanOpensTheScannerWhichReportsNoCamera() {
        // No user_id is stored here; the scan path is checked without a login.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) shownFragment(main);
        drainStarted(main);

        tap(home.getView().findViewById(R.id.home_iv_scan));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), next.getComponent().getClassName());

        Activity scan = Robolectric.buildActivity(ScanActivity.class, next).setup().get();
        // Idling runs the scanner's posted work, so its toast is shown before the checks.
        idle();
        // The scanner stays open after failing to open the camera and only reports it.
        assertFalse(scan.isFinishing());
        assertEquals("打开相机失败，请检查相机是否被占用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void virtualMainFourthAndFifthTabsShowMineWhenLoggedIn() {
        sharePro().putValue("user_id", "u1");
        VirtualMainActivity main = Robolectric.buildActivity(VirtualMainActivity.class).setup().get();

        for (int tab : new int[] {R.id.main_mbv_view4, R.id.main_mbv_view5}) {
            // Returning to tab 1 first makes each click below an actual switch of page.
            click(main, R.id.main_mbv_view1);
            click(main, tab);
            assertTrue(pagerFragment(main) instanceof VirtualMineFragment);
        }
        assertTrue(main.findViewById(R.id.main_mbv_view5).isSelected());
        final VirtualMineFragment mine = (VirtualMineFragment) pagerFragment(main);
        Await.until("user name", () -> "小明".equals(text(mine.getView(), R.id.mine_tv_userName)));
    }

    @Test
    public void virtualGameDetailShowsTheGameTheListOpened() {
        // Added before the activity is built, so the detail request is served this body.
        answers.put("/game/get_game_detail", "{\"status\":\"ok\",\"result\":{\"name\":\"Dota 2\",\"score\":\"9.1\","
                + "\"publishers\":[\"Valve\"],\"user_num\":{\"peak_values_desc\":\"峰值 80万\"}}}");
        Bundle bundle = new Bundle();
        // The id travels as an int, and the request must carry it as steam_appid=570.
        bundle.putInt("id", 570);
        Intent intent = new Intent(app, VirtualGameDetailActivity.class).putExtra("intent_data", bundle);
        final VirtualGameDetailActivity detail = Robolectric.buildActivity(VirtualGameDetailActivity.class, intent).setup().get();

        Await.until("game name", () -> "Dota 2".equals(text(detail, R.id.detail_tv_name)));
        assertTrue(pagerFragment(detail) instanceof VirtualGameDetailFragment);
        assertEquals("发行商：Valve", text(detail, R.id.detail_tv_publisher));
        assertTrue(requested.contains("/game/get_game_detail?steam_appid=570"));
    }

    // ---- helpers

    private ShareProUtil sharePro() {
        // After the reset, the first call here binds the singleton to this test's application.
        return ShareProUtil.getInstance(app);
    }

    /**
     * Sets a static field declared on the given class itself, by reflection, even when it is
     * private.
     */
    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static void idle() {
        // Runs everything due on the main looper now, without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
        // Idling after the tap lets fragment changes posted by the click take effect before the
        // checks.
        idle();
    }

    private static void drainStarted(Activity activity) {
        // Each call removes one intent, and the loop ends at the first null.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screens started before the click under test
        }
    }

    private static int state(Activity activity, int id) {
        // A view with that id that is not a MultiStateView throws ClassCastException.
        return ((MultiStateView) activity.findViewById(id)).getViewState();
    }

    private static int state(View root, int id) {
        return ((MultiStateView) root.findViewById(id)).getViewState();
    }

    private static String text(Activity activity, int id) {
        // Searches the whole window, so views outside the content view are found too.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** A TextView's text; an aligned one re-breaks what it was given to its width, so take what it was given. */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // String.valueOf turns a null text into the string null instead of throwing.
        return String.valueOf(view instanceof CBAlignTextView ? ((CBAlignTextView) view).getRealText() : view.getText());
    }

    /** The one fragment of the activity that is added and not hidden. */
    private static Fragment shownFragment(FragmentActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fails the test as soon as a second fragment is added and not hidden.
            if (fragment.isAdded() && !fragment.isHidden()) {
                assertEquals("two fragments shown", null, shown);
                shown = fragment;
            }
        }
        assertNotNull("no fragment shown", shown);
        return shown;
    }

    /** The fragment of the pager's current page (FragmentPagerAdapter marks it as the menu-visible one). */
    private static Fragment pagerFragment(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The first fragment in the manager's order with the hint set wins.
            if (fragment.getUserVisibleHint()) {
                return fragment;
            }
        }
        throw new AssertionError("no page shown");
    }
}

/*
 * Runs the Mine tab's flows logged in as demo: sign-in, messages, feedback, favourites, coupons,
 * settings, customer service and the Steam setup pages. loginAndOpenMine logs in, builds
 * MainActivity, taps the fifth tab and waits until the tab's MultiStateView shows content, so
 * every test starts on a filled Mine tab. From there startedBy and open tap a view, take the
 * intent it started and build that activity, so each flow is followed screen by screen. Results
 * handed back by screens started for a result are delivered with receiveResult. The static helpers
 * are also used from other test classes.
 */
package com.ralrora.stmbuy;

import static com.ralrora.stmbuy.Await.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.activity.MainActivity;
import com.ralrora.stmbuy.activity.browser.BrowserActivity;
import com.ralrora.stmbuy.activity.buy.BuyActivity;
import com.ralrora.stmbuy.activity.buy.SelectedCouponActivity;
import com.ralrora.stmbuy.activity.goods.GoodsDetailActivity;
import com.ralrora.stmbuy.activity.mine.CollectionActivity;
import com.ralrora.stmbuy.activity.mine.CouponActivity;
import com.ralrora.stmbuy.activity.mine.FeedbackActivity;
import com.ralrora.stmbuy.activity.mine.FeedbackRecordActivity;
import com.ralrora.stmbuy.activity.mine.FeedbackResultActivity;
import com.ralrora.stmbuy.activity.mine.MessageActivity;
import com.ralrora.stmbuy.activity.mine.SettingActivity;
import com.ralrora.stmbuy.activity.mine.SettingSteamActivity;
import com.ralrora.stmbuy.activity.mine.MessageDetailActivity;
import com.ralrora.stmbuy.activity.user.LoginActivity;
import com.ralrora.stmbuy.fragment.main.AreaFragment;
import com.ralrora.stmbuy.fragment.main.MineFragmrnt;
import com.ralrora.stmbuy.utils.ShareProUtil;
import com.ralrora.stmbuy.view.SwipeLayout;
import com.tencent.smtt.sdk.WebView;

import me.codeboy.android.aligntextview.CBAlignTextView;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Mine tab's own jobs against the stand-in, logged in as demo: each starts on MainActivity's
 * Mine tab, taps its row and follows the screens it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Set anew in loginAndOpenMine before every test; the helpers read tabs from it.
     */
    private MainActivity main;
    private MineFragmrnt mine;

    @ClassRule
    public static final ExternalResource STAND_IN = StandIn.rule();

    @Before
    public void loginAndOpenMine() throws Exception {
        // Dropping the ShareProUtil singleton and sticky events comes before the login, so
        // StandIn.login works on a fresh store.
        ScreensTest.setStatic(ShareProUtil.class, "instance", null);
        EventBus.getDefault().removeAllStickyEvents();
        StandIn.login("demo", "demo1234");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_mbv_view5));
        mine = tab(MineFragmrnt.class);
        // The view can still be null right after the tab tap, so the poll checks that before
        // reading the state view.
        Await.until("mine filled", () -> mine.getView() != null && ((MultiStateView) mine.getView()
                .findViewById(R.id.mine_msv_stateView)).getViewState() == MultiStateView.VIEW_STATE_CONTENT);
    }

    @Test
    public void signInIsConfirmedAndTheButtonTurnsToSigned() {
        TextView sign = mine.getView().findViewById(R.id.mine_tv_userSgin);
        assertEquals("签到", sign.getText().toString());
        tap(sign);
        Await.until("signed", () -> "已签到".equals(sign.getText().toString()));
        assertFalse(sign.isEnabled());
        // The toast's own view is read; the message text is its second child.
        assertEquals("签到成功", ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(1)).getText().toString());
    }

    @Test
    public void messagesListTheTypesAndATypeShowsItsMessages() {
        // The messages screen is reached by tapping mine_ib_message, and open checks that
        // MessageActivity was the class started.
        Activity messages = open(main, mine.getView().findViewById(R.id.mine_ib_message), MessageActivity.class);
        RecyclerView types = messages.findViewById(R.id.message_rv_content);
        Await.until("types listed", () -> texts(messages).contains("系统消息"));
        Activity detail = open(messages, rowWith(types, "系统消息"), MessageDetailActivity.class);
        Await.until("messages listed", () -> texts(detail).contains("账号安全提醒"));
        assertTrue(texts(detail).contains("系统消息"));
    }

    @Test
    public void feedbackIsSentAndTheRecordsShowItAndTheServiceReply() {
        FeedbackActivity feedback = open(main, mine.getView().findViewById(R.id.mine_tv_feedback), FeedbackActivity.class);
        RadioGroup types = feedback.findViewById(R.id.feedback_rg_type);
        // The radio buttons are added once the feedback types arrive, so the group starts empty.
        Await.until("types listed", () -> types.getChildCount() > 0);
        ((TextView) feedback.findViewById(R.id.feedback_et_content)).setText("希望支持夜间模式。");
        types.check(texts(types).indexOf("功能建议"));
        tap(feedback.findViewById(R.id.feedback_tv_submit));
        // The screen finishing is taken as the sign that the feedback was accepted.
        Await.until("sent", feedback::isFinishing);

        Activity records = open(feedback, feedback.findViewById(R.id.toolbar_tv_right), FeedbackRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.can_content_view);
        // Three records, the one just sent first; the adapter is polled because it can still be
        // unset when the screen opens.
        Await.until("records listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(list, 0)).contains("希望支持夜间模式。"));
        // Row 2 is taken as the record that has the service's reply.
        Activity answered = open(records, row(list, 2), FeedbackResultActivity.class);
        Await.until("reply shown", () -> texts(answered).contains("您好，充值已到账，请下拉刷新钱包查看余额。"));
    }

    @Test
    public void aFavouriteIsListedOpensItsItemAndIsDeleted() {
        GoodsDetailActivity detail = goodsDetail("龙爪钩");
        View collect = detail.findViewById(R.id.detail_ib_collect);
        tap(collect);
        // String.valueOf compares the tag as text, so a tag of Integer 1 and one of String "1"
        // both count.
        Await.until("favourite on", () -> "1".equals(String.valueOf(collect.getTag())));

        tap(main.findViewById(R.id.main_mbv_view5));
        Activity favourites = open(main, mine.getView().findViewById(R.id.mine_rl_collection), CollectionActivity.class);
        RecyclerView list = favourites.findViewById(R.id.can_content_view);
        Await.until("favourite listed", () -> texts(list).contains("龙爪钩"));
        // The tappable part is item_sl_content inside the row, not the row itself; startedBy
        // dispatches its touch events.
        View row = rowWith(list, "龙爪钩").findViewById(R.id.item_sl_content);
        Activity again = open(favourites, row, GoodsDetailActivity.class);
        Await.until("its item", () -> "龙爪钩".equals(detailName(again)));
        tap(rowWith(list, "龙爪钩").findViewById(R.id.item_tv_delete));
        // Deleting the only favourite leaves the list empty, which turns the state view to its
        // empty state.
        Await.until("favourite deleted", () -> ((MultiStateView) favourites.findViewById(R.id.collection_msv_stateView))
                .getViewState() == MultiStateView.VIEW_STATE_EMPTY);
    }

    @Test
    public void anActivatedCouponIsListedAndTakesItsValueOffAnOrder() {
        Activity coupons = open(main, mine.getView().findViewById(R.id.mine_tv_coupon), CouponActivity.class);
        Await.until("coupons listed", () -> texts(coupons).contains("满100减10"));
        ((TextView) coupons.findViewById(R.id.coupon_et_code)).setText("STMBUY10");
        tap(coupons.findViewById(R.id.coupon_tv_active));
        // Activating the code adds the new coupon, shown with its rule, to the list.
        Await.until("coupon added", () -> texts(coupons).contains("新人满减券 满50减10"));

        GoodsDetailActivity detail = goodsDetail("魔王之臂");
        BuyActivity buy = open(detail, detail.findViewById(R.id.detail_tv_buy), BuyActivity.class);
        ((TextView) buy.findViewById(R.id.buy_et_price)).setText("300");
        // The coupon picker is started for a result, so its intent is kept for receiveResult
        // below.
        Intent pick = startedBy(buy, buy.findViewById(R.id.buy_tv_coupon));
        Activity picker = Robolectric.buildActivity(SelectedCouponActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.can_content_view);
        Await.until("usable coupons", () -> texts(list).contains("新人满减券 满50减10"));
        tap(rowWith(list, "新人满减券 满50减10"));
        // Choosing a coupon finishes the picker right away with the coupon in its result.
        assertTrue(picker.isFinishing());
        shadowOf(buy).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("-¥10.00", ((TextView) buy.findViewById(R.id.buy_tv_coupon)).getText().toString());
        // 300 typed as the price less the 10 off gives 290.00 to pay.
        assertEquals("实付金额：¥290.00", ((TextView) buy.findViewById(R.id.buy_tv_payPrice)).getText().toString());
    }

    @Test
    public void settingsClearTheCacheDialTheServiceAndLogOut() throws Exception {
        // A 2048-byte file in the cache directory is what the settings screen reports as 2.0KB;
        // after clearing it reads 0B.
        Files.write(new File(main.getCacheDir(), "page.cache").toPath(), new byte[2048]);
        SettingActivity settings = open(main, mine.getView().findViewById(R.id.mine_tv_setting), SettingActivity.class);
        TextView cache = settings.findViewById(R.id.setting_tv_clean);
        assertEquals("2.0KB", cache.getText().toString());
        tap(settings.findViewById(R.id.setting_rl_clean));
        assertEquals("0B", cache.getText().toString());

        Intent dial = startedBy(settings, settings.findViewById(R.id.setting_rl_service_tel));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        tap(settings.findViewById(R.id.setting_tv_logout));
        // The logout asks for confirmation in a dialog; tapping its confirm button logs out.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm));
        Await.until("logged out", settings::isFinishing);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // the Mine tab now asks for a login
        assertEquals(LoginActivity.class.getName(), startedBy(main, main.findViewById(R.id.main_mbv_view5)).getComponent().getClassName());
    }

    @Test
    public void customerServiceOpensTheWebChatWhoseQqLinkOpensQq() {
        SettingActivity settings = open(main, mine.getView().findViewById(R.id.mine_tv_setting), SettingActivity.class);
        BrowserActivity chat = open(settings, settings.findViewById(R.id.setting_rl_service_qq), BrowserActivity.class);
        assertTrue(texts(chat).contains("联系客服"));
        // The layout holds the SDK's WebView; getView returns the android.webkit.WebView inside
        // it, which Robolectric can shadow.
        android.webkit.WebView page = (android.webkit.WebView) ((WebView) chat.findViewById(R.id.can_content_view)).getView();
        assertEquals("https://chat.support.example/?_type=wpa&qidian=true", shadowOf(page).getLastLoadedUrl());

        String qq = "mqqwpa://im/chat?chat_type=crm&uin=4000000000";
        // The client must claim the mqqwpa link by returning true and start an ACTION_VIEW for it
        // instead of loading it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, qq));
        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(qq, started.getDataString());
    }

    @Test
    public void theSteamPagesHandTheTradeLinkAndTheApiKeyToSteamSetup() throws Exception {
        String link = "https://steamcommunity.com/tradeoffer/new/?partner=39734273&token=Ab1Cd2Ef";
        String key = "0123456789ABCDEF0123456789ABCDEF";
        SettingSteamActivity steam = open(main, mine.getView().findViewById(R.id.mine_tv_steamSetting), SettingSteamActivity.class);
        // The Steam id is filled in after the screen's own request, so it is polled for through
        // the view binding.
        Await.until("steam setup", () -> "76561198000000001".equals(steam.getViewBinding().settingEtSteamid.getText().toString()));

        // the trade offer privacy page, loaded, hands the link its script reads to androidShare
        Intent linkPage = startedBy(steam, steam.findViewById(R.id.setting_tv_link));
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, linkPage).setup().get();
        android.webkit.WebView page = (android.webkit.WebView) ((WebView) browser.findViewById(R.id.can_content_view)).getView();
        assertEquals("https://steamcommunity.com/profiles/76561198000000001/tradeoffers/privacy", shadowOf(page).getLastLoadedUrl());
        // Progress 100 is reported by hand, standing for the end of page loading that triggers the
        // script.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("trade_offer_access_url"));
        Object share = shadowOf(page).getJavascriptInterface("androidShare");
        // jsMethod is looked up by reflection on the interface object that the page's script
        // calls, and made accessible before it is invoked with the link.
        Method jsMethod = share.getClass().getMethod("jsMethod", String.class);
        jsMethod.setAccessible(true);
        jsMethod.invoke(share, link);
        assertTrue(browser.isFinishing());
        // The browser finishes with the link in its result; handing it to the Steam screen binds
        // it, which a toast confirms.
        shadowOf(steam).receiveResult(linkPage, Activity.RESULT_OK, shadowOf(browser).getResultIntent());
        Await.until("link bound", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));

        // the API key page, loaded, answers the script that reads the key; the key is confirmed
        Intent keyPage = startedBy(steam, steam.findViewById(R.id.setting_tv_key));
        BrowserActivity keyBrowser = Robolectric.buildActivity(BrowserActivity.class, keyPage).setup().get();
        android.webkit.WebView keyView = (android.webkit.WebView) ((WebView) keyBrowser.findViewById(R.id.can_content_view)).getView();
        // what the page's end of loading (progress 100, which the WebView here never reports) calls
        keyBrowser.getCookie("https://steamcommunity.com/dev/apikey");
        // evaluateJavascript answers with a JSON value, so the key is wrapped in quotes as a page
        // string would come back.
        shadowOf(keyView).getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + key + "\"");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm));
        assertTrue(keyBrowser.isFinishing());
        shadowOf(steam).receiveResult(keyPage, Activity.RESULT_OK, shadowOf(keyBrowser).getResultIntent());

        SettingSteamActivity again = open(main, mine.getView().findViewById(R.id.mine_tv_steamSetting), SettingSteamActivity.class);
        // A second Steam screen loads the link and key again, which shows both were stored.
        Await.until("read back", () -> link.equals(again.getViewBinding().settingEtLink.getText().toString()));
        assertEquals(key, ((TextView) again.findViewById(R.id.setting_et_key)).getText().toString());
    }

    // ---- helpers

    /** The 专区 tab's row of the item opens its detail. */
    private GoodsDetailActivity goodsDetail(String name) {
        tap(main.findViewById(R.id.main_mbv_view2));
        // tab finds the AreaFragment by type among all fragments of MainActivity.
        View area = tab(AreaFragment.class).getView();
        RecyclerView list = area.findViewById(R.id.can_content_view);
        Await.until("area listed", () -> texts(list).contains(name));
        GoodsDetailActivity detail = open(main, rowWith(list, name), GoodsDetailActivity.class);
        // The state view starts as content, so the name is polled for instead of the view state.
        Await.until("detail shown", () -> name.equals(detailName(detail)));
        return detail;
    }

    private <T extends Fragment> T tab(Class<T> type) {
        // Returns the first fragment of the type among those MainActivity's fragment manager
        // holds, whether shown or hidden.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The goods' name its detail screen shows once the server's answer came (its state view starts as content), else "". */
    static String detailName(Activity detail) {
        // getRealText gives the text set on the view; null counts as not loaded yet.
        CharSequence name = ((CBAlignTextView) detail.findViewById(R.id.detail_tv_name)).getRealText();
        return name == null ? "" : name.toString();
    }

    /** Taps the view and returns the intent it started. */
    static Intent startedBy(Activity from, View view) {
        // Empties the queue first so the intent returned below is the one the tap started.
        while (shadowOf(from).getNextStartedActivity() != null) {
            // what started before the tap
        }
        if (view instanceof SwipeLayout) {
            // its tap comes from its own touch handling
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        } else {
            tap(view);
        }
        // null when the tap started nothing.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Taps the view and builds the activity of the class that the tap started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, View view, Class<T> expected) {
        Intent next = startedBy(from, view);
        // Fails when the tap started a different class; the cast below relies on this check.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return (T) Robolectric.buildActivity(expected, next).setup().get();
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives only rows that are laid out; the caller waits
        // until the list is filled.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list's row that shows the text. */
    static View rowWith(RecyclerView list, String text) {
        // Only laid-out children are searched, and the first whose texts contain the text wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure lists all texts in the list to show what it held instead.
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    static List<String> texts(Activity activity) {
        // The decor view covers the whole window, toolbar included.
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        RunApp.collectTexts(view, texts);
        return texts;
    }
}

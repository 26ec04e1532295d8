/*
 * Drives MainActivity's home tab under Robolectric, covering the ad dialog, push intents, the
 * version check and the home page's content. Each test builds the activity and polls with
 * Await.until until asynchronous answers reach the views. It then empties the queue of activities
 * started during setup, taps one view, and checks the next started intent, replaying it into a
 * fresh activity where the follow-up screen matters. setUp gives every test a fresh ShareProUtil
 * and no leftover sticky EventBus events. It also stores false under is_show_privacy_dialog before
 * any activity is built.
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
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralrora.core.net.ApiHelper;
import com.ralrora.stmbuy.activity.MainActivity;
import com.ralrora.stmbuy.activity.consult.ConsultDetailActivity;
import com.ralrora.stmbuy.activity.gok.AllGOKActivity;
import com.ralrora.stmbuy.dialog.UpdateDialog;
import com.ralrora.stmbuy.fragment.main.AreaFragment;
import com.ralrora.stmbuy.fragment.main.HomeFragment;
import com.ralrora.stmbuy.service.DownLoadService;
import com.ralrora.stmbuy.utils.ShareProUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The home tab's jobs against the stand-in: the in-app ad and the push links, the update check,
 * the home page's content and its shortcuts.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private Application app;

    /**
     * A ClassRule, so StandIn's setup and teardown wrap the whole class once rather than each
     * test.
     */
    @ClassRule
    public static final ExternalResource STAND_IN = StandIn.rule();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Nulling the static instance through ScreensTest.setStatic makes the getInstance call
        // below build a ShareProUtil for this test's application instead of returning one left by
        // an earlier test.
        ScreensTest.setStatic(ShareProUtil.class, "instance", null);
        // Sticky events stay on the default bus between tests, so one posted in an earlier test
        // would otherwise be delivered to the screens built here.
        EventBus.getDefault().removeAllStickyEvents();
        ShareProUtil.getInstance(app).putValue("is_show_privacy_dialog", false);
    }

    @Test
    public void homeAdTapOpensItsNews() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ad dialog is added only after its data arrives, so the fragment tagged AD_DIALOG is
        // polled for rather than looked up once.
        Await.until("ad shown", () -> main.getSupportFragmentManager().findFragmentByTag("AD_DIALOG") != null);
        DialogFragment ad = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AD_DIALOG");
        // Emptying the queue first means the getNextStartedActivity after the tap returns what the
        // tap started, not a screen queued while MainActivity set up.
        drainStarted(main);

        tap(ad.getView().findViewById(R.id.dialog_iv_content));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConsultDetailActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records started intents, so the intent is replayed into a newly built
        // ConsultDetailActivity to see what it shows.
        Activity news = Robolectric.buildActivity(ConsultDetailActivity.class, next).setup().get();
        // The article reaches the web view as HTML through loadDataWithBaseURL, so the check reads
        // the data given to the view, not rendered text.
        Await.until("the ad's news", () -> loadedPage(news.getWindow().getDecorView()).contains("<h3>DOTA2 勇士令状更新，新至宝公布</h3>"));
    }

    @Test
    public void pushLinksOpenNewsAndTheAreaTabOfTheirGame() {
        // This bundle rides under intent_data on the launch intent; with jump_type 4 and
        // category_id 730, the test expects the area tab selected and CSGO goods listed.
        Bundle push = new Bundle();
        push.putString("jump_type", "4");
        push.putString("category_id", "730");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("intent_data", push)).setup();
        MainActivity main = controller.get();
        // shownFragment returns the one tab page not hidden, so this cast fails if the push left
        // another tab on screen.
        AreaFragment area = (AreaFragment) shownFragment(main);
        assertTrue(main.findViewById(R.id.main_mbv_view2).isSelected());
        Await.until("CSGO goods", () -> texts(area.getView()).contains("AK-47 | 红线 (久经沙场)"));

        drainStarted(main);
        // a push tapped while the app runs comes as a new intent
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("jump_type", "3").putExtra("jump_id", "n1"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConsultDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("n1", next.getBundleExtra("intent_data").getString("id"));
    }

    @Test
    public void newerServerVersionShowsUpdateDialogWhoseUpgradeStartsTheDownload() throws Exception {
        // A MockWebServer of this test's own answers the version request with a chosen body; every
        // other path gets 404.
        MockWebServer server = new MockWebServer();
        server.start();
        String link = server.url("/stmbuy.apk").toString();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only paths starting with /version.json get the body, whose down_link points back
                // at this server so the download intent can be checked against it.
                return request.getPath().startsWith("/version.json")
                        ? new MockResponse().setBody("{\"data\":{\"version\":\"99999\",\"down_link\":\"" + link
                        + "\",\"update_content\":\"修复问题\",\"is_force_update\":\"-1\",\"status\":1}}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        try {
            // Points ApiHelper's base URL at this server; bulid is the method's name as it stands.
            ApiHelper.getInstance().bulid(app, server.url("/").toString());
            // Storage permissions and package installs are allowed up front; the test expects the
            // upgrade tap to lead straight to a service start.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // getLatestDialog returns the most recently shown dialog, so polling its type waits
            // for UpdateDialog in particular.
            Await.until("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            assertTrue(texts(update.getWindow().getDecorView()).contains("更新内容:修复问题"));

            tap(update.findViewById(R.id.dialog_confirm));
            // The service start may come after further asynchronous work, so
            // peekNextStartedService is polled without consuming, then getNextStartedService takes
            // the intent.
            Await.until("download started", () -> shadowOf(main).peekNextStartedService() != null);
            Intent download = shadowOf(main).getNextStartedService();
            assertEquals(DownLoadService.class.getName(), download.getComponent().getClassName());
            assertEquals(link, download.getStringExtra("url"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void homeFillsFromServerAndAShortcutOpensItsScreen() {
        StandIn.login("demo", "demo1234"); // a login turns the notice bar on
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_vp_content);
        View page = home.getView();
        // its state view starts as content: the banners (three) come with the server's answer
        Await.until("home content", () -> ((ViewGroup) page.findViewById(R.id.cycle_indicator)).getChildCount() == 3);
        RecyclerView shortcuts = page.findViewById(R.id.home_rv_category);
        // Counted on the adapter, which holds all seven shortcuts whether or not each row is laid
        // out as a child.
        assertEquals(7, shortcuts.getAdapter().getItemCount());
        Await.until("notice", () -> page.findViewById(R.id.home_fl_notice).getVisibility() == View.VISIBLE);
        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("赛博朋克2077", "系统维护公告")));
        assertTrue(texts.toString(), texts.contains("王者荣耀"));

        drainStarted(main);
        View honor = null;
        // Only laid-out rows are scanned; the last row whose item_tv_name reads 王者荣耀 is kept.
        for (int i = 0; i < shortcuts.getChildCount(); i++) {
            if ("王者荣耀".equals(((TextView) shortcuts.getChildAt(i).findViewById(R.id.item_tv_name)).getText().toString())) {
                honor = shortcuts.getChildAt(i);
            }
        }
        tap(honor);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AllGOKActivity.class.getName(), next.getComponent().getClassName());
        // The shortcut's category_id reaches AllGOKActivity inside the intent_data bundle.
        assertEquals("22o000001", next.getBundleExtra("intent_data").getString("category_id"));
    }

    // ---- helpers

    private static List<String> texts(View root) {
        // Flattens every text under root in RunApp.collectTexts' order, so assertions can use
        // contains without knowing the view tree.
        List<String> texts = new ArrayList<>();
        RunApp.collectTexts(root, texts);
        return texts;
    }

    /** What the article's web view (the system one inside the X5 view) was given, "" if none. */
    private static String loadedPage(View view) {
        // Each branch stops at its first WebView and yields that view's last loadDataWithBaseURL
        // data; groups concatenate their children depth first, so two web views would give both
        // pages joined.
        if (view instanceof WebView) {
            ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            return data == null ? "" : data.data;
        }
        String page = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            page += loadedPage(((ViewGroup) view).getChildAt(i));
        }
        return page;
    }

    private static void drainStarted(Activity activity) {
        // Each getNextStartedActivity call removes one intent from the shadow's queue; looping
        // until null leaves it empty.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screens started before the tap under test
        }
    }

    /** The tab page that is added and not hidden. */
    private static Fragment shownFragment(FragmentActivity activity) {
        // Every tab page uses the container id main_vp_content, so the one not hidden is the
        // visible tab; if all are hidden, the test fails with AssertionError.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.main_vp_content && !fragment.isHidden()) {
                return fragment;
            }
        }
        throw new AssertionError("no tab shown");
    }
}

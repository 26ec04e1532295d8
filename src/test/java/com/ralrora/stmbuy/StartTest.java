/*
 * Runs the first-launch path from start to end. With the privacy flag and sticky events reset,
 * WelcomeActivity is built from the package's launch intent; it must show PrivacyDialog and start
 * nothing until its confirm button is tapped. The MainActivity intent that follows is built into a
 * real activity. Its home fragment is then polled until the state view shows content that includes
 * a title from the server's data. Finally the test checks that all five bottom tabs are visible
 * and that no SDK failure toast appeared. The class rule gives this class its own server, started
 * before the tests and stopped after them.
 */
package com.ralrora.stmbuy;

import static com.ralrora.stmbuy.Await.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.activity.MainActivity;
import com.ralrora.stmbuy.activity.WelcomeActivity;
import com.ralrora.stmbuy.dialog.PrivacyDialog;
import com.ralrora.stmbuy.fragment.main.HomeFragment;
import com.ralrora.stmbuy.utils.ShareProUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start job: the app, pointed at the stand-in API server with stmbuy.api.url, is launched from the
 * manifest's launcher entry; WelcomeActivity shows the privacy dialog; agreeing leads (the splash ad
 * step finds no ad stored) to MainActivity, whose home tab fills from the stand-in's data.
 * Agreeing initialises the real UMeng SDK, which connects to its own hosts: StandIn keeps that on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @ClassRule
    public static final ExternalResource STAND_IN = StandIn.rule();

    @Test
    public void launcherShowsPrivacyDialogThenAgreeingLeadsToMainWithHomeFromServer() throws Exception {
        // Clearing ShareProUtil's cached instance and EventBus's sticky events leaves nothing from
        // an earlier test in this JVM for the welcome screen to pick up.
        ScreensTest.setStatic(ShareProUtil.class, "instance", null);
        EventBus.getDefault().removeAllStickyEvents();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();

        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog && privacy.isShowing());
        // No activity may have been started before the dialog is answered; the started queue is
        // read again only after the tap.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        tap(privacy.findViewById(R.id.privacy_tv_confirm));

        // peek leaves the intent queued, so the getNextStartedActivity call that follows takes
        // that same intent.
        Await.until("an activity started", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records a started activity but does not run it. The test therefore builds
        // MainActivity itself from the captured intent, which keeps any extras the welcome screen
        // put in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        // the tab page (the home ad, a dialog fragment, shows over it)
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.main_vp_content);
        // The fragment is looked up by its container id, so a different page class in that slot
        // fails here before any waiting starts.
        assertEquals(HomeFragment.class, home.getClass());
        assertTrue(home.isVisible());
        MultiStateView state = home.getView().findViewById(R.id.index_msv_stateView);
        // a game on discount in the stand-in's CD key shop
        List<String> texts = new ArrayList<>();
        Await.until("home page filled", () -> {
            // The list is emptied on every poll, so texts left over from an earlier, half-filled
            // pass cannot satisfy the check.
            texts.clear();
            RunApp.collectTexts(home.getView(), texts);
            return state.getViewState() == MultiStateView.VIEW_STATE_CONTENT && texts.contains("赛博朋克2077");
        });
        // All five bottom-bar entries must be visible, not only the home tab that is selected.
        for (int tab : new int[]{R.id.main_mbv_view1, R.id.main_mbv_view2, R.id.main_mbv_view3, R.id.main_mbv_view4, R.id.main_mbv_view5}) {
            assertEquals(View.VISIBLE, main.findViewById(tab).getVisibility());
        }
        // the UMeng SDKs that agreeing starts find all their parts 
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"));
    }
}

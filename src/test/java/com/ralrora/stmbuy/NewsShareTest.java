/*
 * Drives the news detail screen end to end: each test logs in through StandIn and builds
 * MainActivity, and firstNews walks from the home fragment's child pages to the first row of the
 * first ConsultFragment list, keeps that row's texts in listed, then opens the detail. The comment
 * test types and sends a comment and waits for the toast and the new row. The share test taps the
 * share icon and then the WEIXIN icon in the popup, and reads by reflection what the SharedMedia
 * shadow captured. Only isInstall and withMedia are shadowed, so the rest of UMShareAPI and
 * ShareAction runs unchanged.
 */
package com.ralrora.stmbuy;

import static com.ralrora.stmbuy.Await.tap;
import static com.ralrora.stmbuy.MineJobsTest.open;
import static com.ralrora.stmbuy.MineJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralrora.stmbuy.activity.MainActivity;
import com.ralrora.stmbuy.activity.consult.ConsultDetailActivity;
import com.ralrora.stmbuy.fragment.consult.ConsultFragment;
import com.ralrora.stmbuy.fragment.main.HomeFragment;
import com.ralrora.stmbuy.utils.ShareProUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.lang.reflect.Field;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;

/**
 * A news item opened from the home page's news list, logged in as demo against the stand-in: a
 * comment is posted and listed; the share popup hands the news to the share service. The share
 * stand-in counts no client as installed and keeps nothing: here WeChat counts as installed and
 * what the app gives ShareAction is kept, the rest of the stand-in runs as it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NewsShareTest.InstalledClients.class, NewsShareTest.SharedMedia.class})
public class NewsShareTest {
    // Built fresh in each @Before; firstNews reads its fragment manager.
    private MainActivity main;
    /** The texts of the news row opened. */
    private List<String> listed;

    // The class rule starts StandIn once for every test of the class, while the login is repeated
    // per test.
    @ClassRule
    public static final ExternalResource STAND_IN = StandIn.rule();

    @Before
    public void loginAndOpenHome() throws Exception {
        // Clearing the static instance makes the next getInstance build it against this test's
        // application, since the singleton outlives the application of an earlier test.
        ScreensTest.setStatic(ShareProUtil.class, "instance", null);
        // Sticky events left by an earlier test would otherwise be delivered to the new activity's
        // subscribers.
        EventBus.getDefault().removeAllStickyEvents();
        StandIn.login("demo", "demo1234");
        // setup() runs create, start and resume, so the home fragment is already attached when
        // firstNews looks for it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void aCommentIsPostedAndListed() {
        ConsultDetailActivity news = firstNews();
        ((TextView) news.findViewById(R.id.consult_et_content)).setText("写得很清楚，感谢分享。");
        tap(news.findViewById(R.id.consult_tv_contentSend));
        // The comment is expected in the list only after the success toast shows.
        Await.until("posted", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        Await.until("listed", () -> texts(news).contains("写得很清楚，感谢分享。"));
    }

    @Test
    public void sharingToWeChatHandsTheNewsToTheShareService() throws Exception {
        ConsultDetailActivity news = firstNews();
        tap(news.findViewById(R.id.toolbar_share));
        // The application shadow's latest popup is the one the share tap just showed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // the popup's bindings (its click handler) apply on the next frame
        shadowOf(Looper.getMainLooper()).idle();
        tap(popup.getContentView().findViewById(R.id.share_iv_weixin));
        // The toast marks the end of the share call, so the captured fields are complete before
        // they are read.
        Await.until("share answered", () -> "分享取消".equals(ShadowToast.getTextOfLatestToast()));
        // The captured ShareAction is the app's own instance, read after the share has run, so
        // this shows the platform the app chose.
        assertEquals(SHARE_MEDIA.WEIXIN, field(SharedMedia.action, "platform"));
        // The url is matched against the news-item pattern, with one or more word characters after
        // the item prefix.
        assertTrue(NewsShareTest.<String>field(SharedMedia.web, "url").matches("http://www\\.newsportal\\.example/news/item-\\w+"));
        // The title must be one of the texts recorded from the row that was tapped, tying the
        // shared media to that news.
        assertTrue(listed.contains(field(SharedMedia.web, "title")));
    }

    /** The first news of the home page's news list opens its detail. */
    private ConsultDetailActivity firstNews() {
        // Keeps the last HomeFragment among the activity's fragments; if there is none, home stays
        // null and getChildFragmentManager throws.
        HomeFragment home = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            home = fragment instanceof HomeFragment ? (HomeFragment) fragment : home;
        }
        // the news tabs come with the home page's answer
        FragmentManager pages = home.getChildFragmentManager();
        // Both the fragment and its view must exist before its RecyclerView can be looked up;
        // first is called again on each poll.
        Await.until("news tabs", () -> first(pages) != null && first(pages).getView() != null);
        ConsultFragment consult = first(pages);
        RecyclerView list = consult.getView().findViewById(R.id.can_content_view);
        // A holder at position 0 exists only once the adapter has rows and the list has been laid
        // out.
        Await.until("news listed", () -> list.findViewHolderForAdapterPosition(0) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // Set as a side effect so that the share test can compare the shared title with it.
        listed = texts(first);
        return open(main, first, ConsultDetailActivity.class);
    }

    // Returns the first ConsultFragment in the manager's order, or null while none is added, which
    // the polling in firstNews relies on.
    private static ConsultFragment first(FragmentManager pages) {
        for (Fragment fragment : pages.getFragments()) {
            if (fragment instanceof ConsultFragment) {
                return (ConsultFragment) fragment;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    // isInstall answers true for WEIXIN alone, so only that platform's share path runs as if its
    // client were present.
    @Implements(UMShareAPI.class)
    public static class InstalledClients {
        @Implementation
        protected boolean isInstall(Context context, SHARE_MEDIA platform) {
            return platform == SHARE_MEDIA.WEIXIN;
        }
    }

    /** Keeps the last ShareAction and its media (the stand-in's own fields: the media is not set on it). */
    @Implements(ShareAction.class)
    public static class SharedMedia {
        /**
         * Static, so each value holds the latest withMedia call and stays null until one happens.
         */
        static ShareAction action;
        static UMWeb web;
        @RealObject
        private ShareAction real;

        @Implementation
        protected ShareAction withMedia(UMWeb media) {
            // The reference to the caller's instance is kept; returning it keeps the app's builder
            // chain going as the method's return type requires.
            action = real;
            web = media;
            return real;
        }
    }
}

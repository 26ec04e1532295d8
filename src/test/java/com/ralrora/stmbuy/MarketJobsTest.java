/*
 * Exercises the 专区 tab of MainActivity, the search screen and an item's detail screen against the
 * goods that StandIn's data holds. The tall w360dp-h1600dp screen lets the whole list lay out, so
 * row checks can read the RecyclerView's children. mainOnArea brings each test to the tab with
 * DOTA2 on sale and empties the started-activity queue. Taps then change the list or start screens
 * whose intents are replayed into fresh activities, and results come back through receiveResult.
 * assertRows, rowWithText and names all read laid-out children, and Await.until covers answers
 * that arrive asynchronously.
 */
package com.ralrora.stmbuy;

import static com.ralrora.stmbuy.Await.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrora.stmbuy.activity.MainActivity;
import com.ralrora.stmbuy.activity.goods.FilterActivity;
import com.ralrora.stmbuy.activity.goods.GoodsDetailActivity;
import com.ralrora.stmbuy.activity.search.SearchActivity;
import com.ralrora.stmbuy.fragment.main.AreaFragment;
import com.ralrora.stmbuy.fragment.search.SearchFragment;
import com.ralrora.stmbuy.utils.GameUtil;
import com.ralrora.stmbuy.utils.ShareProUtil;

import me.codeboy.android.aligntextview.CBAlignTextView;

import java.util.ArrayList;
import java.util.Arrays;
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

/**
 * The item market against the stand-in: the 专区 tab's lists, the search with its history, and an
 * item's detail page. The stand-in's DOTA2 goods on sale: 龙爪钩 (wanted too), 魔王之臂, 狂战之斧
 * (wanted too), 贪婪的小海盗.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MarketJobsTest {
    private Application app;

    @ClassRule
    public static final ExternalResource STAND_IN = StandIn.rule();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ScreensTest.setStatic(ShareProUtil.class, "instance", null);
        EventBus.getDefault().removeAllStickyEvents();
        ShareProUtil.getInstance(app).putValue("is_show_privacy_dialog", false);
    }

    @Test
    public void areaListsWantbuyOnAFreshTabThenSaleSortedFilteredAndByGame() {
        MainActivity main = mainOnArea();
        View area = areaFragment(main).getView();
        // the toolbar's game, search and 筛选 stand at its full height
        int toolbar = Math.round(48 * app.getResources().getDisplayMetrics().density);
        for (int id : new int[] {R.id.area_tv_game, R.id.area_iv_search, R.id.area_tv_filter}) {
            assertEquals(toolbar, area.findViewById(id).getHeight());
        }

        // The want-buy list holds only the goods that are wanted too.
        tap(area.findViewById(R.id.area_tv_wantbuy));
        assertRows(area, "龙爪钩", "狂战之斧");
        tap(area.findViewById(R.id.area_tv_sell));
        assertRows(area, "龙爪钩", "魔王之臂", "狂战之斧", "贪婪的小海盗");

        tap(area.findViewById(R.id.area_tv_sort));
        // Sorting by lowest price reorders the sale list, so the expected order differs from the
        // unsorted four.
        clickRow(popupList(R.id.filter_lv_content), "价格最低");
        assertRows(area, "狂战之斧", "贪婪的小海盗", "魔王之臂", "龙爪钩");

        tap(area.findViewById(R.id.area_tv_filter));
        // The 筛选 tap starts FilterActivity for a result, so the request intent is kept to hand its
        // result back at the end.
        Intent request = shadowOf(main).getNextStartedActivity();
        Activity filter = Robolectric.buildActivity(FilterActivity.class, request).setup().get();
        // the 英雄 class comes first: its grid holds the heroes under their attributes
        RecyclerView options = filter.findViewById(R.id.filter_rv_content);
        Await.until("hero grid", () -> rowWithText(options, "帕吉") != null);
        assertTrue(texts(options).toString(), texts(options).containsAll(Arrays.asList("力量", "帕吉", "斧王", "敏捷", "影魔")));
        tap(rowWithText(options, "帕吉"));
        RecyclerView classes = filter.findViewById(R.id.filter_rv_type);
        // the 英雄 class reads the pick once the list is bound again
        Await.until("hero picked", () -> rowWithText(classes, "帕吉") != null);
        tap(rowWithText(classes, "稀有度"));
        Await.until("filter options", () -> rowWithText(options, "传说") != null);
        tap(rowWithText(options, "传说"));
        tap(filter.findViewById(R.id.filter_tv_submit));
        // Robolectric does not route results itself; this passes the filter's result code and
        // intent to MainActivity as if FilterActivity had returned.
        shadowOf(main).receiveResult(request, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // 传说 alone: 贪婪的小海盗 and 龙爪钩; with 帕吉, his only
        assertRows(area, "龙爪钩");

        tap(area.findViewById(R.id.area_tv_game));
        // The game popup's CSGO row switches the tab's game label and reloads the list with that
        // game's goods.
        clickRow(popupList(R.id.gameselect_lv_content), "CSGO");
        assertEquals("CSGO", ((TextView) area.findViewById(R.id.area_tv_game)).getText().toString());
        assertRows(area, "AK-47 | 红线 (久经沙场)", "AWP | 二西莫夫 (久经沙场)", "M4A4 | 咆哮 (略有磨损)",
                "格洛克 18 型 | 水灵 (崭新出厂)", "蝴蝶刀（★） | 渐变之色 (崭新出厂)");
    }

    @Test
    public void searchFindsItemsAndItsHistoryTagSearchesAgain() {
        MainActivity main = mainOnArea();
        SearchActivity search = openSearch(main);
        ((EditText) search.findViewById(R.id.search_tv_keyword)).setText("龙爪");
        tap(search.findViewById(R.id.search_tv_submit));
        // The found list belongs to the search fragment on the ViewPager's current page, so
        // searchNames reads that one.
        Await.until("found", () -> searchNames(search).equals(Arrays.asList("龙爪钩")));

        // a new search screen on the same game shows the stored search as a tag
        SearchActivity again = openSearch(main);
        // The history tags sit in search_fl_history of the shown fragment and come from the
        // keyword stored by the previous search.
        View history = shownSearch(again).getView().findViewById(R.id.search_fl_history);
        Await.until("history tag", () -> rowWithText(history, "龙爪") != null);
        tap(rowWithText(history, "龙爪"));
        // Tapping a tag writes its text back into the keyword field before searching again.
        assertEquals("龙爪", ((EditText) again.findViewById(R.id.search_tv_keyword)).getText().toString());
        Await.until("found again", () -> searchNames(again).equals(Arrays.asList("龙爪钩")));
    }

    @Test
    public void itemDetailShowsPricesListingsWantbuysAndTogglesFavourite() {
        StandIn.login("demo", "demo1234");
        MainActivity main = mainOnArea();
        // The row is found among the 专区 list's laid-out children by its text.
        tap(rowWithText(areaFragment(main).getView().findViewById(R.id.can_content_view), "龙爪钩"));
        Intent open = shadowOf(main).getNextStartedActivity();
        GoodsDetailActivity detail = openDetail(open);
        assertEquals("龙爪钩", ((CBAlignTextView) detail.findViewById(R.id.detail_tv_name)).getRealText().toString());
        List<String> texts = texts(detail.getWindow().getDecorView());
        // Counts and the reference price show as soon as the detail's main answer is in; the
        // listing and want-buy rows need the wait below.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("参考价：¥26500.00", "出售(1)", "求购(1)")));
        // the listing (橘子饰品 asks 27000) and the want-buy (刀锋商行 offers 25000)
        Await.until("listing and want-buy", () -> texts(detail.getWindow().getDecorView())
                .containsAll(Arrays.asList("¥27000.00", "橘子饰品", "¥25000.00 x1件", "刀锋商行")));

        View collect = detail.findViewById(R.id.detail_ib_collect);
        tap(collect);
        // The collect button's tag is read as the favourite state: 1 once on, 0 once off.
        Await.until("favourite on", () -> Integer.valueOf(1).equals(collect.getTag()));
        // The same intent is reopened so the state must be read back from the server rather than
        // from the first screen.
        GoodsDetailActivity reopened = openDetail(open);
        Await.until("favourite read back", () -> Integer.valueOf(1).equals(reopened.findViewById(R.id.detail_ib_collect).getTag()));
        tap(reopened.findViewById(R.id.detail_ib_collect));
        Await.until("favourite off", () -> Integer.valueOf(0).equals(reopened.findViewById(R.id.detail_ib_collect).getTag()));
        GoodsDetailActivity third = openDetail(open);
        // After switching off, a third opening must not show 1; assertNotEquals also passes while
        // the tag is still unset.
        assertNotEquals(1, third.findViewById(R.id.detail_ib_collect).getTag());
    }

    // ---- helpers

    /** MainActivity once home has loaded (it fills the game list), switched to the 专区 tab (DOTA2 on sale). */
    private MainActivity mainOnArea() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The game list is filled while home loads; the 专区 tab needs it before it can show its
        // game.
        Await.until("game list", () -> !GameUtil.getGameSelectList().isEmpty());
        tap(main.findViewById(R.id.main_mbv_view2));
        // This confirms the starting list the other tests build on.
        assertRows(areaFragment(main).getView(), "龙爪钩", "魔王之臂", "狂战之斧", "贪婪的小海盗");
        drainStarted(main);
        return main;
    }

    private static AreaFragment areaFragment(MainActivity main) {
        // The area fragment is found by its class name used as the tag.
        return (AreaFragment) main.getSupportFragmentManager().findFragmentByTag(AreaFragment.class.getName());
    }

    private static SearchActivity openSearch(MainActivity main) {
        tap(areaFragment(main).getView().findViewById(R.id.area_iv_search));
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SearchActivity.class, next).setup().get();
    }

    private static GoodsDetailActivity openDetail(Intent intent) {
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // its state view starts as content: the name comes with the server's answer
        Await.until("detail", () -> !MineJobsTest.detailName(detail).isEmpty());
        return detail;
    }

    /** Waits until the 专区 list shows these names, in this order. */
    private static void assertRows(View area, String... names) {
        RecyclerView list = area.findViewById(R.id.can_content_view);
        List<String> expected = Arrays.asList(names);
        try {
            // When polling times out, assertEquals fails again with both lists printed, instead of
            // only the wait's label.
            Await.until("rows", () -> names(list).equals(expected));
        } catch (AssertionError e) {
            assertEquals(expected, names(list));
        }
    }

    private static SearchFragment shownSearch(SearchActivity search) {
        // getFragmentArray is indexed by the ViewPager's current item to pick the fragment on
        // screen.
        return search.getFragmentArray().get(((ViewPager) search.findViewById(R.id.search_vp_viewpager)).getCurrentItem());
    }

    private static List<String> searchNames(SearchActivity search) {
        SearchFragment shown = shownSearch(search);
        // An empty list stands for a fragment whose view is not yet created, so the poll keeps
        // waiting instead of failing.
        return shown.getView() == null ? new ArrayList<>() : names(shown.getView().findViewById(R.id.can_content_view));
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads only laid-out children, in screen order; each row must contain item_tv_name.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.item_tv_name)).getText().toString());
        }
        return names;
    }

    /** The list (id) of the latest popup: the sort choice or the game choice. */
    private RecyclerView popupList(int id) {
        View content = shadowOf(app).getLatestPopupWindow().getContentView();
        // A popup's content has zero width until laid out, and its list rows are not there before
        // that.
        Await.until("popup laid out", () -> content.getWidth() > 0);
        return content.findViewById(id);
    }

    private static void clickRow(View list, String text) {
        View row = rowWithText(list, text);
        // The failure message lists every text in the list, to show what the popup offered
        // instead.
        assertTrue("no row " + text + " in " + texts(list), row != null);
        tap(row);
    }

    /** The direct child of the list whose texts hold text. */
    private static View rowWithText(View list, String text) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            // A row matches when any text under it equals text exactly; the first match wins, null
            // if none.
            if (texts(group.getChildAt(i)).contains(text)) {
                return group.getChildAt(i);
            }
        }
        return null;
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        RunApp.collectTexts(root, texts);
        return texts;
    }

    private static void drainStarted(Activity activity) {
        // Empties the shadow's queue of started activities so the next read returns only what a
        // later tap started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screens started before the tap under test
        }
    }
}

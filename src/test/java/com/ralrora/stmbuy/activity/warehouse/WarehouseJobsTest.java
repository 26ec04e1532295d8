/*
 * Holds two warehouse tests and the static helpers the package's job tests share. logInDemo resets
 * per-test state and logs in. mineTab, open and next move from screen to screen: the system never
 * launches anything here, so each started intent is built with Robolectric. fragment, state, row,
 * texts, text, pickGame and withPassword find, and wait on, what the screens show.
 */
package com.ralrora.stmbuy.activity.warehouse;

import static com.ralrora.stmbuy.Await.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.Await;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.StandIn;
import com.ralrora.stmbuy.activity.MainActivity;
import com.ralrora.stmbuy.fragment.warehouse.InventoryRecordFragment;
import com.ralrora.stmbuy.fragment.warehouse.SteamInventoryFragment;
import com.ralrora.stmbuy.fragment.warehouse.StmbuyInventoryFragment;
import com.ralrora.stmbuy.utils.ShareProUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The warehouse jobs against the stand-in (member demo), from the Mine tab's 库存 row: taking an
 * item back to Steam and depositing it again, and the stock log with a record's detail. The
 * helpers serve the other job tests of this package too. The screen is tall because the warehouse
 * pages stack their bars above the list, which a phone-sized screen leaves no height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class WarehouseJobsTest {
    @ClassRule
    public static final ExternalResource STAND_IN = StandIn.rule();

    @Before
    public void logIn() throws Exception {
        logInDemo();
    }

    @Test
    public void takeBackToSteamThenDepositAgain() {
        // main is kept, because the deposit half opens the warehouse again from the same Mine tab.
        MainActivity main = mineTab();
        WarehouseActivity warehouse = open(main, R.id.mine_tv_stock, WarehouseActivity.class);
        View stmbuy = fragment(warehouse, StmbuyInventoryFragment.class).getView();
        // the Dota 2 page of the warehouse holds one 魔王之臂
        tap(row(stmbuy, "魔王之臂"));
        // Taking back starts GetbackActivity with the selected row.
        tap(stmbuy.findViewById(R.id.inventory_tv_putout));
        submitGetback(next(warehouse, GetbackActivity.class), "确定取回", warehouse);
        // The item was the page's only one, so after the take-back the stmbuy page's
        // MultiStateView must turn empty.
        Await.until("warehouse emptied", () -> state(stmbuy) == MultiStateView.VIEW_STATE_EMPTY);

        // A new warehouse is opened so its Steam page loads after the take-back.
        WarehouseActivity again = open(main, R.id.mine_tv_stock, WarehouseActivity.class);
        View steam = fragment(again, SteamInventoryFragment.class).getView();
        tap(row(steam, "魔王之臂"));
        tap(steam.findViewById(R.id.inventory_tv_putin));
        submitGetback(next(again, GetbackActivity.class), "确定存入", again);
        // Also requires another item still listed, so an empty or not yet loaded Steam list cannot
        // pass the wait.
        Await.until("left Steam", () -> !texts(steam).contains("魔王之臂") && texts(steam).contains("狂战之斧"));
    }

    @Test
    public void stockLogRowOpensItsRecord() {
        WarehouseActivity warehouse = open(mineTab(), R.id.mine_tv_stock, WarehouseActivity.class);
        // Takes the first stock-log row showing the item.
        View row = row(fragment(warehouse, InventoryRecordFragment.class).getView(), "魔王之臂");
        tap(row);

        InventoryRecordActivity record = next(warehouse, InventoryRecordActivity.class);
        View detail = record.getWindow().getDecorView();
        // Each detail field must equal the row's field; the row's record number carries the 记录号：
        // prefix that the detail leaves out.
        assertEquals(text(row, R.id.item_tv_type), text(detail, R.id.inventory_tv_type));
        assertEquals(text(row, R.id.item_tv_recordId), "记录号：" + text(detail, R.id.inventory_tv_recordNumber));
        assertEquals(text(row, R.id.item_tv_date), text(detail, R.id.inventory_tv_date));
        assertTrue(texts(detail).contains("魔王之臂"));
    }

    /** Submits the take back / deposit screen through its trade-hold notice; the result goes back to the warehouse. */
    private static void submitGetback(GetbackActivity getback, String submit, FragmentActivity warehouse) {
        // One activity class serves both directions; its submit label tells which one was started.
        assertEquals(submit, text(getback.getWindow().getDecorView(), R.id.getback_tv_submit));
        tap(getback.findViewById(R.id.getback_tv_submit));
        // The confirm of the trade-hold notice that follows submit.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm));
        // Finishing means the server accepted the offer and the screen closed itself.
        Await.until("offer made", getback::isFinishing);
        assertEquals("请及时处理报价", ShadowToast.getTextOfLatestToast());
        // Hands the screen's result to the warehouse, as the system would; the waits after this
        // call rely on it.
        shadowOf(warehouse).receiveResult(getback.getIntent(), shadowOf(getback).getResultCode(), null);
    }

    // ---- helpers (also for the other job tests of this package)

    static void logInDemo() throws Exception {
        // a fresh Application each test: ShareProUtil must not keep the last one's
        Field instance = ShareProUtil.class.getDeclaredField("instance");
        // The field is private; setting it with a null target works because it is static.
        instance.setAccessible(true);
        instance.set(null, null);
        // EventBus.getDefault() lives for the whole process, so sticky events from one test would
        // otherwise reach the next test's subscribers.
        EventBus.getDefault().removeAllStickyEvents();
        // The demo member's password is the one withPassword types when the app prompts.
        StandIn.login("demo", "demo1234");
    }

    /** MainActivity on its Mine tab, filled from the server. */
    static MainActivity mineTab() {
        // setup() runs the create, start and resume steps, so the tabs are ready to tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_mbv_view5));
        // Waits until the Mine page's MultiStateView shows content, not loading or error.
        Await.until("mine filled", () -> state(main.findViewById(R.id.mine_msv_stateView)) == MultiStateView.VIEW_STATE_CONTENT);
        return main;
    }

    /** Taps a view of the activity and builds the screen it starts. */
    static <T extends Activity> T open(Activity activity, int id, Class<T> type) {
        // getNextStartedActivity removes each intent it returns, so this empty loop drains the
        // queue until next() can only see what the tap starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens started before the tap
        }
        tap(activity.findViewById(id));
        return next(activity, type);
    }

    /** The screen the activity started last, built from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Peeking leaves the intent queued, so the wait does not use it up.
        Await.until("a screen started", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with both class names if the tap started a different screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built with the started intent, so its extras reach it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // A breadth-first search: child fragments are appended while iterating by index, which an
        // iterator would not allow, so top-level fragments are tried before nested ones.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return type.cast(all.get(i));
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        // Fails the test when no fragment of the type exists at any depth.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The state of the view if it is a MultiStateView, else of the first one inside it. */
    static int state(View view) {
        if (view instanceof MultiStateView) {
            return ((MultiStateView) view).getViewState();
        }
        // Depth-first; -1 means no MultiStateView in this subtree, so the loop goes on to the next
        // child. This relies on the view states being non-negative.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            int state = state(((ViewGroup) view).getChildAt(i));
            if (state >= 0) {
                return state;
            }
        }
        return -1;
    }

    /** The row of the list (or of the page's list, can_content_view) that shows the text, once it is there. */
    static View row(View page, String text) {
        return row(page, text::equals, text);
    }

    private static View row(View page, Predicate<String> shows, String text) {
        // A RecyclerView is searched as given; any other view is taken as a page whose list has id
        // can_content_view.
        RecyclerView list = page instanceof RecyclerView ? (RecyclerView) page : page.findViewById(R.id.can_content_view);
        // A one-element array lets the lambda keep the row it found.
        View[] found = new View[1];
        Await.until("a row with " + text, () -> {
            // A RecyclerView's children are only the rows laid out, which is why the tests ask for
            // a tall screen.
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                // Any visible text anywhere in the row's subtree may match, not only its title.
                found[0] = texts(list.getChildAt(i)).stream().anyMatch(shows) ? list.getChildAt(i) : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Picks a game in the selector popup that the view opens. */
    static void pickGame(View selector, String game) {
        tap(selector);
        // The selector shows its games in a PopupWindow, read from the application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // a game's row reads its name, on the warehouse pages with how many items it has there
        tap(row(popup.getContentView().findViewById(R.id.gameselect_lv_content), t -> t.equals(game) || t.startsWith(game + "("), game));
    }

    /** Waits until done; if the server first asks for the login password (40003), gives it in the app's prompt. */
    static void withPassword(String what, BooleanSupplier done) {
        // The prompt counts only while showing and only if its content has the password field, so
        // an older popup does not count.
        BooleanSupplier asked = () -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && popup.getContentView().findViewById(R.id.password_et_password) != null;
        };
        // Stops at whichever comes first: the job done, or the prompt up.
        Await.until(what, () -> done.getAsBoolean() || asked.getAsBoolean());
        // Checked again because the wait may have ended on the prompt alone.
        if (!done.getAsBoolean()) {
            View prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ((EditText) prompt.findViewById(R.id.password_et_password)).setText("demo1234");
            tap(prompt.findViewById(R.id.password_tv_submit));
            // Waits under the same label, now without watching for the prompt.
            Await.until(what, done);
        }
    }

    static String text(View root, int id) {
        // Throws if the id is missing or not a TextView, which fails the calling test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only visible, non-empty texts are kept, so hidden labels and blank fields never match.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // A hidden ViewGroup hides its whole subtree; order is depth-first, a parent before its
        // children.
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}

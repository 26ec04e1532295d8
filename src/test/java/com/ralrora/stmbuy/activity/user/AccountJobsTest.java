/*
 * Drives the account screens end to end under Robolectric, with the StandIn rule serving the API
 * to the whole class. Each test opens a screen with open, fills its view-binding fields, taps with
 * Await.tap and follows the intent that screen started through next, so screens hand over to each
 * other as they do in the app. Server answers arrive asynchronously, so every check after a tap
 * polls with Await.until for a toast, a finishing screen or a started intent. Results from browser
 * pages are handed back by hand with receiveResult, and StandIn.login then confirms that the
 * server kept the new credentials.
 */
package com.ralrora.stmbuy.activity.user;

import static com.ralrora.stmbuy.Await.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralrora.stmbuy.Await;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.StandIn;
import com.ralrora.stmbuy.activity.MainActivity;
import com.ralrora.stmbuy.activity.browser.BrowserActivity;
import com.ralrora.stmbuy.activity.mine.AccountManageActivity;
import com.ralrora.stmbuy.activity.mine.BindAlipayActivity;
import com.ralrora.stmbuy.activity.mine.BindMobileActivity;
import com.ralrora.stmbuy.activity.mine.BindUserNameActivity;
import com.ralrora.stmbuy.activity.mine.SettingSteamActivity;
import com.ralrora.stmbuy.activity.mine.UpdatePwdActivity;
import com.ralrora.stmbuy.activity.mine.UserForgetActivity;
import com.ralrora.stmbuy.api.Constants;
import com.ralrora.stmbuy.utils.ShareProUtil;
import com.tencent.smtt.sdk.CookieManager;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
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
 * The account jobs against the stand-in API server: third-party and Steam sign-in, register, the
 * forgotten and changed password, the account bindings and the Steam setup. Each test that changes a
 * member registers its own (its mobile), so the tests hold in any order.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The password every member here is registered with, and the one the binding screens ask for
     * to confirm a change.
     */
    private static final String PASSWORD = "abc123";

    /**
     * A class rule, so one server lives through all tests of the class and members created by one
     * test are still there for the next; that is why each test uses its own mobile number,
     * 13900000010 to 13900000060 in steps of ten.
     */
    @ClassRule
    public static final ExternalResource STAND_IN = StandIn.rule();

    /**
     * Runs before every test, so the next ShareProUtil.getInstance builds a new instance bound to
     * the Application Robolectric created for that test.
     */
    @Before
    public void freshPreferences() throws Exception {
        // ShareProUtil keeps the preferences of the first Application it saw: let it take this test's
        Field instance = ShareProUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // For a static field the first argument is ignored; the second, null, clears the cached
        // instance.
        instance.set(null, null);
    }

    @Test
    public void qqSignInShowsTheSignInServiceAnswer() {
        LoginActivity login = open(LoginActivity.class, null);
        // The agreement box is ticked before any tap on a sign-in icon, as every sign-in and
        // register path in this class does.
        login.getViewBinding().loginTvAgreement.setChecked(true);
        // The test checks only the toast that the QQ icon brings, not any started screen.
        assertEquals("没有安装QQ,请安装后再试", toastAfterClick(login, R.id.login_iv_qq));
    }

    @Test
    public void steamSignInWithoutPasswordBindsPhoneThenSetsPasswordAndLogsIn() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        login.getViewBinding().loginTvAgreement.setChecked(true);
        tap(login.findViewById(R.id.login_iv_steam));
        // getNextStartedActivity takes the intent off Robolectric's queue, so a later next on
        // login sees only what login starts after this.
        Intent toBrowser = shadowOf(login).getNextStartedActivity();
        BrowserActivity browser = open(BrowserActivity.class, toBrowser);
        // the Steam page (not served by the stand-in) signs a new member in on the API host's cookies
        CookieManager.getInstance().setCookie(Constants.host(Constants.API_HOST), steamPageSession());
        // Feeds the browser the app-scheme URL a Steam page would load; the JSON param is
        // URL-encoded so its braces and quotes survive as one query value, and isTmp true with
        // hasPwd false leads to the path where the member still needs a phone and a password.
        browser.urlManager("stmbuy://type=loginSuccess&param=" + URLEncoder.encode("{\"isTmp\":true,\"hasPwd\":false}", "UTF-8"));
        assertTrue(browser.isFinishing());
        // Robolectric does not route results between activities built separately, so the browser's
        // result code and intent are handed to login by hand, as onActivityResult would receive
        // them.
        shadowOf(login).receiveResult(toBrowser, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());

        // next fails unless login started BindingPhoneActivity when it handled that result.
        BindingPhoneActivity phone = next(login, BindingPhoneActivity.class);
        phone.getViewBinding().bindingEtAccount.setText("13900000010");
        // 123456 is the code the server accepts; the wrong-code tests below show 654321 refused.
        phone.getViewBinding().bindingEtCode.setText("123456");
        tap(phone.findViewById(R.id.binding_tv_submit));
        // The binding answer comes from the server, so the test polls until the phone screen has
        // started its next screen before reading it.
        Await.until("password screen", () -> shadowOf(phone).peekNextStartedActivity() != null);
        SettingPwdActivity setPassword = next(phone, SettingPwdActivity.class);
        setPassword.getViewBinding().passwordEtPassword.setText(PASSWORD);
        tap(setPassword.findViewById(R.id.password_tv_submit));
        // Fetched after the reset in freshPreferences, so it reads this test's preferences.
        ShareProUtil settings = ShareProUtil.getInstance(RuntimeEnvironment.getApplication());
        // Logged in means the stored user_mobile equals the number just bound; this is polled
        // because the value is written only after the server answers.
        Await.until("logged in", () -> "13900000010".equals(settings.getStringValue("user_mobile")));
        assertTrue(setPassword.isFinishing());
        // Logging in on the server with the bound number and PASSWORD shows that the password set
        // on the screen reached the account.
        StandIn.login("13900000010", PASSWORD);
    }

    @Test
    public void registerRefusesATakenNumberAndTheNewMemberLogsIn() {
        // Reaches the register screen through the login screen's link, as a user would.
        RegisterActivity register = fromLogin(R.id.login_tv_register, RegisterActivity.class);
        register.getViewBinding().registerTvAgreement.setChecked(true);
        register.getViewBinding().registerEtCode.setText("123456");
        register.getViewBinding().registerEtPassword.setText(PASSWORD);
        // 13800000000 is a number the server already holds, so the first submit must be refused;
        // the other fields stay filled so only the number changes between the two submits.
        register.getViewBinding().registerEtAccount.setText("13800000000");
        assertEquals("该手机号已注册", toastAfterClick(register, R.id.register_tv_submit));

        // A number no other test in the class uses, so this submit succeeds whatever order the
        // tests run in.
        register.getViewBinding().registerEtAccount.setText("13900000020");
        assertEquals("注册成功", toastAfterClick(register, R.id.register_tv_submit));
        assertTrue(register.isFinishing());
        StandIn.login("13900000020", PASSWORD);
    }

    @Test
    public void forgottenPasswordRefusesAWrongCodeThenResetsIt() {
        // The member is created first, so the forgotten-password screen finds an account for the
        // number.
        register("13900000030");
        ForgetActivity forget = fromLogin(R.id.login_tv_forget, ForgetActivity.class);
        forget.getViewBinding().forgetEtAccount.setText("13900000030");
        forget.getViewBinding().forgetEtValicode.setText("123456");
        // The label as it reads before the tap, kept so the wait below can tell when it changes.
        String codeLabel = forget.getViewBinding().forgetTvCode.getText().toString();
        tap(forget.findViewById(R.id.forget_tv_code)); // the picture code finds the member, the text code is sent
        // A changed label is the only sign that the text code went out; the wait keeps the submit
        // from running before the send has been answered.
        Await.until("code sent", () -> !codeLabel.equals(forget.getViewBinding().forgetTvCode.getText().toString()));
        // A wrong text code first, which must bring the refusal toast.
        forget.getViewBinding().forgetEtCode.setText("654321");
        assertEquals("验证码错误", toastAfterClick(forget, R.id.forget_tv_submit));

        forget.getViewBinding().forgetEtCode.setText("123456");
        // With the right code, success shows only as the reset screen being started, so the test
        // waits for that intent.
        tap(forget.findViewById(R.id.forget_tv_submit));
        Await.until("reset screen", () -> shadowOf(forget).peekNextStartedActivity() != null);
        resetTo(next(forget, ResetPwdActivity.class), "new456");
        StandIn.login("13900000030", "new456");
    }

    @Test
    public void changePasswordRefusesAWrongOldPasswordThenTheNewOneLogsIn() {
        register("13900000040");
        // The password-change screens that follow act for the member logged in here.
        StandIn.login("13900000040", PASSWORD);
        // Row 2 of the account-management list opens the password-change screen.
        UpdatePwdActivity update = fromAccountManage(2, UpdatePwdActivity.class);
        update.getViewBinding().updateEtNewpwd.setText("new456");
        update.getViewBinding().updateEtCode.setText("123456");
        // Only the old password is wrong, so the refusal toast can be tied to it.
        update.getViewBinding().updateEtOldpwd.setText("wrong1");
        assertEquals("旧密码错误", toastAfterClick(update, R.id.update_tv_submit));

        update.getViewBinding().updateEtOldpwd.setText(PASSWORD);
        tap(update.findViewById(R.id.update_tv_submit));
        // Success finishes the screen; this path checks no toast.
        Await.until("password changed", update::isFinishing);
        StandIn.login("13900000040", "new456");
    }

    @Test
    public void changePasswordsForgottenLinkRefusesAWrongCodeThenResetsIt() {
        register("13900000050");
        StandIn.login("13900000050", PASSWORD);
        UpdatePwdActivity update = fromAccountManage(2, UpdatePwdActivity.class);
        // The forgotten link inside the password-change screen opens UserForgetActivity, not
        // ForgetActivity.
        tap(update.findViewById(R.id.update_tv_forget));
        UserForgetActivity forget = next(update, UserForgetActivity.class);
        // The account field comes filled with the signed-in member's mobile, and unlike the
        // ForgetActivity test no code-send tap comes before the submit.
        assertEquals("13900000050", forget.getViewBinding().forgetEtAccount.getText().toString());
        forget.getViewBinding().forgetEtCode.setText("654321");
        assertEquals("验证码错误", toastAfterClick(forget, R.id.forget_tv_submit));

        forget.getViewBinding().forgetEtCode.setText("123456");
        tap(forget.findViewById(R.id.forget_tv_submit));
        Await.until("reset screen", () -> shadowOf(forget).peekNextStartedActivity() != null);
        resetTo(next(forget, ResetPwdActivity.class), "new456");
        StandIn.login("13900000050", "new456");
    }

    @Test
    public void bindingsOfUserNameAlipayAndMobileShowInTheirRows() {
        register("13900000060");
        StandIn.login("13900000060", PASSWORD);
        // The account-management screen stays open across all three bindings; each binding screen
        // is started from it and then finishes.
        AccountManageActivity manage = fromMine(R.id.mine_tv_accountManage, AccountManageActivity.class);

        // Rows are picked by adapter position, 1 for the user name, 3 for Alipay and 4 for the
        // mobile, matching the checks at the end.
        BindUserNameActivity userName = nextFromRow(manage, 1, BindUserNameActivity.class);
        userName.getViewBinding().bindEtUserName.setText("player_60");
        userName.getViewBinding().bindEtPassword.setText(PASSWORD);
        submitUntilFinished(userName);

        BindAlipayActivity alipay = nextFromRow(manage, 3, BindAlipayActivity.class);
        alipay.getViewBinding().bindEtAccount.setText("pay60@example.com");
        alipay.getViewBinding().bindEtUserName.setText("张三");
        alipay.getViewBinding().bindEtIdCard.setText("11010519491231002X");
        alipay.getViewBinding().bindEtPassword.setText(PASSWORD);
        submitUntilFinished(alipay);

        BindMobileActivity mobile = nextFromRow(manage, 4, BindMobileActivity.class);
        // The test's own second number, 13900000061, so it clashes with no other test's member.
        mobile.getViewBinding().bindEtMobile.setText("13900000061");
        mobile.getViewBinding().bindEtCode.setText("123456");
        mobile.getViewBinding().bindEtPassword.setText(PASSWORD);
        submitUntilFinished(mobile);

        // a fresh screen reads the member back from the server
        AccountManageActivity again = open(AccountManageActivity.class, null);
        // rowTexts lists a row's visible, non-empty TextViews in child order, so each row reads as
        // its label followed by the bound value.
        assertEquals("[用户名, player_60]", rowTexts(again, 1).toString());
        assertEquals("[修改支付宝, pay60@example.com]", rowTexts(again, 3).toString());
        assertEquals("[修改手机号, 13900000061]", rowTexts(again, 4).toString());
    }

    @Test
    public void steamSetupBindsSteamIdTradeLinkAndApiKey() throws Exception {
        // The demo member, which the server already holds with a Steam ID, so this test registers
        // no one.
        StandIn.login("demo", "demo1234");
        SettingSteamActivity steam = fromMine(R.id.mine_tv_steamSetting, SettingSteamActivity.class);
        // The screen loads the member's settings from the server; polling on the Steam ID field
        // waits until they have arrived.
        Await.until("steam id", () -> "76561198000000001".equals(steam.getViewBinding().settingEtSteamid.getText().toString()));

        // Steam ID: 换绑 asks for the password, then the Steam page binds and answers bindSuccess
        tap(steam.findViewById(R.id.setting_tv_account));
        // Confirms the latest dialog, the one the account tap opened, which leads on to the
        // password popup.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm));
        // A PopupWindow's view lives in its own window, not in the activity's view tree, so it is
        // reached through the activity's passwordPopupWindow field by reflection.
        Field popupField = SettingSteamActivity.class.getDeclaredField("passwordPopupWindow");
        popupField.setAccessible(true);
        View popup = ((PopupWindow) popupField.get(steam)).getContentView();
        ((TextView) popup.findViewById(R.id.password_et_password)).setText("demo1234");
        tap(popup.findViewById(R.id.password_tv_submit));
        // The password check goes through the server, so the test waits until the Steam page
        // intent has been started.
        Await.until("steam page", () -> shadowOf(steam).peekNextStartedActivity() != null);
        Intent bindPage = shadowOf(steam).getNextStartedActivity();
        BrowserActivity browser = open(BrowserActivity.class, bindPage);
        // Sends bindSuccess with an empty JSON object; the browser's result is then handed back to
        // the Steam setup screen by hand.
        browser.urlManager("stmbuy://type=bindSuccess&param=" + URLEncoder.encode("{}", "UTF-8"));
        shadowOf(steam).receiveResult(bindPage, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
        // The toast is read right after the hand-back with no wait, so it must be shown while the
        // result is being handled.
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // trade link and API key as their Steam pages hand them back
        String link = "https://steamcommunity.com/tradeoffer/new/?partner=1234&token=abcd";
        tap(steam.findViewById(R.id.setting_tv_link));
        Intent linkPage = shadowOf(steam).getNextStartedActivity();
        // Clears the toast from the Steam ID step, so the wait below can only be met by the link's
        // own success toast.
        ShadowToast.reset();
        // The result the trade-link page would return, with the link under the steamLink extra.
        shadowOf(steam).receiveResult(linkPage, Activity.RESULT_OK, new Intent().putExtra("steamLink", link));
        Await.until("link bound", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        String key = "0123456789ABCDEF0123456789ABCDEF";
        tap(steam.findViewById(R.id.setting_tv_key));
        Intent keyPage = shadowOf(steam).getNextStartedActivity();
        // The key comes back under steam_apikey; its success is seen in the key field rather than
        // in a toast.
        shadowOf(steam).receiveResult(keyPage, Activity.RESULT_OK, new Intent().putExtra("steam_apikey", key));
        Await.until("key bound", () -> key.equals(steam.getViewBinding().settingEtKey.getText().toString()));

        // a fresh screen reads the member back from the server
        SettingSteamActivity again = open(SettingSteamActivity.class, null);
        Await.until("steam setting", () -> key.equals(again.getViewBinding().settingEtKey.getText().toString()));
        // The link and the Steam ID are asserted without a wait of their own, so they must be
        // shown no later than the key.
        assertEquals(link, again.getViewBinding().settingEtLink.getText().toString());
        assertEquals("76561198000000001", again.getViewBinding().settingEtSteamid.getText().toString());
    }

    // ---- helpers

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Builds the activity with the given intent (null gives Robolectric's default) and runs it
        // through setup; idling the main looper then finishes work posted during startup before
        // the test touches the views.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the activity the given one started last, which must be of the type. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the started intent off Robolectric's queue; if the activity started nothing,
        // getComponent on the null intent throws a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Compares class names, so a wrong screen fails with both names in the message.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static <T extends Activity> T fromLogin(int link, Class<T> type) {
        // A fresh LoginActivity on every call, on which the given link is tapped.
        LoginActivity login = open(LoginActivity.class, null);
        tap(login.findViewById(link));
        return next(login, type);
    }

    private static <T extends Activity> T fromMine(int entry, Class<T> type) {
        MainActivity main = open(MainActivity.class, null);
        // main_mbv_view5 is the tab whose page holds the mine_ entries that callers pass in.
        tap(main.findViewById(R.id.main_mbv_view5));
        shadowOf(Looper.getMainLooper()).idle();
        // Empties the queue of intents the tabs started while setting up, so next below reads the
        // one the entry tap starts; the pop inside the condition is the whole work of the loop.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the tabs started on their own
        }
        tap(main.findViewById(entry));
        return next(main, type);
    }

    private static <T extends Activity> T fromAccountManage(int row, Class<T> type) {
        // Goes through the member page to account management, then taps the given row there.
        return nextFromRow(fromMine(R.id.mine_tv_accountManage, AccountManageActivity.class), row, type);
    }

    private static <T extends Activity> T nextFromRow(AccountManageActivity manage, int row, Class<T> type) {
        tap(row(manage, row));
        return next(manage, type);
    }

    private static View row(AccountManageActivity manage, int row) {
        RecyclerView list = manage.findViewById(R.id.account_rv_content);
        // row is zero-based, so row 4 needs at least five items; the rows come from the server,
        // which is why the test waits for them.
        Await.until("account rows", () -> list.getAdapter().getItemCount() > row);
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // the list is scrolled to the row and polled until its holder exists.
        list.scrollToPosition(row);
        Await.until("account row " + row, () -> list.findViewHolderForAdapterPosition(row) != null);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    private static List<String> rowTexts(AccountManageActivity manage, int row) {
        List<String> texts = new ArrayList<>();
        ViewGroup item = (ViewGroup) row(manage, row);
        for (int i = 0; i < item.getChildCount(); i++) {
            View child = item.getChildAt(i);
            // Only direct children are read, and hidden or empty TextViews are skipped, so a row
            // with nothing bound yields just its label.
            if (child instanceof TextView && child.isShown() && ((TextView) child).length() > 0) {
                texts.add(((TextView) child).getText().toString());
            }
        }
        return texts;
    }

    /** Clicks the view and returns the toast that came back. */
    private static String toastAfterClick(Activity activity, int view) {
        // Cleared first so that a toast from an earlier step cannot satisfy the wait; the text
        // returned is the latest toast at the moment one is seen.
        ShadowToast.reset();
        tap(activity.findViewById(view));
        Await.until("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void submitUntilFinished(Activity bind) {
        // All three binding screens share the bind_tv_submit id; success shows only as the screen
        // finishing.
        tap(bind.findViewById(R.id.bind_tv_submit));
        Await.until(bind.getClass().getSimpleName() + " finished", bind::isFinishing);
    }

    private static void resetTo(ResetPwdActivity reset, String password) {
        reset.getViewBinding().passwordEtPassword.setText(password);
        assertEquals("修改成功", toastAfterClick(reset, R.id.password_tv_submit));
        assertTrue(reset.isFinishing());
    }

    /** A member of its own, signed up on the register screen. */
    private static void register(String mobile) {
        // Waits only for the screen to finish, not for a toast, so a refused number shows up as
        // this wait never being met.
        RegisterActivity register = fromLogin(R.id.login_tv_register, RegisterActivity.class);
        register.getViewBinding().registerTvAgreement.setChecked(true);
        register.getViewBinding().registerEtAccount.setText(mobile);
        register.getViewBinding().registerEtCode.setText("123456");
        register.getViewBinding().registerEtPassword.setText(PASSWORD);
        tap(register.findViewById(R.id.register_tv_submit));
        Await.until("registered", register::isFinishing);
    }

    /** The session a Steam sign-in page leaves: the stand-in's third-party login for a new Steam account. */
    private static String steamPageSession() throws Exception {
        // A PUT with a form body to the API host's thirdapp.json, the third-party login call, made
        // for a Steam openid.
        HttpURLConnection connection = (HttpURLConnection) new URL(Constants.host(Constants.API_HOST) + "/member/login/thirdapp.json").openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Try-with-resources closes the stream, which completes the body before getResponseCode
        // sends the request and reads the answer.
        try (OutputStream out = connection.getOutputStream()) {
            out.write("type=steam&openid=76561198000000099&access_token=t".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        // If several Set-Cookie headers come back, HttpURLConnection returns only the last one.
        String cookie = connection.getHeaderField("Set-Cookie");
        // Keeps only the name=value pair before the first ';' and drops the attributes, so "a=b;
        // Path=/" gives "a=b"; a header with no ';' makes indexOf return -1 and substring throw.
        return cookie.substring(0, cookie.indexOf(';'));
    }
}

/*
 * Each test queues one canned HTTP answer on a MockWebServer and sends the buy request through
 * HttpUtil.request. It then waits until the Result subscriber reports onNext or onError. Result
 * calls SimpleSubscriber's onError first, so the default toasts, log-out and login screen take
 * effect before it keeps the RequestException. The user_id stored in setUp shows whether a log-out
 * happened.
 */
package com.ralrora.stmbuy.api.net;

import com.ralrora.stmbuy.Await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrora.core.net.ApiHelper;
import com.ralrora.stmbuy.activity.user.LoginActivity;
import com.ralrora.stmbuy.api.HttpUtil;
import com.ralrora.stmbuy.api.bean.BaseResponse;
import com.ralrora.stmbuy.api.bean.BuyResultBean;
import com.ralrora.stmbuy.api.service.UserService;
import com.ralrora.stmbuy.utils.ShareProUtil;
import com.ralrora.stmbuy.utils.SimpleSubscriber;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A failed buy request as BuyActivity makes it (HttpUtil + a SimpleSubscriber that calls super and
 * then branches on errorCode): what ExceptionHandler maps each server answer to, and what the
 * default handling of SimpleSubscriber does with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExceptionHandlerTest {
    private MockWebServer server;
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Each test starts a new server on a new port, so ApiHelper must be rebuilt with that
        // server's URL every time.
        ApiHelper.getInstance().bulid(RuntimeEnvironment.getApplication(), server.url("/").toString());
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        // A known user id, so a log-out becomes visible as it turning "".
        ShareProUtil.getInstance(screen).putValue("user_id", "u1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RequestException buyAnswered(MockResponse answer) throws InterruptedException {
        server.enqueue(answer);
        // Cleared so only a toast from this request is read, even when one test makes two
        // requests.
        ShadowToast.reset();
        Result result = new Result(screen);
        HttpUtil.request(new UserService(ApiHelper.getInstance()).memberBuySingleGoods("s1", "1234", "1", null), result);
        // The text names what was awaited when the wait gives up.
        Await.until("no answer reached the subscriber", () -> result.done);
        return result.error;
    }

    @Test
    public void paymentPasswordNeededIsLeftToTheScreen() throws Exception {
        // errno comes as an array here and as a plain number in the next test; both give the same
        // errorCode.
        RequestException e = buyAnswered(new MockResponse().setResponseCode(422)
                .setBody("{\"errno\":[40003],\"message\":\"请输入支付密码\"}"));

        // getCode is the HTTP status; getErrorCode is the server's errno.
        assertEquals(422, e.getCode());
        assertEquals(40003, e.getErrorCode());
        // For 40003 the default handling does nothing visible: no toast, no screen, the user kept.
        assertNull("40003 must not be toasted", ShadowToast.getLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("u1", ShareProUtil.getInstance(screen).getStringValue("user_id"));
    }

    @Test
    public void loginExpiredClearsTheUserAndOpensLogin() throws Exception {
        RequestException e = buyAnswered(new MockResponse().setResponseCode(422)
                .setBody("{\"errno\":403,\"message\":\"登录已失效\"}"));

        assertEquals(403, e.getErrorCode());
        assertEquals("登录已失效", toastText());
        // The stored user id is cleared to "", not removed.
        assertEquals("", ShareProUtil.getInstance(screen).getStringValue("user_id"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void otherServerErrorsShowTheServerTextAndNetworkErrorsTheLocalTip() throws Exception {
        // message can be an object of field errors; of the two, the asserted error message and
        // toast are plan_price's.
        RequestException field = buyAnswered(new MockResponse().setResponseCode(422)
                .setBody("{\"errno\":[40001],\"message\":{\"plan_num\":\"数量错误\",\"plan_price\":\"价格低于最低售价\"}}"));
        assertEquals(40001, field.getErrorCode());
        assertEquals("价格低于最低售价", field.getErrorMessage());
        assertEquals("价格低于最低售价", toastText());

        // 502 with no body: the HTTP status is kept as the code, and the toast shows the local
        // network tip instead of server text.
        RequestException down = buyAnswered(new MockResponse().setResponseCode(502));
        assertEquals(502, down.getCode());
        assertEquals("网络错误，请检查网络", toastText());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("u1", ShareProUtil.getInstance(screen).getStringValue("user_id"));
    }

    /** CustomToast's text: the second TextView of its view. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // assertTrue with a message, so a missing toast fails here rather than with a
        // NullPointerException below.
        assertTrue("no toast shown", toast != null);
        return ((TextView) ((ViewGroup) toast.getView()).getChildAt(1)).getText().toString();
    }

    private static class Result extends SimpleSubscriber<BaseResponse<BuyResultBean>> {
        /**
         * volatile so the polling in Await.until sees a write made on whichever thread delivers
         * the answer.
         */
        volatile boolean done;
        /**
         * Written before done, so once the volatile done is seen as true, error is visible too.
         */
        RequestException error;

        Result(Context context) {
            super(context);
        }

        @Override
        public void onNext(BaseResponse<BuyResultBean> value) {
            // A success leaves error null, so tests that expect a failure get a
            // NullPointerException.
            done = true;
        }

        @Override
        public void onError(RequestException e) {
            // super runs first so its toast, log-out and screen start have happened before done
            // lets the test go on.
            super.onError(e);
            error = e;
            done = true;
        }
    }
}

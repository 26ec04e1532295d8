/*
 * Each test queues canned answers on a MockWebServer, runs the consult-type request through
 * HttpUtils, waits with Await and checks what the subscriber received: a parsed bean, a parsed
 * errno, or a RequestException. The assertions fix the error mapping: 1001 when the body can't be
 * parsed, 1002 when no connection opens, and 1003 for HTTP error statuses. For 1003, a 422 takes
 * its message from the body, a 403 asks to log in again, and other statuses give the network
 * message. ApiHelper's bulid is called with each test's new server address before any service is
 * made from it.
 */
package com.ralrora.core.net;

import com.ralrora.stmbuy.Await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.robolectric.RuntimeEnvironment;

import com.ralrora.core.net.utils.HttpUtils;
import com.ralrora.core.net.utils.RequestException;
import com.ralrora.core.net.utils.Subscriber;
import com.ralrora.stmbuy.api.bean.BaseResponse;
import com.ralrora.stmbuy.api.bean.ConsultTypeBean;
import com.ralrora.stmbuy.api.service.ConsultService;

import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's network path as StmbuyApplication sets it up (its Gson, header interceptor and cookie
 * jar), pointed at a local MockWebServer: ApiHelper, the core converter, HttpUtils, ExceptionEngine
 * and the Subscriber the screens extend.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiHelperTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Runs in every setUp because each MockWebServer gets a new port. The singleton must point
        // at this test's server before ConsultService is built on it.
        ApiHelper.getInstance().bulid(RuntimeEnvironment.getApplication(), server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Runs the app's consult-type request and waits until the subscriber hears back on the main thread. */
    private Result<BaseResponse<ArrayList<ConsultTypeBean>>> requestConsultTypes() throws InterruptedException {
        final Result<BaseResponse<ArrayList<ConsultTypeBean>>> result = new Result<>();
        // The Result object is itself the subscriber. Answers are delivered on the main looper, so
        // they arrive only while Await advances it.
        HttpUtils.request(new ConsultService(ApiHelper.getInstance()).getConsultTypeData(), result);
        // Fails after about fifteen seconds if neither onNext nor onError has run.
        Await.until("no answer reached the subscriber", () -> result.done);
        return result;
    }

    @Test
    public void jsonAnswerIsParsedIntoTheBean() throws Exception {
        // parent_id is a JSON null so that the empty-string adapter is exercised, and the errno
        // key is left out.
        server.enqueue(new MockResponse().setBody(
                "{\"data\":[{\"_id\":\"7\",\"name\":\"新闻\",\"parent_id\":null,\"categories\":[\"a\"]}],\"count\":1,\"message\":\"ok\"}"));

        Result<BaseResponse<ArrayList<ConsultTypeBean>>> result = requestConsultTypes();

        assertNull(result.error);
        ConsultTypeBean bean = result.value.getData().get(0);
        assertEquals("7", bean.getId());
        assertEquals("新闻", bean.getName());
        // null strings come through as "" (NullStringToEmptyAdapterFactory)
        assertEquals("", bean.getParentId());
        // With no errno key the array stays null, not empty, which is why callers test errno for
        // null before checking its length.
        assertNull(result.value.getErrno());
        // Also fixes the path that ConsultService requests.
        assertEquals("/news/categories.json", server.takeRequest().getPath());
    }

    @Test
    public void errnoGivenAsOneNumberBecomesAnArray() throws Exception {
        // The converter accepts a single number for errno: 4001 arrives as a one-element array
        // holding 4001.
        server.enqueue(new MockResponse().setBody("{\"errno\":4001,\"message\":\"未登录\"}"));

        Result<BaseResponse<ArrayList<ConsultTypeBean>>> result = requestConsultTypes();

        // The answer still goes to onNext, so an errno in the body is for the screen to judge and
        // is not turned into an error.
        assertEquals(4001, result.value.getErrno()[0]);
        assertEquals("未登录", result.value.getMessage());
    }

    @Test
    public void validationErrorShowsTheLastMessageField() throws Exception {
        // On 422 the message field is an object, and the message shown is the value of its last
        // key, here "b".
        server.enqueue(new MockResponse().setResponseCode(422).setBody("{\"message\":{\"a\":\"x\",\"b\":\"手机号格式不正确\"}}"));

        RequestException e = requestConsultTypes().error;

        assertEquals(1003, e.getCode());
        assertEquals("手机号格式不正确", e.getMessage());
    }

    @Test
    public void forbiddenAsksToLogInAgainAndOtherStatusesGiveTheNetworkMessage() throws Exception {
        // The code is 1003 for both statuses; only the message tells them apart.
        server.enqueue(new MockResponse().setResponseCode(403));
        RequestException forbidden = requestConsultTypes().error;
        assertEquals(1003, forbidden.getCode());
        assertEquals("登录超时，请重新登录", forbidden.getMessage());

        server.enqueue(new MockResponse().setResponseCode(500));
        RequestException serverError = requestConsultTypes().error;
        assertEquals(1003, serverError.getCode());
        assertEquals("网络错误，请检查网络", serverError.getMessage());
    }

    @Test
    public void malformedBodyIsAParseError() throws Exception {
        // A body cut off in the middle of an object fails in the Gson converter, which maps to
        // 1001.
        server.enqueue(new MockResponse().setBody("{\"data\": [ {\"_id\": "));

        RequestException e = requestConsultTypes().error;

        assertEquals(1001, e.getCode());
        assertEquals("数据解析失败，请重试", e.getMessage());
    }

    @Test
    public void unreachableServerIsAConnectError() throws Exception {
        // With the server already shut down, the connection fails, which maps to 1002.
        server.shutdown();

        RequestException e = requestConsultTypes().error;

        assertEquals(1002, e.getCode());
        assertEquals("连接失败，请检查网络", e.getMessage());
    }

    @Test
    public void cookiesTheServerSetsAreKeptAndSentBack() throws Exception {
        // Max-Age makes the cookie persistent, so the jar keeps it for the second request, and
        // that second request is the one checked.
        server.enqueue(new MockResponse().addHeader("Set-Cookie", "session=abc; Max-Age=3600; Path=/").setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));

        requestConsultTypes();
        requestConsultTypes();

        assertEquals("session=abc", ApiHelper.getInstance().getCookieToString());
        // Discards the first recorded request, which was sent before any cookie existed.
        server.takeRequest();
        assertEquals("session=abc", server.takeRequest().getHeader("Cookie"));
    }

    /**
     * Keeps whichever callback arrives. done is the flag Await polls, and each callback writes
     * value or error before setting it.
     */
    private static class Result<T> extends Subscriber<T> {
        volatile boolean done;
        T value;
        RequestException error;

        @Override
        public void onNext(T value) {
            this.value = value;
            done = true;
        }

        @Override
        public void onError(RequestException e) {
            // Asserting here makes a null error fail at the point it arrives, not as a later null
            // dereference in a test.
            assertNotNull(e);
            error = e;
            done = true;
        }
    }
}

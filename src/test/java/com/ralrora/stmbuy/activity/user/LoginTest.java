/*
 * Checks, against a MockWebServer, that a successful account login stores the credentials
 * encrypted and that a later login screen fills them back in. setUp starts the server with a
 * path-based dispatcher for the two login calls and points ApiHelper at it through bulid, and
 * tearDown shuts it down after each test. The test types, submits, waits for the screen to finish,
 * then reads the account_password preference and builds a second screen to check its fields.
 */
package com.ralrora.stmbuy.activity.user;

import com.ralrora.stmbuy.Await;
import static com.ralrora.stmbuy.Await.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralrora.core.net.ApiHelper;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.utils.AESUtils;
import com.ralrora.stmbuy.utils.ShareProUtil;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Account login on LoginActivity against a local server: after a successful login the account and
 * password are kept encrypted, and the next LoginActivity fills both fields back in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Answers by path, so the order of requests does not matter; startsWith lets a query
        // string follow the path.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The login-key call, answered with a key, a member id and a username.
                if (path.startsWith("/member/login/skey.json")) {
                    return new MockResponse().setBody("{\"data\":{\"key\":\"k1\",\"_id\":\"u1\",\"username\":\"player\"}}");
                }
                // The login itself, answered only for PUT; any other method falls through to 404.
                if (path.startsWith("/login/in.json") && "PUT".equals(request.getMethod())) {
                    return new MockResponse().setBody(
                            "{\"data\":{\"token\":\"t1\",\"_id\":\"u1\",\"username\":\"player\",\"nickname\":\"p\",\"prevlogin\":0}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Points ApiHelper's base URL at this server for the current Application.
        ApiHelper.getInstance().bulid(RuntimeEnvironment.getApplication(), server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void successfulLoginIsRememberedEncryptedAndRestored() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs startup work posted to the main looper before any typing.
        shadowOf(Looper.getMainLooper()).idle();
        login.getViewBinding().loginEtAccount.setText("player");
        login.getViewBinding().loginEtPassword.setText("secret123");
        login.getViewBinding().loginTvAgreement.setChecked(true);

        tap(login.findViewById(R.id.login_tv_submit));
        // The login answer is handled asynchronously; the screen finishing is the sign of success.
        Await.until("login did not finish the screen", login::isFinishing);

        String stored = ShareProUtil.getInstance(RuntimeEnvironment.getApplication()).getStringValue("account_password");
        assertFalse("password stored in plain text: " + stored, stored.contains("secret123"));
        // The stored value has two comma-separated parts: the account, not kept as plain text, and
        // the password, which AESUtils.Decrypt turns back into secret123.
        String[] parts = stored.split(",");
        assertEquals(2, parts.length);
        assertNotEquals("player", parts[0]);
        assertEquals("secret123", AESUtils.Decrypt(parts[1]));

        // A second screen built without idling the looper, so both fields must already be filled
        // when setup returns.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("player", again.getViewBinding().loginEtAccount.getText().toString());
        assertEquals("secret123", again.getViewBinding().loginEtPassword.getText().toString());
    }
}

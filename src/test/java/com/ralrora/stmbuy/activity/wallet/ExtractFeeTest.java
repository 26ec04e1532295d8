/*
 * Checks the fee and the net amount ExtractActivity shows as an amount is typed, against a
 * MockWebServer that ApiHelper is pointed at for each test. The balance answer is queued before
 * the screen opens; the test waits for the balance text, then sets two amounts and reads the
 * commission and net labels straight away.
 */
package com.ralrora.stmbuy.activity.wallet;

import com.ralrora.stmbuy.Await;
import static org.junit.Assert.assertEquals;


import com.ralrora.core.net.ApiHelper;
import com.ralrora.stmbuy.databinding.ActivityExtractBinding;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The withdrawal fee ExtractActivity shows for a typed amount, with the default tiers (up to 500
 * yuan 1%, up to 1000 yuan 2%; at least 1 yuan, at most 25 yuan, rounded up to whole yuan).
 */
@RunWith(RobolectricTestRunner.class)
public class ExtractFeeTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        ApiHelper.getInstance().bulid(RuntimeEnvironment.getApplication(), server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void feeIsTheTierPercentOfTheAmount() throws Exception {
        // balance_cny is counted in hundredths, so 500000 shows as ¥5000.00; this single queued
        // answer goes to the first request made, which must be the screen's balance load for the
        // check to pass.
        server.enqueue(new MockResponse().setBody("{\"data\":{\"member_id\":\"u1\",\"balance\":{\"balance_cny\":500000}}}"));
        ExtractActivity screen = Robolectric.buildActivity(ExtractActivity.class).setup().get();
        ActivityExtractBinding binding = screen.getViewBinding();
        Await.until("balance", () -> binding.extractTvBalance.getText().length() > 0);
        assertEquals("¥5000.00", binding.extractTvBalance.getText().toString());

        // Read right after setText with no wait, so the labels must be updated as the text
        // changes; the net is the amount minus the fee, 100 − 1 = 99.
        binding.extractEtValue.setText("100"); // 1% of 100 = 1
        assertEquals("¥1", binding.extractTvCommission.getText().toString());
        assertEquals("¥99", binding.extractTvMoney.getText().toString());

        // 800 is above 500, so the 2% tier applies: a fee of 16, and 800 − 16 = 784.
        binding.extractEtValue.setText("800"); // 2% of 800 = 16
        assertEquals("¥16", binding.extractTvCommission.getText().toString());
        assertEquals("¥784", binding.extractTvMoney.getText().toString());
    }
}

/*
 * Checks ArithUtils and PriceUtils against fixed numbers in one test: decimal sums and products,
 * fen-to-yuan division with rounding, yuan-to-fen conversion, yuan text from fen, and the sell
 * fee.
 */
package com.ralrora.stmbuy.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The money arithmetic of the buy, sell and extract screens: prices travel in fen (cts) and are
 * shown in yuan with two decimals; sums and products must not pick up binary fractions.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceArithmeticTest {

    @Test
    public void fenYuanConversionsAndRoundingAreExact() {
        // ArithUtils: no binary error, as CdkeyBuyActivity shows the product as it is ("¥$mul")
        assertEquals("0.3", String.valueOf(ArithUtils.add(0.1, 0.2)));
        // In plain double arithmetic 3 * 0.1 is 0.30000000000000004.
        assertEquals("0.3", String.valueOf(ArithUtils.mul(3, 0.1)));
        assertEquals("1.07", String.valueOf(ArithUtils.sub(1.1, 0.03)));
        // PayDialog: fen to yuan with 2 places, half up
        assertEquals(123.45, ArithUtils.div(12345, 100.0, 2), 0);
        // 2 / 3 = 0.666…, rounded to two places gives 0.67.
        assertEquals(0.67, ArithUtils.div(2, 3, 2), 0);

        // yuan typed in an EditText to fen (BuyActivity.getUnitPrice, ModifyPriceDialog, extract limits)
        assertEquals(29L, PriceUtils.getCtsPrice(0.29)); // 0.29 * 100 is 28.999999999999996 in double
        assertEquals(1234L, PriceUtils.getCtsPrice(12.34));
        // One fen, the smallest amount, must not round down to 0.
        assertEquals(1L, PriceUtils.getCtsPrice(0.01));
        assertEquals(1999L, PriceUtils.getCtsPrice(19.99));
        // fen to the shown yuan text
        assertEquals("12.34", PriceUtils.getStringPrice(1234));
        assertEquals("0.05", PriceUtils.getStringPrice(5L));
        // Large amounts keep two decimals and get no grouping separator.
        assertEquals("2000.00", PriceUtils.getStringPrice(200000));
        assertEquals(19.99, PriceUtils.getDoublePrice(1999L), 0);

        // sell fee: gross in fen × rate in percent, rounded up to the fen (SellActivity, PrivacySellActivity)
        assertEquals(0.25, PriceUtils.getDeduction(1234L, 2), 0); // 0.2468
        assertEquals(0.2, PriceUtils.getDeduction(1000, 2), 0); // exact stays exact
        // A zero rate gives no fee at all.
        assertEquals(0.0, PriceUtils.getDeduction(1000, 0), 0);
    }
}

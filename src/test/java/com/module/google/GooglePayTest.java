/*
 * Robolectric tests for GooglePayActivity that start it the way a recharge page would and let a
 * static BillingClient test hook decide whether the purchase is paid. A test passes when the page
 * finishes with the expected toast, which is the cancel text for unpaid and the success text for
 * paid. The After method resets the hook and clears owned purchases, so no purchase outlives its
 * test.
 */
package com.module.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.AppHost;

@RunWith(RobolectricTestRunner.class)
public class GooglePayTest {

    @After
    public void billingBackToUnpaid() {
        BillingClient.answerPaidForTest = false;
        BillingClient.clearOwnedPurchasesForTest();
    }

    /** Starts the purchase page the way RechargePayActivity does (GooglePayActivity.launch). */
    private static GooglePayActivity buy(String productId) {
        // A plain activity serves as the caller, so launch can start the page from it.
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        GooglePayActivity.launch(caller, productId);
        // The started intent is read from the caller's shadow, then used to build the page so its
        // extras reach it.
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(GooglePayActivity.class, intent).setup().get();
    }

    /**
     * Polls up to 100 times with 50 ms pauses, about 5 s, and idles the main looper on each pass
     * so posted billing callbacks run. It returns true only when the page is finishing and the
     * latest toast equals the given text.
     */
    private static boolean waitFor(GooglePayActivity page, String toast) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            if (page.isFinishing() && toast.equals(ShadowToast.getTextOfLatestToast())) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** A10: billing answers unpaid, so the purchase ends in the cancel message and the page closes. */
    @Test
    public void unpaidPurchaseEndsCancelled() throws Exception {
        AppHost.backend();
        GooglePayActivity page = buy("coin_100");
        assertTrue(waitFor(page, page.getString(R.string.google_pay_cancel)));
    }

    /** Paid (tests only): the purchase is consumed, verified by the backend, and success is shown. */
    @Test
    public void paidPurchaseIsVerified() throws Exception {
        AppHost.backend();
        BillingClient.answerPaidForTest = true;
        GooglePayActivity page = buy("coin_100");
        assertTrue(waitFor(page, page.getString(R.string.google_pay_recharge_successful)));
    }
}

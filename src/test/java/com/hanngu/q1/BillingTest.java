/*
 * Drives billing through a RootActivity started by Host, using the billing client fields the test
 * can inspect and set. One test follows the buy button through both launch paths without paying.
 * The other feeds a paid purchase and an already acknowledged purchase through the query and
 * history tasks, then checks balance, status, acknowledgement and history.
 */
package com.hanngu.q1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.purchase.AppUtils;
import app.purchase.PurchaseHistoryLoader;
import app.purchase.PurchaseQueryTask;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    @Test
    public void buyingLaunchesAFlowThatEndsUnpaid() {
        RootActivity activity = Host.start();
        assertTrue(activity.historyItems.isEmpty());
        assertFalse(activity.historySwitch.isClickable());
        activity.findViewById(R.id.buyXu).performClick();
        // Idling lets the queued billing callbacks finish before the launch parameters are read.
        Host.idle();
        assertEquals(activity.productId, activity.productDetails.b);
        b_2.b_3 product = (b_2.b_3) activity.billingClient.flowParams.a.get(0);
        assertEquals("offer:" + activity.productId, product.b);

        // With r cleared, the next launch is expected to carry SkuDetails in flowParams.b instead
        // of product entries.
        activity.billingClient.r = false;
        activity.findViewById(R.id.buyXu).performClick();
        assertEquals(activity.productId, ((SkuDetails) activity.billingClient.flowParams.b.get(0)).a);
        // Launching a purchase changes nothing; the balance is still the starting "30".
        assertEquals("30", AppUtils.getPreference(activity, "AVAILABLE_XU"));
    }

    @Test
    public void paidPurchaseIsCreditedAcknowledgedAndListed() throws Exception {
        RootActivity activity = Host.start();
        // purchaseState 1 with acknowledged false marks a purchase to credit and acknowledge. The
        // second purchase is already acknowledged.
        Purchase paid = new Purchase("{\"productId\":\"card_xu.1000.5000\",\"purchaseToken\":\"tok\","
                + "\"purchaseTime\":0,\"purchaseState\":1,\"acknowledged\":false}");
        Purchase done = new Purchase("{\"productId\":\"card_xu.2000.5000\",\"purchaseToken\":\"old\",\"acknowledged\":true}");
        activity.billingClient.purchases.add(paid);
        activity.billingClient.purchases.add(done);
        activity.executeBillingRequest(new PurchaseQueryTask(activity));
        activity.executeBillingRequest(new PurchaseHistoryLoader(activity));
        // Only the paid purchase is credited: 30 + 1000 = 1030, with PACK_COIN "1000" taken from
        // the product id.
        assertEquals("1030", AppUtils.getPreference(activity, "AVAILABLE_XU"));
        assertEquals("1000", AppUtils.getPreference(activity, "PACK_COIN"));
        assertTrue(((String) Host.read("USERS/" + Host.userId() + "/STATUS")).contains("\"AVAILABLE_XU\":\"1030\""));
        assertTrue(paid.c.getBoolean("acknowledged"));
        assertEquals(2, activity.historyItems.size());
        assertEquals("card_xu.1000.5000", activity.historyItems.get(0).productId);
        // A history item keeps the purchase token in xuLabel and the formatted purchase time, here
        // time 0, in xuPayload.
        assertEquals("tok", activity.historyItems.get(0).xuLabel);
        assertEquals(activity.dateFormat.format(new java.util.Date(0)), activity.historyItems.get(0).xuPayload);
        assertTrue(activity.historySwitch.isClickable());
    }
}

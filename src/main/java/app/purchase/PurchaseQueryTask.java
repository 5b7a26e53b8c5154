/*
 * Queries the activity's billing client for "inapp" purchases and passes each one the callback
 * accepts to RootActivity.handlePurchase with false. The callback purchasesListener is either
 * passed to i0 or called directly on an early failure with the empty list from zzu.zzk(), and every
 * call to it ends by clearing activity.timerStarted.
 */
package app.purchase;

import android.text.TextUtils;
import android.util.Log;

import cb.q0_2;

import com.android.billingclient.api.Purchase;
import com.hanngu.q1.RootActivity;

import i2.c0_2;
import i2.f0_2;

import java.util.List;

public final class PurchaseQueryTask implements Runnable {
    public final RootActivity activity;
    public PurchaseQueryTask(RootActivity activity){
        this.activity = activity;
    }

    @Override
    public final void run() {
        Log.e("queryPurchases()", "Check >> queryPurchasesAsync");

        com.android.billingclient.api.a_2 billingClient = activity.billingClient;
        i2.f_2 purchasesListener = new i2.f_2() {
            // Receives the result of the purchases query.
            public final void a(com.android.billingclient.api.c_2 billingResult, List<Purchase> list) {
                Log.e("queryPurchasesAsync", "purchaseList >> " + list.toString());
                // A nonzero code skips the list and only logs an error.
                if(billingResult.a == 0) {
                    for (Purchase purchase : list) {
                        // A purchase is handled when its JSON purchaseState is not 4 (missing
                        // defaults to 1) and acknowledged is false (missing defaults to true, so
                        // it is skipped); state 1 with acknowledged false is handled, while state
                        // 4 or an acknowledged purchase reaches the log line.
                        if (purchase.c.optInt("purchaseState", 1) != 4
                                && !purchase.c.optBoolean("acknowledged", true)) {
                            RootActivity.handlePurchase(activity, purchase, false);
                            continue;
                        }
                        Log.e("queryPurchasesAsync", "Purchase null or empty");
                    }
                }else{
                    Log.e("queryPurchasesAsync", "Purchase error");
                }
                // Cleared after every result, success or error, so the flag never stays set once
                // the callback has run.
                activity.timerStarted = false;
            }
        };

        // Each early return logs through q0_2.G with 2, 50 or 25 as first number and passes its
        // result with zzu.zzk() to the same callback, so timerStarted is cleared on these paths
        // too.
        if (!billingClient.c0()) {
            i2.n_2 logger = billingClient.g;
            com.android.billingclient.api.c_2 result = com.android.billingclient.api.f_2.i;
            logger.f(q0_2.G(2, 9, result));
            purchasesListener.a(result, com.google.android.gms.internal.play_billing.zzu.zzk());
            return;
        }

        if (TextUtils.isEmpty("inapp")) {
            com.google.android.gms.internal.play_billing.zzb.zzj("BillingClient", "Please provide a valid product type.");
            i2.n_2 logger = billingClient.g;
            com.android.billingclient.api.c_2 result2 = com.android.billingclient.api.f_2.e;
            logger.f(q0_2.G(50, 9, result2));
            purchasesListener.a(result2,com.google.android.gms.internal.play_billing.zzu.zzk());
            return;
        }

        if (billingClient.i0(new f0_2(billingClient, "inapp", purchasesListener), 30000L, new c0_2(billingClient, purchasesListener), billingClient.e0()) == null) {
            com.android.billingclient.api.c_2 result = billingClient.g0();
            billingClient.g.f(q0_2.G(25, 9, result));
            purchasesListener.a(result, com.google.android.gms.internal.play_billing.zzu.zzk());
            return;
        }
    }
}

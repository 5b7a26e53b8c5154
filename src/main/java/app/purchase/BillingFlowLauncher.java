/*
 * Starts a purchase for one SkuDetails: wraps it in a single-item list on the b_2.a_2 builder,
 * builds the b_2 parameters with a(), and passes them with the activity to billingClient.d0.
 */
package app.purchase;

import com.android.billingclient.api.SkuDetails;
import com.hanngu.q1.RootActivity;

import java.util.ArrayList;

public final class BillingFlowLauncher implements Runnable {
    public final RootActivity activity;
    public final SkuDetails details;
    public BillingFlowLauncher(RootActivity activity, SkuDetails details){
        this.activity = activity;
        this.details = details;
    }

    @Override
    public final void run() {
        com.android.billingclient.api.b_2.a_2 builder = new com.android.billingclient.api.b_2.a_2();
        ArrayList skuDetailsList = new ArrayList();
        skuDetailsList.add(details);
        builder.b = skuDetailsList;
        com.android.billingclient.api.b_2 flowParams = builder.a();
        activity.billingClient.d0(activity, flowParams);
    }
}

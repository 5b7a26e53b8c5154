/*
 * Builds purchase parameters from the product details held in activity.productDetails and passes
 * them with the activity to billingClient.d0. The details and an offer token, taken from the
 * details' a() when present, form one b_2.b_3 entry, which is wrapped in a single-item list on the
 * b_2.a_2 builder.
 */
package app.purchase;

import android.util.Log;

import com.google.android.gms.internal.play_billing.zzm;
import com.hanngu.q1.RootActivity;

import java.util.ArrayList;

public final class ProductBillingLauncher implements Runnable {
    public final RootActivity activity;
    public ProductBillingLauncher(RootActivity activity){
        this.activity = activity;
    }

    @Override
    public final void run() {
        Log.e("showDialogMuahangNew(.)", "launchBillingFlow");

        // productDetails must be non-null before run(); a null value throws on the a() call below.
        com.android.billingclient.api.d_2 productDetails = activity.productDetails;
        com.android.billingclient.api.b_2.b_3.a_2 productParamsBuilder = new com.android.billingclient.api.b_2.b_3.a_2();
        productParamsBuilder.a = productDetails;
        if (productDetails.a() != null) {
            productParamsBuilder.b = productDetails.a().a;
        }
        // Both messages name their field as required, so details whose a() is null reach the
        // second zzc call with no offer token.
        zzm.zzc(productParamsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
        zzm.zzc(productParamsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
        com.android.billingclient.api.b_2.b_3 productParams = new com.android.billingclient.api.b_2.b_3(productParamsBuilder);

        q5.l_2 productDetailsParamsList = new q5.l_2(productParams);

        com.android.billingclient.api.b_2.a_2 flowParamsBuilder = new com.android.billingclient.api.b_2.a_2();
        flowParamsBuilder.a = new ArrayList(productDetailsParamsList);

        com.android.billingclient.api.b_2 flowParams = flowParamsBuilder.a();

        activity.billingClient.d0(activity, flowParams);
    }
}

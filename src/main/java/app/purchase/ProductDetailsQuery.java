/*
 * Looks up one product id and leads toward a purchase. It first settles a feature result from
 * billingClient's c0() and r and records it through the client's logger g. If that result's code a
 * is 0, it builds a one-item "inapp" product list, checks it, clears activity.productDetails and
 * calls i0 with a g0_2 built from the params and listener; otherwise it falls back to a SKU query
 * for the same id whose callback hands the first SkuDetails to BillingFlowLauncher.
 */
package app.purchase;

import android.text.TextUtils;
import android.util.Log;

import cb.q0_2;

import com.android.billingclient.api.SkuDetails;
import com.applovin.exoplayer2.h.m0_2;
import com.hanngu.q1.RootActivity;

import i2.g0_2;
import i2.u_2;
import i2.v_2;
import i2.z;

import java.util.ArrayList;
import java.util.HashSet;

public final class ProductDetailsQuery implements Runnable {
    public final RootActivity activity;
    public final String productId;
    public ProductDetailsQuery(RootActivity activity, String productId){
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public final void run() {
        Log.e("queryProductDetails(.)", "check FeatureType");

        // check FeatureType
        com.android.billingclient.api.c_2 featureSupportedResult;
        // The final feature result is f_2.h or f_2.o, picked by r, when c0() is true, and f_2.i
        // otherwise; the later branch looks only at its code a.
        if (activity.billingClient.c0()) {

            featureSupportedResult = com.android.billingclient.api.f_2.a;
            if (activity.billingClient.r) {
                featureSupportedResult = com.android.billingclient.api.f_2.h;
            }else{
                featureSupportedResult = com.android.billingclient.api.f_2.o;
            }
            // A nonzero code is logged through f as a record holding the code, its text b and the
            // values 20, 5 and 10; a zero code goes to g with 5 and 10.
            if (featureSupportedResult.a != 0) {
                i2.n_2 logger = activity.billingClient.g;
                com.google.android.gms.internal.play_billing.zzfa failureRecord = com.google.android.gms.internal.play_billing.zzfb.zzv();
                com.google.android.gms.internal.play_billing.zzfh resultRecord = com.google.android.gms.internal.play_billing.zzfj.zzv();
                resultRecord.zzj(featureSupportedResult.a);
                resultRecord.zzi(featureSupportedResult.b);
                resultRecord.zzk(20);
                failureRecord.zzi(resultRecord);
                failureRecord.zzk(5);
                com.google.android.gms.internal.play_billing.zzfu contextRecord = com.google.android.gms.internal.play_billing.zzfw.zzv();
                contextRecord.zzi(10);
                failureRecord.zzj((com.google.android.gms.internal.play_billing.zzfw) contextRecord.zzc());

                logger.f((com.google.android.gms.internal.play_billing.zzfb) failureRecord.zzc());
            }else{
                i2.n_2 logger = activity.billingClient.g;
                com.google.android.gms.internal.play_billing.zzfe successRecord = com.google.android.gms.internal.play_billing.zzff.zzv();

                successRecord.zzj(5);
                com.google.android.gms.internal.play_billing.zzfu contextRecord = com.google.android.gms.internal.play_billing.zzfw.zzv();
                contextRecord.zzi(10);
                successRecord.zzi((com.google.android.gms.internal.play_billing.zzfw) contextRecord.zzc());
                logger.g((com.google.android.gms.internal.play_billing.zzff) successRecord.zzc());
            }

        } else {
            // billing client is not ready
            featureSupportedResult = com.android.billingclient.api.f_2.i;
            i2.n_2 logger = activity.billingClient.g;
            // Same split as above: nonzero codes go to f via q0_2.G(2, 5, result), zero codes to g
            // via q0_2.H(5).
            if (featureSupportedResult.a != 0) {
                logger.f(q0_2.G(2, 5, featureSupportedResult));
            } else {
                logger.g(q0_2.H(5));
            }
        }
        // Code 0 selects the product-details path; any other code uses the SKU query in the else
        // branch.
        if(featureSupportedResult.a == 0){
                Log.e("queryProductDetails(.)", "check FeatureType >> OK");

                com.android.billingclient.api.e_2.b_2.a_2 productBuilder = new com.android.billingclient.api.e_2.b_2.a_2();
                productBuilder.a = productId;
                productBuilder.b = "inapp";
                // A null productId throws IllegalArgumentException before any request is made.
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                com.android.billingclient.api.e_2.b_2 queryProduct = new com.android.billingclient.api.e_2.b_2(productBuilder);
                q5.l_2 productList = new q5.l_2(queryProduct);

                com.android.billingclient.api.e_2.a_2 paramsBuilder = new com.android.billingclient.api.e_2.a_2();
                if (productList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                HashSet productTypes = new HashSet();
                q5.m_2 productIterator = productList.e_5();

                // Loops until the iterator's b flag becomes true, collecting each product's type
                // except "play_pass_subs"; with one "inapp" item the set holds a single type, so
                // the same-type check passes.
                while (true) {
                    q5.i_2 current = (q5.i_2) productIterator;
                    if (current.b) {
                        break;
                    }

                    com.android.billingclient.api.e_2.b_2 product = (com.android.billingclient.api.e_2.b_2) current.next();
                    if (!"play_pass_subs".equals(product.b)) {
                        productTypes.add(product.b);
                    }
                }
                if (productTypes.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                } else {
                    paramsBuilder.a = com.google.android.gms.internal.play_billing.zzu.zzj(productList);
                    com.android.billingclient.api.e_2 params = new com.android.billingclient.api.e_2(paramsBuilder);
                    // ProductBillingLauncher later reads this field and calls a() on it, so it
                    // must not run until the field holds a value again.
                    activity.productDetails = null;

                    com.android.billingclient.api.a_2 billingClient = activity.billingClient;
                    final m0_2 listener = new m0_2(this);
                    // The listener receives an empty list whenever the query is not handed off:
                    // c0() false, r false, or i0 returning null, and in the null case the logged
                    // result comes from g0().
                    if (!billingClient.c0()) {
                        i2.n_2 logger = billingClient.g;
                        com.android.billingclient.api.c_2 featuredResult = com.android.billingclient.api.f_2.i;
                        logger.f(q0_2.G(2, 7, featuredResult));
                        listener.a(new ArrayList());
                    } else if (!billingClient.r) {
                        com.google.android.gms.internal.play_billing.zzb.zzj("BillingClient", "Querying product details is not supported.");
                        i2.n_2 logger = billingClient.g;
                        com.android.billingclient.api.c_2 featuredResult = com.android.billingclient.api.f_2.o;
                        logger.f(q0_2.G(20, 7, featuredResult));
                        listener.a(new ArrayList());
                    } else if (billingClient.i0(new g0_2(billingClient, params, listener, 1), 30000L, new v_2(billingClient, listener), billingClient.e0()) == null) {
                        com.android.billingclient.api.c_2 result = billingClient.g0();
                        billingClient.g.f(q0_2.G(25, 7, result));
                        listener.a(new ArrayList());
                    }


                }
        }else{
            Log.e("queryProductDetails(.)", "check FeatureType >> Not OK");
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add(productId);
            com.android.billingclient.api.a_2 billingClient = activity.billingClient;
            i2.h_2 skuListener = new i2.h_2() {
                @Override
                public final void a(com.android.billingclient.api.c_2 billingResult, ArrayList list){
                    Log.e("queryProductDetails(.)", "querySkuDetailsAsync >> sku_DetailsList = " + list);
                    // Only a zero code with at least one entry starts a purchase, using the first
                    // entry; the failure paths below pass a null list, which this test rejects.
                    if (billingResult.a == 0 && list != null && list.size() > 0) {
                        activity.executeBillingRequest(new BillingFlowLauncher(activity, (SkuDetails) list.get(0)));
                    }
                }
            };
            // Each failure logs through q0_2.G with 2, 49 or 25 as first number and hands the same
            // result with a null list to skuListener.
            if (!billingClient.c0()) {
                i2.n_2 logger = billingClient.g;
                com.android.billingclient.api.c_2 featuredResult = com.android.billingclient.api.f_2.i;
                logger.f(q0_2.G(2, 8, featuredResult));
                skuListener.a(featuredResult, null);
            } else if (TextUtils.isEmpty("inapp")) {
                com.google.android.gms.internal.play_billing.zzb.zzj("BillingClient", "Please fix the input params. SKU type can't be empty.");
                i2.n_2 logger = billingClient.g;
                com.android.billingclient.api.c_2 featuredResult = com.android.billingclient.api.f_2.d;
                logger.f(q0_2.G(49, 8, featuredResult));
                skuListener.a(featuredResult, null);
            } else if (billingClient.i0(new u_2(billingClient, "inapp", skuList, skuListener), 30000L, new z(billingClient, skuListener), billingClient.e0()) == null) {
                com.android.billingclient.api.c_2 result = billingClient.g0();
                billingClient.g.f(q0_2.G(25, 8, result));
                skuListener.a(result, null);
            }

        }
    }
}

/* Stand-in for SKU details, made from the id asked for. */
package com.android.billingclient.api;

public final class SkuDetails {
    public final String a;
    public final String b;

    public SkuDetails(String productId, String type) {
        this.a = productId;
        this.b = type;
    }
}

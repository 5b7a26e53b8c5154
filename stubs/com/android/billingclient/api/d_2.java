/* Stand-in for product details, made from the id asked for; a() is its one-time offer. */
package com.android.billingclient.api;

public final class d_2 {
    public final String b;
    public final String c;

    public d_2(String productId, String type) {
        this.b = productId;
        this.c = type;
    }

    public a_2 a() {
        return new a_2("offer:" + b);
    }

    public static final class a_2 {
        public final String a;

        a_2(String offerToken) {
            this.a = offerToken;
        }
    }
}

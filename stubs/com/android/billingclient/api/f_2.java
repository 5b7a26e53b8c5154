/* Stand-in for Play Billing's fixed results. */
package com.android.billingclient.api;

public final class f_2 {
    public static final c_2 a = new c_2(3, "Billing service unavailable on device.");
    public static final c_2 c = new c_2(1, "User canceled.");
    public static final c_2 d = new c_2(5, "SKU type can't be empty.");
    public static final c_2 e = new c_2(5, "Product type can't be empty.");
    public static final c_2 h = new c_2(0, "");
    public static final c_2 i = new c_2(-1, "Service connection is disconnected.");
    public static final c_2 j = new c_2(6, "An internal error occurred.");
    public static final c_2 o = new c_2(-2, "Client does not support ProductDetails.");
}

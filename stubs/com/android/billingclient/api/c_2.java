/* Stand-in for Play Billing's result: a is the response code, b the debug text. */
package com.android.billingclient.api;

public final class c_2 {
    public final int a;
    public final String b;

    public c_2(int code, String text) {
        this.a = code;
        this.b = text;
    }
}

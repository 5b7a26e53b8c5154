/* Plain stand-in for an ad: e(ad, view) records the view of its impression. */
package com.vungle.ads;

public class g0_2 {
    public android.view.View impression;

    public static void e(g0_2 ad, android.view.View view) {
        ad.impression = view;
    }
}

/* Stand-in for AdMob start: reports at once that no adapter needs starting. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static void initialize(android.content.Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(java.util.Collections::emptyMap);
    }
}

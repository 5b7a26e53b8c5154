/* Stand-in for the impression tracker type. */
package com.vungle.ads.internal;

public final class e_2 {
    public interface b_2 {
        void onImpression(android.view.View view);
    }
}

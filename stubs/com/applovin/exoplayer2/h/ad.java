/* Plain stand-in for a player value restored from a bundle. */
package com.applovin.exoplayer2.h;

public final class ad implements com.applovin.exoplayer2.g_2 {
    public final android.os.Bundle a;

    ad(android.os.Bundle bundle) {
        this.a = bundle;
    }

    public static ad b(android.os.Bundle bundle) {
        return new ad(bundle);
    }
}

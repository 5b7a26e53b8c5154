/* Plain stand-in for a player value restored from a bundle. */
package com.applovin.exoplayer2.m;

public final class o implements com.applovin.exoplayer2.g_2 {
    public final android.os.Bundle a;

    o(android.os.Bundle bundle) {
        this.a = bundle;
    }

    public static o b(android.os.Bundle bundle) {
        return new o(bundle);
    }
}

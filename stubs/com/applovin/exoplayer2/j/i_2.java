/* Plain stand-in for a player value restored from a bundle. */
package com.applovin.exoplayer2.j;

public final class i_2 implements com.applovin.exoplayer2.g_2 {
    public final android.os.Bundle a;

    i_2(android.os.Bundle bundle) {
        this.a = bundle;
    }

    public static i_2 b(android.os.Bundle bundle) {
        return new i_2(bundle);
    }
}

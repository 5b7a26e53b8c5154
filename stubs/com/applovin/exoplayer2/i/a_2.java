/* Plain stand-in for a player value restored from a bundle. */
package com.applovin.exoplayer2.i;

public final class a_2 implements com.applovin.exoplayer2.g_2 {
    public final android.os.Bundle a;

    a_2(android.os.Bundle bundle) {
        this.a = bundle;
    }

    public static com.applovin.exoplayer2.i.a_2 b(android.os.Bundle bundle) {
        return new com.applovin.exoplayer2.i.a_2(bundle);
    }
}

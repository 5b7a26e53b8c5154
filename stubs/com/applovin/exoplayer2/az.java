/* Plain stand-in for a player value restored from a bundle. */
package com.applovin.exoplayer2;

public final class az implements com.applovin.exoplayer2.g_2 {
    public final android.os.Bundle a;

    az(android.os.Bundle bundle) {
        this.a = bundle;
    }

    public static az c(android.os.Bundle bundle) {
        return new az(bundle);
    }
}

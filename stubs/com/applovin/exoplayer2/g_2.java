/* Stand-in for a bundleable player value; a_2 restores one from a bundle. */
package com.applovin.exoplayer2;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(android.os.Bundle bundle);
    }
}

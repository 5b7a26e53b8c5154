/* Stand-in: the extractors for a uri are those the factory creates. */
package com.applovin.exoplayer2.e;

public final class b0_2 {
    public static h_2[] a(l_2 factory, android.net.Uri uri, java.util.Map map) {
        return factory.createExtractors();
    }
}

/* Plain stand-in for one kind of media extractor. */
package com.applovin.exoplayer2.e.a;

public final class a_2 implements com.applovin.exoplayer2.e.h_2 {
    public static com.applovin.exoplayer2.e.h_2[] e() {
        return new com.applovin.exoplayer2.e.h_2[]{new a_2()};
    }
}

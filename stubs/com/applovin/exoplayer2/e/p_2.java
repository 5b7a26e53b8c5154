/* Plain stand-in for a seek map: a(t) shifts a time by its offset b. */
package com.applovin.exoplayer2.e;

public class p_2 {
    public long b;

    public long a(long timeUs) {
        return timeUs + b;
    }
}

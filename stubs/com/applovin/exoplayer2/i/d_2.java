/* Plain stand-in for a subtitle decoder: a(buffer) takes a released buffer back. */
package com.applovin.exoplayer2.i;

public class d_2 {
    public final java.util.List<k_2> released = new java.util.ArrayList<>();

    public void a(k_2 buffer) {
        released.add(buffer);
    }
}

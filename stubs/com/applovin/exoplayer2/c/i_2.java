/* Stand-in for a decoder output buffer; a_2 releases one. */
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}

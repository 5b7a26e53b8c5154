/* Stand-in for a media extractor. */
package com.applovin.exoplayer2.e;

public interface h_2 {
}

/* Plain stand-in for a player value passed to the analytics listener. */
package com.applovin.exoplayer2;

public class v_2 {
}

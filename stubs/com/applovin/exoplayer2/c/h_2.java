/* Plain stand-in for a player value passed to the analytics listener. */
package com.applovin.exoplayer2.c;

public class h_2 {
}

/* Plain stand-in for a player value passed to the analytics listener. */
package com.applovin.exoplayer2.h;

public class m_2 {
}

/* Plain stand-in for a mediated network. */
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}

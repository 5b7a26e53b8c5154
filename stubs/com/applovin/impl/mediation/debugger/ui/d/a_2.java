/* Plain stand-in for a list section. */
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}

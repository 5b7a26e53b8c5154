/* Plain stand-in for a list item. */
package com.applovin.impl.mediation.debugger.ui.d;

public class c_2 {
}

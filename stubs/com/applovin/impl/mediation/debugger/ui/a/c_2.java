/* Plain stand-in for a debugger screen: a(..) keeps the values of the last click. */
package com.applovin.impl.mediation.debugger.ui.a;

public class c_2 {
    public Object[] clicked;

    public static void a(c_2 screen, com.applovin.impl.sdk.o sdk, com.applovin.impl.mediation.debugger.b.a.a_2 network,
            com.applovin.impl.mediation.debugger.ui.d.a_2 source, com.applovin.impl.mediation.debugger.ui.d.c_2 item) {
        screen.clicked = new Object[]{sdk, network, source, item};
    }
}

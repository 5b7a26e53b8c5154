/* Plain stand-in for a debugger screen: c(..) keeps the values of the last click. */
package com.applovin.impl.mediation.debugger.ui.a;

public class d_2 {
    public Object[] clicked;

    public static void c(d_2 screen, java.util.List networks, com.applovin.impl.sdk.o sdk,
            com.applovin.impl.mediation.debugger.ui.d.a_2 source, com.applovin.impl.mediation.debugger.ui.d.c_2 item) {
        screen.clicked = new Object[]{networks, sdk, source, item};
    }
}

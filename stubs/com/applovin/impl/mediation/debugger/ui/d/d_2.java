/* Stand-in for the list adapter; a_2 hears item clicks. */
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 source, c_2 item);
    }
}

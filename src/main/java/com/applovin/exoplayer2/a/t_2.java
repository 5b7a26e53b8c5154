/*
 * Holds three values and forwards them, cast for each interface, to a static method. invoke passes
 * them with the argument to a_2.l, and onClick passes them with the clicked source and item to the
 * debugger screen's a method.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;

/** @noinspection rawtypes*/
public final class t_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.mediation.debugger.ui.d.d_2.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public t_2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.l((b_2.a_2) this.first, (v_2) this.second, (h_2) this.third, (b_2) obj);
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 source,
            com.applovin.impl.mediation.debugger.ui.d.c_2 item) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.a((com.applovin.impl.mediation.debugger.ui.a.c_2) this.first,
                (com.applovin.impl.sdk.o) this.second, (com.applovin.impl.mediation.debugger.b.a.a_2) this.third, source, item);
    }
}

/*
 * Combines two deferred handlers so that both receive the same provider, first then second. invoke
 * instead reads the pair as a listener target and a string.
 */
package com.applovin.exoplayer2.a;

import inject.Deferred;
import inject.Provider;

/** @noinspection rawtypes*/
public final class r_2 implements com.applovin.exoplayer2.l.p_2.a_2, Deferred.Handler {
    public final Object c;
    public final Object d;

    public r_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    @Override
    public final void handle(Provider provider) {
        Deferred.Handler first = (Deferred.Handler) this.c;
        Deferred.Handler second = (Deferred.Handler) this.d;
        // If the first handler throws, the second is never called.
        first.handle(provider);
        second.handle(provider);
    }

    @Override
    public final void invoke(Object obj) {
        a_2.E((b_2.a_2) this.c, (String) this.d, (b_2) obj);
    }
}

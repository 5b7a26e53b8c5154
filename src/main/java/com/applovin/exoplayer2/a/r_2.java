/*
 * Combines two deferred handlers so that both receive the same provider, first then second. invoke
 * instead reads the pair as a listener target and a string.
 */
package com.applovin.exoplayer2.a;

import inject.Deferred;
import inject.Provider;

/** @noinspection rawtypes*/
public final class r_2 implements com.applovin.exoplayer2.l.p_2.a_2, Deferred.Handler {
    public final Object first;
    public final Object second;

    public r_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void handle(Provider provider) {
        Deferred.Handler first = (Deferred.Handler) this.first;
        Deferred.Handler second = (Deferred.Handler) this.second;
        // If the first handler throws, the second is never called.
        first.handle(provider);
        second.handle(provider);
    }

    @Override
    public final void invoke(Object obj) {
        a_2.E((b_2.a_2) this.first, (String) this.second, (b_2) obj);
    }
}

/*
 * Pairs two values that are cast differently for each interface. execute asks the uploader's event
 * store whether a context has pending events, and invoke forwards a target and an exception to
 * a_2.o.
 */
package com.applovin.exoplayer2.a;

import runtime.EventContext;

import synchronization.SynchronizationGuard;

import uploading.Uploader;

/** @noinspection rawtypes*/
public final class s0_2 implements com.applovin.exoplayer2.l.p_2.a_2, SynchronizationGuard.CriticalSection {
    public final Object owner;
    public final Object input;

    public s0_2(Object owner, Object input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.owner;
        EventContext context = (EventContext) this.input;
        // The store's answer becomes the result of the critical section.
        return uploader.eventStore.hasPendingEventsFor(context);
    }

    @Override
    public final void invoke(Object obj) {
        a_2.o((b_2.a_2) this.owner, (Exception) this.input, (b_2) obj);
    }
}

/*
 * Carries only an integer mode and acts as a factory or callback for several interfaces at once.
 * The mode chooses which extractor set createExtractors builds and which bundleable type
 * fromBundle restores. apply reports whether a cursor has any rows, provideObjectInputStream
 * delegates to e_2.a, and handle does nothing.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.az;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.i_2;
import com.applovin.exoplayer2.l.m_2;
import com.vungle.ads.internal.util.e_2;

import inject.Deferred;
import inject.Provider;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Map;

import persistence.EventStore;

/** @noinspection rawtypes*/
public final class p_2 implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2, l_2, EventStore.Function,
        Deferred.Handler, e_2.a_2 {
    public final int mode;

    public p_2(int mode) {
        this.mode = mode;
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        // Both branches make the same call, so the mode makes no difference here. b0_2.a receives
        // this object along with the uri and map.
        switch (this.mode) {
            case 2:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Returns true when the cursor holds at least one row, and false for an empty result.
        return cursor.getCount() > 0;
    }

    @Override
    public final h_2[] createExtractors() {
        // Mode 2 selects one extractor set, and every other mode falls through to the default one.
        switch (this.mode) {
            case 2:
                return com.applovin.exoplayer2.e.a.a_2.e();
            default:
                return com.applovin.exoplayer2.e.i.a_2.b();
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // The mode selects which bundleable type is restored.
        switch (this.mode) {
            // Modes not listed, such as 0 and 2, take the default branch.
            case 1:
                return az.c(bundle);
            case 4:
                return ad.b(bundle);
            case 5:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            case 6:
                return i_2.b(bundle);
            default:
                return com.applovin.exoplayer2.m.o.b(bundle);
        }
    }

    @Override
    public final void invoke(Object obj, m_2 flags) {
        a_2.i0((b_2) obj, flags);
    }

    @Override
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        return e_2.a(inputStream);
    }

    /**
     * Ignores the provider, so passing this object as a deferred handler has no effect.
     */
    @Override
    public final void handle(Provider provider) {
    }
}

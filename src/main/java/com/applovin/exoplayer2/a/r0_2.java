/*
 * Wraps one value that is cast as a listener target, a buffer owner or an integrity provider,
 * depending on the interface method called. then takes an integrity response, wraps its token in a
 * token request and starts the exchange on the provider's executor.
 */
package com.applovin.exoplayer2.a;

import attestation.IntegrityResponse;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.k_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import integrity.IntegrityProvider;
import integrity.TokenExchange;
import integrity.TokenRequest;

/** @noinspection rawtypes*/
public final class r0_2 implements com.applovin.exoplayer2.l.p_2.a_2,
        i_2.a_2, SuccessContinuation {
    public final Object value;

    public r0_2(Object value) {
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.h((b_2.a_2) this.value, (b_2) obj);
    }

    @Override
    public final void releaseOutputBuffer(i_2 buffer) {
        ((com.applovin.exoplayer2.i.d_2) this.value).a((k_2) buffer);
    }

    @Override
    public final Task then(Object obj) {
        IntegrityProvider chain = (IntegrityProvider) this.value;
        IntegrityResponse info = (IntegrityResponse) obj;
        TokenRequest request = new TokenRequest(info.getToken());
        TokenExchange exchange = new TokenExchange(chain, request);
        // The returned task completes with the exchange's result, or fails with its exception.
        return Tasks.call(chain.executor, exchange);
    }
}

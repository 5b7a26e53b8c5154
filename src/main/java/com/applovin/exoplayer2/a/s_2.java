/*
 * Pairs two values that each interface method casts differently. execute loads the uploader's next
 * event batch for a context, and invoke forwards to a_2.x. The consent callback either completes
 * at once or loads a consent form, and in both cases it reports completion through a
 * DelegatingListener built on the manager's callback.
 */
package com.applovin.exoplayer2.a;

import com.google.android.gms.internal.consent_sdk.zzbg;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzct;
import com.hanngu.q1.ConsentManager;
import com.hanngu.q1.RootActivity;

import consent.ConsentForm;
import consent.ConsentInfo;

import app.purchase.DelegatingListener;

import runtime.EventContext;

import synchronization.SynchronizationGuard;

import uploading.Uploader;

/** @noinspection rawtypes*/
public final class s_2 implements com.applovin.exoplayer2.l.p_2.a_2, SynchronizationGuard.CriticalSection, ConsentInfo.UpdateSuccessListener {
    public final Object owner;
    public final Object listener;

    public s_2(Object owner, Object listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.owner;
        EventContext context = (EventContext) this.listener;
        return uploader.eventStore.loadBatch(context);
    }

    @Override
    public final void invoke(Object obj) {
        a_2.x((b_2.a_2) this.owner, (Exception) this.listener, (b_2) obj);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentManager manager = (ConsentManager) this.owner;
        ConsentManager.Callback callback = (ConsentManager.Callback) this.listener;
        DelegatingListener listener = new DelegatingListener(callback);
        ConsentForm.DismissListener callbackAdapter = listener;
        RootActivity activity = manager.activity;
        // Show the consent form only when ads cannot be requested yet.
        if (zzc.zza(activity).zzb().canRequestAds()) {
            // When ads are already allowed, no form is shown and the dismissal path runs directly
            // with a null argument.
            listener.onDismissed(null);
        } else {
            zzbq consentForm = zzc.zza(activity).zzc();
            zzct.zza();
            // The same listener is given to the form loader and, through the method reference,
            // also receives the dismissal, so the callback completes through one path in either
            // branch.
            consentForm.zzb(new zzbg(activity, listener), callbackAdapter::onDismissed);
        }
    }
}

/* Stand-in for the consent form loader: the form always loads. */
package com.google.android.gms.internal.consent_sdk;

public final class zzbq {
    public void zzb(zzbg onLoaded, consent.ConsentForm.DismissListener onFailure) {
        onLoaded.zza();
    }
}

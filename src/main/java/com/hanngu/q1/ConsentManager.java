/*
 * Gathers consent for the activity: asks the consent stand-in for an update and hands it an s_2,
 * which shows the form when needed and ends in the callback.
 */
package com.hanngu.q1;

import com.applovin.exoplayer2.a.s_2;
import com.google.android.gms.internal.consent_sdk.zzc;

public final class ConsentManager {
    public final RootActivity activity;

    public interface Callback extends ResultNotifier.Listener {
    }

    public ConsentManager(RootActivity activity) {
        this.activity = activity;
    }

    public boolean canRequestAds() {
        return zzc.zza(activity).zzb().canRequestAds();
    }

    public void gatherConsent(Callback callback) {
        zzc.zza(activity).zzb().requestConsentInfoUpdate(activity, new s_2(this, callback), callback::onResult);
    }
}

/* Stand-in for a loaded consent form: shows nothing, records consent and is dismissed at once. */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

public final class zzbg {
    final Activity activity;
    final consent.ConsentForm.DismissListener listener;

    public zzbg(Activity activity, consent.ConsentForm.DismissListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    void zza() {
        new consent.ConsentInfo(activity).obtained();
        listener.onDismissed(null);
    }
}

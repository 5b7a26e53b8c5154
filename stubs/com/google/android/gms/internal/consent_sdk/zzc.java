/* Stand-in for the consent SDK entry: per context, the consent info (zzb) and form loader (zzc). */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zzc {
    final Context context;

    zzc(Context context) {
        this.context = context;
    }

    public static zzc zza(Context context) {
        return new zzc(context.getApplicationContext());
    }

    public consent.ConsentInfo zzb() {
        return new consent.ConsentInfo(context);
    }

    public zzbq zzc() {
        return new zzbq();
    }
}

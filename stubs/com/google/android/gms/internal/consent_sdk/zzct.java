/* Stand-in for the consent SDK main-thread check. */
package com.google.android.gms.internal.consent_sdk;

public final class zzct {
    public static void zza() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}

/* Stand-in for the billing warning log. */
package com.google.android.gms.internal.play_billing;

public final class zzb {
    public static void zzj(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}

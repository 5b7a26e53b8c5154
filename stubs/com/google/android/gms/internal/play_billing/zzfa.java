/* Stand-in builder of a billing failure record. */
package com.google.android.gms.internal.play_billing;

public final class zzfa {
    final zzfb message = new zzfb();

    public void zzi(zzfh result) {
        message.fields.put("result", result.zzc());
    }

    public void zzj(zzfw context) {
        message.fields.put("context", context);
    }

    public void zzk(int operation) {
        message.fields.put("operation", operation);
    }

    public Object zzc() {
        return message;
    }
}

/* Stand-in builder of a billing success record. */
package com.google.android.gms.internal.play_billing;

public final class zzfe {
    final zzff message = new zzff();

    public void zzj(int operation) {
        message.fields.put("operation", operation);
    }

    public void zzi(zzfw context) {
        message.fields.put("context", context);
    }

    public Object zzc() {
        return message;
    }
}

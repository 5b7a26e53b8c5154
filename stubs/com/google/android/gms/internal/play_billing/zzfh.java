/* Stand-in builder of a billing result record. */
package com.google.android.gms.internal.play_billing;

public final class zzfh {
    final zzfj message = new zzfj();

    public void zzj(int code) {
        message.fields.put("code", code);
    }

    public void zzi(String text) {
        message.fields.put("text", text);
    }

    public void zzk(int reason) {
        message.fields.put("reason", reason);
    }

    public Object zzc() {
        return message;
    }
}

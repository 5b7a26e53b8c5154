/* Stand-in builder of a billing context record. */
package com.google.android.gms.internal.play_billing;

public final class zzfu {
    final zzfw message = new zzfw();

    public void zzi(int value) {
        message.fields.put("value", value);
    }

    public Object zzc() {
        return message;
    }
}

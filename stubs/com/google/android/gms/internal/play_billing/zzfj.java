/* Stand-in for a billing log message: its fields by name. */
package com.google.android.gms.internal.play_billing;

public final class zzfj {
    public final java.util.Map<String, Object> fields = new java.util.LinkedHashMap<>();

    public static zzfh zzv() {
        return new zzfh();
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}

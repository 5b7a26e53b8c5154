/* Stand-in for a billing log message: its fields by name. */
package com.google.android.gms.internal.play_billing;

public final class zzfb {
    public final java.util.Map<String, Object> fields = new java.util.LinkedHashMap<>();

    public static zzfa zzv() {
        return new zzfa();
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}

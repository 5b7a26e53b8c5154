/* Stand-in for a billing log message: its fields by name. */
package com.google.android.gms.internal.play_billing;

public final class zzff {
    public final java.util.Map<String, Object> fields = new java.util.LinkedHashMap<>();

    public static zzfe zzv() {
        return new zzfe();
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}

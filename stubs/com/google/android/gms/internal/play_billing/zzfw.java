/* Stand-in for a billing log message: its fields by name. */
package com.google.android.gms.internal.play_billing;

public final class zzfw {
    public final java.util.Map<String, Object> fields = new java.util.LinkedHashMap<>();

    public static zzfu zzv() {
        return new zzfu();
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}

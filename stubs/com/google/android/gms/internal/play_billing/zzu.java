/* Stand-in for an immutable list factory. */
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class zzu {
    public static List zzj(List list) {
        return Collections.unmodifiableList(new java.util.ArrayList(list));
    }

    public static List zzk() {
        return Collections.emptyList();
    }
}

/* Stand-in for the billing client logger: keeps and logs each record. */
package i2;

import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    public final List<Object> records = new ArrayList<>();

    public void f(com.google.android.gms.internal.play_billing.zzfb failure) {
        records.add(failure);
        android.util.Log.d("BillingLogger", failure.toString());
    }

    public void g(com.google.android.gms.internal.play_billing.zzff success) {
        records.add(success);
    }
}

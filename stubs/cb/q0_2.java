/* Stand-in for the billing log record factory. */
package cb;

import com.google.android.gms.internal.play_billing.*;

public final class q0_2 {
    public static zzfb G(int reason, int operation, com.android.billingclient.api.c_2 result) {
        zzfh details = zzfj.zzv();
        details.zzj(result.a);
        details.zzi(result.b);
        details.zzk(reason);
        zzfa record = zzfb.zzv();
        record.zzi(details);
        record.zzk(operation);
        return (zzfb) record.zzc();
    }

    public static zzff H(int operation) {
        zzfe record = zzff.zzv();
        record.zzj(operation);
        return (zzff) record.zzc();
    }
}

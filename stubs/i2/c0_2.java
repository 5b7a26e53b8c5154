/* Stand-in timeout: tells the listener that the request timed out. */
package i2;

public final class c0_2 implements Runnable {
    final f_2 listener;

    public c0_2(com.android.billingclient.api.a_2 client, f_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(com.android.billingclient.api.f_2.j, com.google.android.gms.internal.play_billing.zzu.zzk());
    }
}

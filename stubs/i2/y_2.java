/* Stand-in timeout: tells the listener that the request timed out. */
package i2;

public final class y_2 implements Runnable {
    final e_2 listener;

    public y_2(com.android.billingclient.api.a_2 client, e_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(com.android.billingclient.api.f_2.j, null);
    }
}

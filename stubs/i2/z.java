/* Stand-in timeout: tells the listener that the request timed out. */
package i2;

public final class z implements Runnable {
    final h_2 listener;

    public z(com.android.billingclient.api.a_2 client, h_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(com.android.billingclient.api.f_2.j, null);
    }
}

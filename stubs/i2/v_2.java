/* Stand-in timeout: tells the listener that the request timed out. */
package i2;

public final class v_2 implements Runnable {
    final j_2 listener;

    public v_2(com.android.billingclient.api.a_2 client, j_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new java.util.ArrayList());
    }
}

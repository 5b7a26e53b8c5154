/* Stand-in request: answers the purchases held by the client. */
package i2;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class f0_2 implements Callable {
    final a_2 client;
    final i2.f_2 listener;

    /**
     * Type ignored here; Play Billing filters purchases by type.
     */
    public f0_2(a_2 client, String type, i2.f_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.a(f_2.h, new ArrayList<>(client.purchases));
        return null;
    }
}

/* Stand-in request: mode 0 answers purchase history, mode 1 product details for the ids asked. */
package i2;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.d_2;

import com.android.billingclient.api.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class g0_2 implements Callable {
    final a_2 client;
    final Object request;
    final Object listener;
    final int mode;

    public g0_2(a_2 client, Object request, Object listener, int mode) {
        this.client = client;
        this.request = request;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public Object call() {
        if (mode == 0) {
            ((i2.e_2) listener).a(f_2.h, new ArrayList<>(client.purchases));
        } else {
            List details = new ArrayList();
            for (Object product : ((com.android.billingclient.api.e_2) request).a) {
                com.android.billingclient.api.e_2.b_2 p = (com.android.billingclient.api.e_2.b_2) product;
                // Details come from the asked ids alone; Play Billing fetches them from Google
                // Play, omitting unknown products.
                details.add(new d_2(p.a, p.b));
            }
            ((j_2) listener).a(details);
        }
        return null;
    }
}

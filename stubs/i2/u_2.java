/* Stand-in request: answers SKU details for the ids asked. */
package i2;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class u_2 implements Callable {
    final String type;
    final List<String> ids;
    final h_2 listener;

    public u_2(a_2 client, String type, List<String> ids, h_2 listener) {
        this.type = type;
        this.ids = ids;
        this.listener = listener;
    }

    @Override
    public Object call() {
        ArrayList details = new ArrayList();
        for (String id : ids) {
            // Every id gets details unqueried; Play Billing returns only SKUs it finds.
            details.add(new SkuDetails(id, type));
        }
        listener.a(f_2.h, details);
        return null;
    }
}

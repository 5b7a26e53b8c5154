/*
 * Runnable that passes the stored purchase token to activity.acknowledgePurchase on whatever
 * thread executes it.
 */
package app.purchase;

import com.hanngu.q1.RootActivity;

public final class PurchaseTask implements Runnable{
    public final RootActivity activity;
    public final String token;

    public PurchaseTask(RootActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void run() {
        activity.acknowledgePurchase(token);
    }
}

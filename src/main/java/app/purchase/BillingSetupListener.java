/*
 * Billing setup callback that logs the result's b field and runs the stored callback only when the
 * result's a field is 0; a null callback is skipped.
 */
package app.purchase;

import android.util.Log;

public final class BillingSetupListener implements i2.a_2 {
    public final Runnable callback;

    public BillingSetupListener(Runnable callback){
        this.callback = callback;
    }

    @Override
    public final void a(com.android.billingclient.api.c_2 billingResult) {
        Log.e("RootActivity", billingResult.b);
        if(billingResult.a == 0){
            if(callback != null){
                Log.e("startConnection()", "BillingResponseCode >> OK");
                callback.run();
            }
        }
    }
}

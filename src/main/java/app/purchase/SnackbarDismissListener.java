/*
 * Handles a click by calling the snackbar's b(3) and then clearing both dialogOpen and
 * dialogShowing on the activity, in that order.
 */
package app.purchase;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.hanngu.q1.RootActivity;

public final class SnackbarDismissListener implements View.OnClickListener {
    public final RootActivity activity;
    public final Snackbar snackbar;
    public SnackbarDismissListener(RootActivity activity, Snackbar snackbar){
        this.activity = activity;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view){
        snackbar.b(3);
        activity.dialogOpen = false;
        activity.dialogShowing = false;
    }
}

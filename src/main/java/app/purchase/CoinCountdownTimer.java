/*
 * Drains coins on a repeating timer for RootActivity: each tick subtracts one coin and sets
 * adLimitReached from the stored AVAILABLE_XU balance. Each finish restarts the activity's timer
 * while the activity is resumed, and cancels it otherwise.
 */
package app.purchase;

import android.os.CountDownTimer;
import android.util.Log;

import com.hanngu.q1.R;
import com.hanngu.q1.RootActivity;

public final class CoinCountdownTimer extends CountDownTimer {
    public final RootActivity activity;

    public CoinCountdownTimer(RootActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        if (activity.resumed) {
            activity.updateStatus();
            activity.countDownTimer.start();
        } else {
            activity.countDownTimer.cancel();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        RootActivity.subtractCoin(activity, "1");
        String available = AppUtils.getPreference(activity, "AVAILABLE_XU");
        if (!available.isEmpty()) {
            int availableInt = Integer.parseInt(available);
            // Balances of 10 or more clear the flag, balances of 1 to 9 only show a warning toast
            // and leave the flag as it was, and 0 or below set it; an empty preference changes
            // nothing.
            if (availableInt >= 10) {
                activity.adLimitReached = false;
            } else if (availableInt > 0 && availableInt < 10) {
                AppUtils.showToast(activity, activity.getString(R.string.so_du_tai_khoan));
                Log.e("RootActivity", "Số dư tài khoản đã nhỏ hơn 10");
            } else {
                activity.adLimitReached = true;
            }
        }
    }
}

/*
 * Runs a five-second number draw for the play screen: every 100 ms a random two-digit number is
 * shown and the activity's drawProgress advances the progress bar, and on finish a final number is
 * drawn and compared with the chosen one. A match adds the activity's coinAmount; a miss subtracts
 * 5 through RootActivity.subtractCoin and shows the AVAILABLE_XU preference. Either way the status
 * is updated and drawPending is cleared so the next draw can start.
 */
package app.purchase;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hanngu.q1.R;
import com.hanngu.q1.RootActivity;

import java.util.Random;

public final class LuckyCountdownTimer extends CountDownTimer {
    public final RootActivity activity;
    public final TextView tvLuckyNumber;
    public final ProgressBar progressBar;
    public final String luckyNumber;
    public final TextView messageTV;

    public LuckyCountdownTimer(RootActivity activity, TextView tvLuckyNumber, ProgressBar progressBar, String luckyNumber, TextView messageTV){
        // 5000 ms in total with a tick every 100 ms, so drawProgress, reset to 0 by the caller,
        // climbs by one per tick to about 50.
        super(5000, 100);
        this.activity = activity;
        this.tvLuckyNumber = tvLuckyNumber;
        this.progressBar = progressBar;
        this.luckyNumber = luckyNumber;
        this.messageTV = messageTV;
    }

    @Override
    public final void onTick(long l) {
        Random rand = new Random();
        // nextInt(100) gives 0 to 99; single digits get a leading zero so the display always has
        // two characters, e.g. 7 shows as "07".
        int genNumber = rand.nextInt(100);
        if(genNumber < 10){
            tvLuckyNumber.setText("0" + Integer.toString(genNumber));
        } else {
            tvLuckyNumber.setText(Integer.toString(genNumber));
        }
        activity.drawProgress++;
        progressBar.setProgress(activity.drawProgress);
    }

    @Override
    public final void onFinish() {
        Random rand = new Random();

        // An empty chosen number skips the draw, the coin change and the status update.
        if (!luckyNumber.isEmpty()) {
            // parseInt throws NumberFormatException on non-numeric input; "7" and "07" both parse
            // to 7 and so both match a draw of 7.
            int chosenNumber = Integer.parseInt(this.luckyNumber);
            int genNumber = rand.nextInt(100);

            if (genNumber < 10) {
                tvLuckyNumber.setText("0" + Integer.toString(genNumber));
            } else {
                tvLuckyNumber.setText(Integer.toString(genNumber));
            }

            if (genNumber == chosenNumber) {
                Log.e("playXu", activity.getString(R.string.playxu_lucky));
                messageTV.setText(activity.getString(R.string.playxu_lucky));
                activity.addCoin(activity.coinAmount);
            } else {
                Log.e("playXu", activity.getString(R.string.playxu_not_lucky));
                messageTV.setText(activity.getString(R.string.playxu_not_lucky));
                RootActivity.subtractCoin(activity, "5");
                // Read after the subtraction, for the balance shown in the log and toast.
                String obtainedXu = AppUtils.getPreference(activity, "AVAILABLE_XU");
                Log.e("playXu", activity.getString(R.string.playxu_tru_xu) + " -5 xu. " + activity.getString(R.string.so_du_end) + ": " + obtainedXu + " xu");
                AppUtils.showToast(activity, activity.getString(R.string.playxu_tru_xu) + " -5 xu. " + activity.getString(R.string.so_du_end) + ": " + obtainedXu + " xu");
            }

            activity.updateStatus();
        }

        // Clearing this flag lets PlayXuClickListener start another draw.
        activity.drawPending = false;
    }
}

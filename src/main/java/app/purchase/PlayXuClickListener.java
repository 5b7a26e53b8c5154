/*
 * Starts one lucky-number draw when the play button is clicked. It needs a network, a stored
 * AVAILABLE_XU balance above 10 and no draw already pending, tracked by the activity's
 * drawPending flag; otherwise it shows a message instead. A new draw cancels any previous timer,
 * resets drawProgress and hands the entered number to a LuckyCountdownTimer, which clears
 * drawPending when it finishes.
 */
package app.purchase;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hanngu.q1.R;
import com.hanngu.q1.RootActivity;

public final class PlayXuClickListener implements View.OnClickListener {
    public final RootActivity activity;
    public final TextView stakeInput;
    public final TextView numberView;
    public final TextView messageView;
    public final ProgressBar progressBar;

    public PlayXuClickListener(RootActivity activity, TextView stakeInput, TextView numberView, TextView messageView, ProgressBar progressBar){
        this.activity = activity;
        this.stakeInput = stakeInput;
        this.numberView = numberView;
        this.messageView = messageView;
        this.progressBar = progressBar;
    }

    @Override
    public final void onClick(View v){
        if (AppUtils.isNetworkAvailable(activity)) {
            String obtainedXu = AppUtils.getPreference(activity, "AVAILABLE_XU");
            // A missing preference arrives as an empty string and gets the same message as a low
            // balance.
            if(obtainedXu.isEmpty()){
                Log.e("playXu", activity.getString(R.string.playxu_police));
                messageView.setText(activity.getString(R.string.playxu_police));
            }else if(Integer.valueOf(obtainedXu) > 10) {
                if(!activity.drawPending) {
                    // Set before starting so further clicks during the five-second draw get the
                    // wait message.
                    activity.drawPending = true;
                    String chosenNumber = stakeInput.getText().toString();

                    // luckyTimer holds the running timer; cancelling stops its ticks before it
                    // is replaced.
                    if(activity.luckyTimer != null){
                        activity.luckyTimer.cancel();
                    }
                    Log.e("playXu", activity.getString(R.string.playxu_process));
                    messageView.setText(activity.getString(R.string.playxu_process));
                    // Reset so the progress bar counts from zero for this draw.
                    activity.drawProgress = 0;
                    activity.luckyTimer = new LuckyCountdownTimer(activity, numberView, progressBar, chosenNumber, messageView);
                    activity.luckyTimer.start();
                }else{
                    Log.e("playXu", activity.getString(R.string.playxu_wait_result));
                    messageView.setText(activity.getString(R.string.playxu_wait_result));
                }

            }else{
                Log.e("playXu", activity.getString(R.string.playxu_police));
                messageView.setText(activity.getString(R.string.playxu_police));
            }
        }else{
            Log.e("playXu", activity.getString(R.string.loi_ket_noi));
            AppUtils.showToast(activity, activity.getString(R.string.loi_ket_noi));
        }
    }
}

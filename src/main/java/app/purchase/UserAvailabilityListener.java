/*
 * Handles a user's STATUS record and copies it into local preferences before the main page loads.
 * A JSON value with a "result" array overwrites the stored times, coin counts and ad count, and
 * increments the active count. A null or empty value seeds default preferences, but only if
 * TIME_SETUP was never set. Both paths then call activity.writeStatus for the user and either run
 * init() or load RootActivity.loadedUrl in the WebView. Malformed JSON or an error shows the
 * bundled error page instead.
 */
package app.purchase;

import android.util.Log;

import com.hanngu.q1.RootActivity;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserAvailabilityListener implements r5.o {
    public final RootActivity activity;
    public final r5.g_2 database;
    public final String userId;

    public UserAvailabilityListener(
            RootActivity activity, r5.g_2 database, String userId) {
        this.activity = activity;
        this.database = database;
        this.userId = userId;
    }

    @Override
    public void a(r5.b_2 databaseError) {
        activity.webView.loadUrl("file:///android_asset/html/loimang.html");
        Log.e("checkUserIsAvailable", "DatabaseError >> ", databaseError.b());
    }

    @Override
    public void b(r5.a_2 dataSnapshot) {
        String pathStatus = "/GTHN_Q1_DATA_PAY/USERS/" + userId + "/STATUS";

        database.b(pathStatus).b(this);
        String valueChecked = a6.a_2.b(dataSnapshot.a.b.getValue(), String.class);
        Log.e("checkUserIsAvailable", "result checked >> " + valueChecked);
        if (valueChecked != null && !valueChecked.isEmpty()) {
            try {
                JSONObject startObject = new JSONObject(valueChecked);
                JSONArray jsonArray = startObject.getJSONArray("result");
                String timeSetup = "",
                        timePay = "",
                        packCoin = "",
                        rewardCoin = "",
                        availableXu = "",
                        countActive = "",
                        countAd = "";
                // Only the last array element counts, and keys missing from it become empty
                // strings that are stored as they are.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    timeSetup = object.optString("TIME_SETUP");
                    timePay = object.optString("TIME_PAY");
                    packCoin = object.optString("PACK_COIN");
                    rewardCoin = object.optString("REWARD_COIN");
                    availableXu = object.optString("AVAILABLE_XU");
                    countActive = object.optString("COUNT_ACTIVE");
                    countAd = object.optString("COUNT_AD");
                }
                // A local COUNT_ACTIVE takes precedence over the server's value, so a stored 4
                // becomes 5 whatever the server says. With nothing stored locally, the server's
                // value is used instead, so 2 becomes 3.
                int countAc;
                String countActiveCheck = AppUtils.getPreference(activity, "COUNT_ACTIVE");
                if (!countActiveCheck.isEmpty()) {
                    countAc = Integer.parseInt(countActiveCheck);
                } else {
                    countAc = Integer.parseInt(countActive);
                }
                countAc++;

                AppUtils.setPreference(activity, "TIME_SETUP", timeSetup);
                AppUtils.setPreference(activity, "TIME_PAY", timePay);
                AppUtils.setPreference(activity, "PACK_COIN", packCoin);
                AppUtils.setPreference(activity, "REWARD_COIN", rewardCoin);
                AppUtils.setPreference(activity, "AVAILABLE_XU", availableXu);
                AppUtils.setPreference(activity, "COUNT_ACTIVE", Integer.toString(countAc));
                AppUtils.setPreference(activity, "COUNT_AD", countAd);

                activity.writeStatus(userId);

                // When loadedUrl, which LoginListener sets from WEB_HELP, is empty, the activity's
                // init() runs instead of a page load.
                if (RootActivity.loadedUrl.isEmpty()) {
                    activity.init();
                } else {
                    activity.webView.loadUrl(RootActivity.loadedUrl);
                }

                Log.e("checkUserIsAvailable", "Available, value save all.");
            } catch (JSONException e) {
                activity.webView.loadUrl("file:///android_asset/html/loimang.html");
                Log.e("checkUserIsAvailable", "JSONException", e);
            }
        } else {
            String storedTimeSetup = AppUtils.getPreference(activity, "TIME_SETUP");
            // The defaults are seeded once: all four time preferences get the current date, the
            // counts start at 0 with COUNT_ACTIVE at 1, and AVAILABLE_XU starts at rewardStart
            // from the START_FIRST config, which defaults to 30.
            if (storedTimeSetup.isEmpty()) {
                Date date = new Date();
                String formattedCurrentDate = activity.dateFormat.format(date);
                AppUtils.setPreference(activity, "TIME_SETUP", formattedCurrentDate);
                AppUtils.setPreference(activity, "TIME_LOGIN", formattedCurrentDate);
                AppUtils.setPreference(activity, "TIME_PAY", formattedCurrentDate);
                AppUtils.setPreference(activity, "TIME_LOGOUT", formattedCurrentDate);
                AppUtils.setPreference(activity, "PACK_COIN", "0");
                AppUtils.setPreference(activity, "REWARD_COIN", "0");
                AppUtils.setPreference(activity, "AVAILABLE_XU", activity.rewardStart);
                AppUtils.setPreference(activity, "COUNT_ACTIVE", "1");
                AppUtils.setPreference(activity, "COUNT_AD", "0");
            }

            activity.writeStatus(userId);

            if (RootActivity.loadedUrl.isEmpty()) {
                activity.init();
            } else {
                activity.webView.loadUrl(RootActivity.loadedUrl);
            }

            String path = "/GTHN_Q1_DATA_PAY/USERS/" + userId + "/STATUS";
            database.b(path).b(this);
            Log.e("checkUserIsAvailable", "No available, value first created all.");
        }
    }
}

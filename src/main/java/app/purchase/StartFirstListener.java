/*
 * Handles the START_FIRST configuration record, a JSON string whose "result" array supplies the
 * product ids, timer delay, ad settings, reward amounts and latest version. It copies these values
 * onto RootActivity, filling in defaults, then uses the stored VERSION_LATEST preference to tell a
 * first start from a later one. A first start stores the version and a user id built from
 * ANDROID_ID and the device name, hands the record to userDbRef under that id and LOGIN, and calls
 * RootActivity.initUserLogin. A later start compares the latest version with build 130, and may
 * open the update screen and stop. Otherwise it refreshes the stored user id before the same
 * initUserLogin call.
 */
package app.purchase;

import android.provider.Settings;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.Log;

import com.hanngu.q1.R;
import com.hanngu.q1.RootActivity;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StartFirstListener implements r5.o {
    public final RootActivity activity;

    public StartFirstListener(RootActivity rootActivity) {
        activity = rootActivity;
    }

    @Override
    public void a(r5.b_2 databaseError) {
        // On an error, the bundled error page is shown and no configuration is applied.
        activity.webView.loadUrl("file:///android_asset/html/loimang.html");
        Log.e("startFirst", "DatabaseError >> ", databaseError.b());
    }

    @Override
    public void b(r5.a_2 dataSnapshot) {
        activity.database.b("/GTHN_Q1_DATA_PAY/START_FIRST").b(this);
        String valueChecked = a6.a_2.b(dataSnapshot.a.b.getValue(), String.class);
        Log.e("startFirst", "String checked >> " + valueChecked);
        if (valueChecked != null && !valueChecked.isEmpty()) {
            try {
                JSONObject startObject = new JSONObject(valueChecked);
                JSONArray jsonArray = startObject.getJSONArray("result");
                String versionLatest = "", numDayUpdate = "", productId = "", idProductKm = "", timeDelay = "60",
                        permissionAd = "", zoneAdmob = "", rewardStart = "", rewardCoin = "0", rewardAdM = "0",
                        rewardPlay = "";
                // The last object in the array wins, and missing keys become empty strings. With
                // an empty array TIME_DELAY stays "60", while REWARD_COIN and REWARD_AD_M stay
                // "0", which is not empty, so their later fallbacks do not apply.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    versionLatest = object.optString("VERSION_LATEST");
                    numDayUpdate = object.optString("NUMDAY_UPDATE");
                    idProductKm = object.optString("ID_PRODUCT_KM");
                    productId = object.optString("ID_PRODUCT");
                    timeDelay = object.optString("TIME_DELAY");
                    permissionAd = object.optString("PERMISSION_AD");
                    zoneAdmob = object.optString("ZONE_ADMOB");
                    rewardStart = object.optString("REWARD_START");
                    rewardCoin = object.optString("REWARD_COIN");
                    rewardAdM = object.optString("REWARD_AD_M");
                    rewardPlay = object.optString("REWARD_PLAY");
                }
                String day = (String) DateFormat.format("dd", new Date());
                String month = (String) DateFormat.format("MM", new Date());
                Log.e("startFirst", day + "|" + month);
                // The promotional id is used only when both ids are set and the day of the month
                // equals the month number, as on 05/05 or 12/12; on other days the regular id is
                // used, and the fixed card_xu.5.0 is used if either id is missing.
                if (productId.isEmpty() || idProductKm.isEmpty()) {
                    activity.productId = "card_xu.5.0";
                } else if (day.equalsIgnoreCase(month)) {
                    activity.productId = idProductKm;
                } else {
                    activity.productId = productId;
                }

                // TIME_DELAY has no fallback here, so an element without it leaves timerSeconds as
                // an empty string.
                activity.timerSeconds = timeDelay;
                // Ads are enabled only when PERMISSION_AD equals "true", ignoring case; any other
                // value, including an empty one, disables them.
                activity.adsReady = permissionAd.equalsIgnoreCase("true");
                if (!zoneAdmob.isEmpty()) {
                    activity.adUnitId = zoneAdmob;
                } else {
                    activity.adUnitId = activity.getString(R.string.ADMOB_INTERSTITIAL_ID_ME);
                }
                // Each empty string falls back to a fixed default, while any non-empty value, even
                // "0", is kept as given.
                activity.rewardStart = !rewardStart.isEmpty() ? rewardStart : "30";
                activity.coinAmount = !rewardPlay.isEmpty() ? rewardPlay : "500";
                activity.rewardCoin = !rewardCoin.isEmpty() ? rewardCoin : "30";
                activity.rewardAdM = !rewardAdM.isEmpty() ? rewardAdM : "5";
                String storedVersion = AppUtils.getPreference(activity, "VERSION_LATEST");
                if (storedVersion.isEmpty()) {
                    Log.e("startFirst", "First start for the user");
                    String deviceName = AppUtils.getDeviceName();
                    // The user id joins ANDROID_ID and the device name with an underscore; later
                    // starts rebuild it the same way and compare it with the stored USER_ID.
                    String userId =
                            Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID)
                                    + "_"
                                    + deviceName;
                    AppUtils.setPreference(activity, "VERSION_LATEST", versionLatest);
                    AppUtils.setPreference(activity, "USER_ID", userId);
                    activity.userDbRef.c(userId).c("LOGIN").e(valueChecked);
                    RootActivity.initUserLogin(activity, userId);
                } else {
                    // Version code of this build
                    String versionCurrent = Integer.toString(130);
                    // No update is pending when the server gives no version or gives 130;
                    // TIME_UPDATE is cleared, so no earlier stamp is carried into a later update
                    // countdown.
                    if (versionLatest.isEmpty() || versionLatest.equalsIgnoreCase(versionCurrent)) {
                        AppUtils.setPreference(activity, "TIME_UPDATE", "");
                        AppUtils.showToast(
                                activity, "Version " + versionCurrent + " is the latest version");
                        Log.e("startFirst", "Version " + versionCurrent + " is the latest version");
                    } else {
                        // The stored version and TIME_UPDATE step through states; for example,
                        // with the server at 131, a start with stored 130 and no stamp stores 131,
                        // the next start sees 131, stores 130 and stamps TIME_UPDATE, and later
                        // starts count the days since that stamp.
                        if (!storedVersion.equalsIgnoreCase(versionCurrent)) {
                            AppUtils.setPreference(activity, "VERSION_LATEST", versionCurrent);
                            Date date = new Date();
                            String formattedTimeUpdate = activity.dateFormat.format(date);
                            AppUtils.setPreference(activity, "TIME_UPDATE", formattedTimeUpdate);
                            Log.e("startFirst",
                                    "Version old update required after 7 days starting from "
                                            + formattedTimeUpdate);
                        } else {
                            long diffDays = 0;
                            try {
                                String timeUpdate = AppUtils.getPreference(activity, "TIME_UPDATE");
                                if (timeUpdate.isEmpty()) {
                                    AppUtils.setPreference(activity, "VERSION_LATEST", versionLatest);
                                } else {
                                    Date now = new Date();
                                    Date dateUpdate = activity.dateFormat.parse(timeUpdate);
                                    long diff = now.getTime() - dateUpdate.getTime();
                                    // Whole days are truncated, so 7 days and 23 hours gives 7; a
                                    // ParseException leaves diffDays at 0, so the update form is
                                    // not shown.
                                    diffDays = diff / DateUtils.DAY_IN_MILLIS;
                                    Log.e("startFirst", "Pass days update >> " + diffDays);
                                }
                            } catch (ParseException e) {
                                Log.e("startFirst", "ParseException >> ", e);
                            }
                            // The form appears only when the days strictly exceed NUMDAY_UPDATE,
                            // default 7: 8 days triggers it and 7 does not. Returning here skips
                            // initUserLogin, so no login read starts on this run.
                            if (diffDays > Long.valueOf(!numDayUpdate.isEmpty() ? numDayUpdate : "7")) {
                                activity.startMenuId = "";
                                activity.startContentId = "cap_nhat_app";
                                // Message 1 is posted to jsHandler after 1 ms, with cap_nhat_app
                                // as the content id and an empty menu id.
                                activity.jsHandler.sendMessageDelayed(
                                        activity.jsHandler.obtainMessage(1), 1);
                                Log.e("startFirst", "Show form update new version");
                                return;
                            } else {
                                AppUtils.showToast(
                                        activity, "There is a new version waiting for you to update");
                                Log.e("startFirst", "There is a new version waiting for you to update");
                            }
                        }
                    }

                    String deviceName = AppUtils.getDeviceName();
                    String userId =
                            Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID)
                                    + "_"
                                    + deviceName;
                    String userIdOld = AppUtils.getPreference(activity, "USER_ID");
                    // The LOGIN record is handed to userDbRef again only when no id is stored or
                    // the rebuilt id differs from the stored one, ignoring case.
                    if (userIdOld.isEmpty() || !userIdOld.equalsIgnoreCase(userId)) {
                        AppUtils.setPreference(activity, "USER_ID", userId);
                        activity.userDbRef.c(userId).c("LOGIN").e(valueChecked);
                    }
                    RootActivity.initUserLogin(activity, userId);
                }
            } catch (JSONException e) {
                activity.webView.loadUrl("file:///android_asset/html/loimang.html");
                Log.e("startFirst", "JSONException >> ", e);
            }
        } else {
            activity.webView.loadUrl("file:///android_asset/html/loimang.html");
            Log.e("startFirst", "null");
        }
    }
}

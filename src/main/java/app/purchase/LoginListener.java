/*
 * Handles the result of reading a user's LOGIN record, a JSON string whose "result" array supplies
 * the start and help URLs, base URLs, menu and content ids and title texts for RootActivity. Once
 * those values are applied it calls RootActivity.checkUserAvailable for the same user, so the
 * status check runs only after a login record parses. An error, a null or empty value, or
 * malformed JSON loads the bundled loimang.html page instead.
 */
package app.purchase;

import android.util.Log;

import com.hanngu.q1.RootActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoginListener implements r5.o {
    public final RootActivity activity;
    public final String userId;

    public LoginListener(RootActivity rootActivity, String userId) {
        this.activity = rootActivity;
        this.userId = userId;
    }

    @Override
    public void a(r5.b_2 databaseError) {
        // On an error, the bundled error page replaces whatever the WebView showed, and the error
        // is logged.
        activity.webView.loadUrl("file:///android_asset/html/loimang.html");
        Log.e("login", "DatabaseError >> ", databaseError.b());
    }

    @Override
    public void b(r5.a_2 dataSnapshot) {
        String pathUserLogin = "/GTHN_Q1_DATA_PAY/USERS/" + userId + "/LOGIN";
        activity.database.b(pathUserLogin).b(this);
        String valueChecked = a6.a_2.b(dataSnapshot.a.b.getValue(), String.class);
        Log.e("login", "String checked >> " + valueChecked);
        if (valueChecked != null && !valueChecked.isEmpty()) {
            try {
                JSONObject startObject = new JSONObject(valueChecked);
                JSONArray jsonArray = startObject.getJSONArray("result");
                String baseUrl = "",
                        baseRes = "",
                        loadedUrl = "",
                        startUrl = "",
                        startMenuId = "",
                        startContentId = "",
                        infTitle = "",
                        infSubtitle = "",
                        message = "Logged in successfully";
                // Each element overwrites the previous values, so only the last object in the
                // array takes effect, and keys missing from it become empty strings through
                // optString.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    startUrl = object.optString("WEB_MAIN");
                    loadedUrl = object.optString("WEB_HELP");
                    baseUrl = object.optString("BASE_URL");
                    baseRes = object.optString("BASE_RES");
                    infTitle = object.optString("TEXT_H1");
                    infSubtitle = object.optString("TEXT_H2");
                    startMenuId = object.optString("START_MENU_ID");
                    startContentId = object.optString("START_CONTENT_ID");
                    message = object.optString("MESS");
                }

                activity.startMenuId = startMenuId;
                activity.startContentId = startContentId;
                activity.infTitle = infTitle;
                activity.infSubtitle = infSubtitle;
                RootActivity.startUrl = startUrl;
                RootActivity.loadedUrl = loadedUrl;
                // Without a BASE_URL the bundled HTML folder is used, and the start menu is forced
                // to menu_af_q1 in place of START_MENU_ID.
                if (baseUrl.isEmpty()) {
                    RootActivity.baseUrl = "file:///android_asset/HanNguHTML/public_html/";
                    activity.startMenuId = "menu_af_q1";
                } else {
                    RootActivity.baseUrl = baseUrl;
                }
                RootActivity.baseRes = baseRes;

                RootActivity.checkUserAvailable(activity, userId);

                // An element without MESS yields an empty message and no toast; the default
                // success text is shown only when the array is empty.
                if (!message.isEmpty()) {
                    AppUtils.showToast(activity, message);
                }
            } catch (JSONException e) {
                activity.webView.loadUrl("file:///android_asset/html/loimang.html");
                Log.e("login", "JSONException >> ", e);
            }
        } else {
            activity.webView.loadUrl("file:///android_asset/html/loimang.html");
            Log.e("login", "null");
        }
    }
}

/* Stand-in for consent information, kept in the app preferences; the update always succeeds. */
package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInfo {
    final SharedPreferences prefs;

    public ConsentInfo(Context context) {
        prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public interface UpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface UpdateFailureListener {
        void onConsentInfoUpdateFailure(x4.e_2 error);
    }

    public void requestConsentInfoUpdate(Activity activity, UpdateSuccessListener success, UpdateFailureListener failure) {
        // Always posts success, never failure; the UMP SDK's update queries a server and can fail.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return prefs.getBoolean("obtained", false);
    }

    public void obtained() {
        prefs.edit().putBoolean("obtained", true).apply();
    }
}

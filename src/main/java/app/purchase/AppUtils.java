/*
 * Static Android helpers used by the purchase classes: a short toast, title-casing for the device
 * name, string reads and writes in the default shared preferences, and a connectivity check.
 * getPreference returns an empty string for a missing key, so callers test isEmpty rather than
 * null.
 */
package app.purchase;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

public final class AppUtils {
    public static void showToast(Context context, CharSequence msg){
        int duration = Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(context, msg, duration);
        toast.show();
    }

    /**
     * Uppercases the first letter at the start or after any whitespace and keeps every other
     * character as is; a leading non-letter does not use up the capital, so "3d view" becomes "3D
     * View". Null or empty input is returned unchanged.
     */
    public static String toTitleCase(String in) {
        if(TextUtils.isEmpty(in)) {
            return in;
        }
        boolean upcase = true;
        char[] cSentences = in.toCharArray();
        String outString = "";
        for (char currentChar : cSentences){
            if(upcase && Character.isLetter(currentChar)) {
                upcase = false;
                outString+= Character.toUpperCase(currentChar);
            }
            else {if(Character.isWhitespace(currentChar)) upcase=true;
                outString+=currentChar;
            }
        }
        return outString;
    }



    public static String getDeviceName(){
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The comparison is case-sensitive; for manufacturer "samsung" and model "SM-G960F" the
        // result is "Samsung SM-G960F", and only the manufacturer part is title-cased in that
        // branch.
        if (model.startsWith(manufacturer)) {
            return toTitleCase(model);
        } else {
            return toTitleCase(manufacturer) + " " + model;
        }
    }

    public static String getPreference(Context context , String key){
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The manager is asked for the active network on each of the three calls; a null network
        // short-circuits to false.
        return (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected());
    }

    public static void setPreference(Context context, String key, String value){
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit() writes synchronously on the calling thread and its boolean result is ignored.
        editor.commit();
    }
}

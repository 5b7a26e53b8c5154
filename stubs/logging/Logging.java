/* Stand-in for the transport debug log. */
package logging;

public final class Logging {
    public static void debug(String tag, String format, Object arg) {
        android.util.Log.d(tag, String.format(format, arg));
    }
}

/* Stand-in for the permission check helper. */
package compat;

public final class ContextHelper {
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}

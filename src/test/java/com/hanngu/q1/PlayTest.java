/*
 * Tests the play screen. Looper time is advanced with idleFor to fire the coin timer and finish
 * draws, and results are checked in preferences, the published STATUS, the message view and
 * toasts. Other tests cover the radio groups, the guide snackbar and the permission result.
 * storedXu reads AVAILABLE_XU from the STATUS JSON that writeStatus produced.
 */
package com.hanngu.q1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import app.purchase.AppUtils;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    static String storedXu() throws Exception {
        return new JSONObject((String) Host.read("USERS/" + Host.userId() + "/STATUS"))
                .getJSONArray("result").getJSONObject(0).getString("AVAILABLE_XU");
    }

    static TextView message(RootActivity activity) {
        return activity.findViewById(R.id.playMessage);
    }

    @Test
    public void coinTimerTakesOneXuEachPeriodAndWarnsBelowTen() throws Exception {
        RootActivity activity = Host.start();
        AppUtils.setPreference(activity, "AVAILABLE_XU", "9");
        // One 60-second period takes one xu, 9 becomes 8, and a balance under ten raises the
        // low-balance toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("8", AppUtils.getPreference(activity, "AVAILABLE_XU"));
        assertEquals("8", storedXu());
        assertEquals(activity.getString(R.string.so_du_tai_khoan), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coinTimerPeriodComesFromStartDataTimeDelay() throws Exception {
        String start = (String) Host.read("START_FIRST");
        // With TIME_DELAY 20 and a stored balance of 50, 61 seconds cover the periods ending at
        // 20, 40 and 60: 50 - 3 = 47.
        Host.ref("START_FIRST").e(start.replace("\"TIME_DELAY\":\"60\"", "\"TIME_DELAY\":\"20\""));
        Host.ref("USERS/" + Host.userId() + "/STATUS").e("{\"result\":[{\"AVAILABLE_XU\":\"50\",\"COUNT_ACTIVE\":\"1\"}]}");
        RootActivity activity = Host.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("47", AppUtils.getPreference(activity, "AVAILABLE_XU"));
    }

    @Test
    public void emptyStakeDrawLeavesTheBalanceAndFreesPlay() {
        RootActivity activity = Host.start();
        String before = AppUtils.getPreference(activity, "AVAILABLE_XU");
        activity.findViewById(R.id.playXu).performClick();
        // An empty stake leaves the balance unchanged. After the 6-second draw, play is free
        // again, so the next click shows the in-progress message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(before, AppUtils.getPreference(activity, "AVAILABLE_XU"));
        ((TextView) activity.findViewById(R.id.stakeInput)).setText("42");
        activity.findViewById(R.id.playXu).performClick();
        assertEquals(activity.getString(R.string.playxu_process), message(activity).getText().toString());
    }

    @Test
    public void missedDrawCostsFiveXuAndWaitsForTheRunningOne() throws Exception {
        RootActivity activity = Host.start();
        ((TextView) activity.findViewById(R.id.stakeInput)).setText("100");
        activity.findViewById(R.id.playXu).performClick();
        assertEquals(activity.getString(R.string.playxu_process), message(activity).getText().toString());
        // A second click while a draw is running only shows the wait message.
        activity.findViewById(R.id.playXu).performClick();
        assertEquals(activity.getString(R.string.playxu_wait_result), message(activity).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(activity.getString(R.string.playxu_not_lucky), message(activity).getText().toString());
        // The missed draw costs five xu: 30 - 5 = 25, both stored and shown in the toast.
        assertEquals("25", storedXu());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(": 25 xu"));
        assertFalse(activity.drawPending);
    }

    @Test
    public void playIsRefusedWithTenXuOrWithoutNetwork() {
        RootActivity activity = Host.start();
        AppUtils.setPreference(activity, "AVAILABLE_XU", "10");
        activity.findViewById(R.id.playXu).performClick();
        // A balance of exactly ten is refused. With no active network the click only shows the
        // connection-error toast.
        assertEquals(activity.getString(R.string.playxu_police), message(activity).getText().toString());
        assertFalse(activity.drawPending);
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.playXu).performClick();
        assertEquals(activity.getString(R.string.loi_ket_noi), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pairedRadioGroupsExcludeEachOtherAndMakeTheStake() {
        RootActivity activity = Host.start();
        ((RadioButton) activity.findViewById(R.id.rbOne3)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.rbTwo7)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.rbThree2)).setChecked(true);
        // Checking group three unchecks group one. Groups two and three give the stake "72", and
        // the search box shows "##".
        assertFalse(((RadioButton) activity.findViewById(R.id.rbOne3)).isChecked());
        assertEquals("72", ((TextView) activity.findViewById(R.id.stakeInput)).getText().toString());
        assertEquals("##", ((TextView) activity.findViewById(R.id.searchBox)).getText().toString());
    }

    @Test
    public void snackbarActionDismissesTheGuide() {
        RootActivity activity = Host.start();
        assertTrue(activity.snackbar.isShown());
        activity.snackbar.action.performClick();
        assertFalse(activity.snackbar.isShown());
        assertFalse(activity.dialogOpen || activity.dialogShowing);
    }

    @Test
    public void permissionResultIsCheckedAgain() {
        RootActivity activity = Host.start();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        // The result lists only CAMERA, yet the log still reports "Launcher result: OK".
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.CAMERA"}, new int[]{0});
        assertTrue(ShadowLog.getLogsForTag("PERMISSIONS").stream().anyMatch(l -> l.msg.equals("Launcher result: OK")));
    }
}

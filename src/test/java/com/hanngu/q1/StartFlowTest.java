/*
 * Starts RootActivity through the Host helper and checks two things: the STATUS record under
 * USERS/<id> for a known and a first-time user, and which page the WebView loads when START_FIRST
 * is unreadable or names a version newer than the VERSION_LATEST preference. Each test places its
 * stored values and preferences before Host.start.
 */
package com.hanngu.q1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.purchase.AppUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Parses the string stored at path and returns the first object of its result array; a value
     * that is not JSON of that shape throws and fails the test.
     */
    static JSONObject status(String path) throws Exception {
        return new JSONObject((String) Host.read(path)).getJSONArray("result").getJSONObject(0);
    }

    @Test
    public void knownUserStatusIsWrittenBackWithOneMoreActivation() throws Exception {
        String id = Host.userId();
        Host.ref("USERS/" + id + "/STATUS").e("{\"result\":[{\"TIME_SETUP\":\"2026-01-02 03:04:05\","
                + "\"PACK_COIN\":\"1000\",\"AVAILABLE_XU\":\"250\",\"COUNT_ACTIVE\":\"4\",\"COUNT_AD\":\"2\"}]}");
        RootActivity activity = Host.start();
        JSONObject status = status("USERS/" + id + "/STATUS");
        // One more activation: the seeded COUNT_ACTIVE of 4 comes back as 5, while AVAILABLE_XU
        // and TIME_SETUP keep their seeded values.
        assertEquals("5", status.getString("COUNT_ACTIVE"));
        assertEquals("250", status.getString("AVAILABLE_XU"));
        assertEquals("2026-01-02 03:04:05", status.getString("TIME_SETUP"));
        assertEquals("menu_af_q1", activity.startMenuId);
        assertTrue(((String) Host.read("USERS/" + id + "/LOGIN")).contains("WEB_MAIN"));
    }

    @Test
    public void firstTimeUserGetsDefaultStatus() throws Exception {
        // No STATUS is seeded first, so each field checked below must be a default the start put
        // there.
        RootActivity activity = Host.start();
        JSONObject status = status("USERS/" + Host.userId() + "/STATUS");
        assertEquals("30", status.getString("AVAILABLE_XU"));
        assertEquals("1", status.getString("COUNT_ACTIVE"));
        assertEquals("0", status.getString("PACK_COIN"));
        assertEquals(Host.userId(), AppUtils.getPreference(activity, "USER_ID"));
    }

    @Test
    public void badStartValueShowsNetworkErrorPage() {
        // A START_FIRST value that isn't JSON sends the WebView to the local loimang.html page
        // instead of the start page.
        Host.ref("START_FIRST").e("not json");
        RootActivity activity = Host.start();
        assertEquals("file:///android_asset/html/loimang.html", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void oldVersionPastUpdateDaysShowsUpdateForm() throws Exception {
        AppUtils.setPreference(RuntimeEnvironment.getApplication(), "VERSION_LATEST", "130");
        AppUtils.setPreference(RuntimeEnvironment.getApplication(), "TIME_UPDATE", "2026-01-01 00:00:00");
        // Replacing "130" with "131" makes START_FIRST name a newer version than the
        // VERSION_LATEST preference holds, with TIME_UPDATE already set.
        Host.ref("START_FIRST").e(((String) Host.read("START_FIRST")).replace("\"130\"", "\"131\""));
        RootActivity activity = Host.start();
        assertTrue(shadowOf(activity.webView).getLastLoadedUrl().endsWith("&content=cap_nhat_app"));
    }

    @Test
    public void missingUpdateDaysCountsSevenDays() throws Exception {
        AppUtils.setPreference(RuntimeEnvironment.getApplication(), "VERSION_LATEST", "130");
        AppUtils.setPreference(RuntimeEnvironment.getApplication(), "TIME_UPDATE", "2026-01-01 00:00:00");
        // Same setup, but the NUMDAY_UPDATE entry of 7 is cut from START_FIRST; the update form
        // must still appear, as it does with 7.
        Host.ref("START_FIRST").e(((String) Host.read("START_FIRST")).replace("\"130\"", "\"131\"")
                .replace("\"NUMDAY_UPDATE\":\"7\",", ""));
        RootActivity activity = Host.start();
        assertTrue(shadowOf(activity.webView).getLastLoadedUrl().endsWith("&content=cap_nhat_app"));
    }
}

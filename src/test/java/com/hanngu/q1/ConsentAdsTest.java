/*
 * Checks that ads start only once consent allows them and the start data permits them. The second
 * test edits START_FIRST before the activity starts, so its first read already sees ads forbidden
 * and neither ad object is created.
 */
package com.hanngu.q1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentAdsTest {
    @Test
    public void startGathersConsentThenStartsAds() {
        RootActivity activity = Host.start();
        assertTrue(activity.consentManager.canRequestAds());
        assertTrue(activity.adsReady);
        assertTrue(activity.adView.isLoading());
        assertEquals(activity.getString(R.string.ADMOB_INTERSTITIAL_ID_ME), activity.interstitialAd.getAdUnitId());
    }

    @Test
    public void adsStayOffWhenStartDataForbidsThem() {
        // Written before Host.start so the activity's one-time START_FIRST read sees PERMISSION_AD
        // as "false".
        Host.ref("START_FIRST").e(((String) Host.read("START_FIRST")).replace("\"PERMISSION_AD\":\"true\"", "\"PERMISSION_AD\":\"false\""));
        RootActivity activity = Host.start();
        assertTrue(activity.consentManager.canRequestAds());
        assertNull(activity.adView);
        assertNull(activity.interstitialAd);
    }
}

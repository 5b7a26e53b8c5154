/* Stand-in for an AdMob interstitial: load hands back an ad for the unit id; it shows nothing. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdRequest;

public final class InterstitialAd {
    final String adUnitId;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static void load(android.content.Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd(adUnitId));
    }
}

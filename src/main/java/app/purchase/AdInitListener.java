/*
 * Runs once the Mobile Ads SDK reports initialization: logs each adapter's name, description and
 * latency, then loads a banner into the activity's adView and, when adUnitId is non-empty, an
 * interstitial.
 */
package app.purchase;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.hanngu.q1.R;
import com.hanngu.q1.RootActivity;

import java.util.Map;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final RootActivity activity;
    public AdInitListener(RootActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            Log.e("MyApp", String.format(
                "Adapter name: %s, Description: %s, Latency: %d",
                adapterClass, status.getDescription(), status.getLatency()));
        }

        // The view is looked up only here, after initialization, and stored on the activity so
        // other code reaches the same AdView.
        activity.adView = activity.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
            .build();
        activity.adView.loadAd(adRequest);

        // An empty adUnitId skips the interstitial; a null one would throw here.
        if(!activity.adUnitId.isEmpty()) {
            activity.loadInterstitial();
        }
    }
}

package com.hanngu.q1;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.purchase.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's part only: starts RootActivity and prints what it shows. Run: mvn -q test -Dtest=StartExample */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("URL: " + shadowOf(activity.webView).getLastLoadedUrl());
        System.out.println("xu: " + AppUtils.getPreference(activity, "AVAILABLE_XU"));
    }
}

/*
 * Checks that setting up RootActivity and then running queued main-looper work leaves its WebView
 * on the bundled index page, with menu_af_q1 as the menu and an empty content value.
 */
package com.hanngu.q1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {
    @Test
    public void startLoadsStartPage() {
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:///android_asset/HanNguHTML/public_html/index.html?menu=menu_af_q1&content=",
                shadowOf(activity.webView).getLastLoadedUrl());
    }
}

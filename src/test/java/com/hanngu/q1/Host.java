/*
 * Test helper that starts RootActivity through its full Robolectric lifecycle and reads database
 * values. Both start and read idle the main looper so posted callbacks run before the caller
 * continues. userId builds the key under which the activity stores the user's data.
 */
package com.hanngu.q1;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import app.purchase.AppUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts RootActivity as the host does and reads the database stand-in. */
final class Host {
    static RootActivity start() {
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String userId() {
        // The device's android_id and device name joined by "_", matching the key used under
        // USERS.
        return Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id")
                + "_" + AppUtils.getDeviceName();
    }

    static r5.e_2 ref(String path) {
        return r5.g_2.a(RuntimeEnvironment.getApplication()).b(RootActivity.DATA + path);
    }

    static Object read(String path) {
        Object[] value = new Object[1];
        ref(path).a(new r5.o() {
            public void a(r5.b_2 error) {
            }

            // Keeps the first value delivered and unregisters, so a later change cannot overwrite
            // the result. read returns null if nothing arrives while idling.
            public void b(r5.a_2 snapshot) {
                value[0] = snapshot.a.b.getValue();
                ref(path).b(this);
            }
        });
        idle();
        return value[0];
    }
}

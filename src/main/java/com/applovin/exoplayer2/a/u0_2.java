/*
 * Holds one value that each interface method casts to a different type, so the constructor
 * argument must match the method that will run. The activity-result callback logs which of the
 * audio and camera permissions are held. The store function records every cursor row as a dropped
 * event. The success listener passes a fetched token on, then extracts a time in microseconds for
 * delegation, and the remaining methods forward to other code.
 */
package com.applovin.exoplayer2.a;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.util.Log;
import android.view.View;

import auth.TokenResult;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.hanngu.q1.RootActivity;
import com.vungle.ads.internal.e_2;

import compat.ContextHelper;

import functions.Callback;

import integrity.ChallengeResponse;
import integrity.IntegrityProvider;

import java.util.Map;

import metrics.LogEventDropped;

import persistence.EventStore;

import tokens.TokenReceiver;
import tokens.TokenService;

/** @noinspection rawtypes*/
public final class u0_2 implements com.applovin.exoplayer2.l.p_2.a_2, Callback, SuccessContinuation, OnSuccessListener,
        androidx.activity.result.a_2, e_2.b_2, com.applovin.exoplayer2.e.a_2.d_2, EventStore.Function {
    public final Object owner;

    public u0_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object obj) {
        RootActivity activity = (RootActivity) this.owner;
        Map map = (Map) obj;
        // The returned map is only logged, and the outcome is decided by checking the permissions
        // again.
        Log.d("PERMISSIONS", "Launcher result: " + map.toString());

        boolean bothGranted;
        if (ContextHelper.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED
                && ContextHelper.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            bothGranted = true;
        } else {
            bothGranted = false;
        }
        // The checks run in order: holding both logs OK, and holding only one logs that one's
        // name. If neither is held, Nothing is logged only when notification permission is also
        // missing, and otherwise nothing is logged.
        if (bothGranted) {
            Log.d("PERMISSIONS", "Launcher result: OK");
        } else if (ContextHelper.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            Log.d("PERMISSIONS", "Launcher result: Manifest.permission.RECORD_AUDIO");
        } else if (ContextHelper.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            Log.d("PERMISSIONS", "Launcher result: Manifest.permission.CAMERA");
        } else if (ContextHelper.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            Log.d("PERMISSIONS", "Launcher result: Nothing");
        }
    }

    @Override
    public Object apply(Object obj) {
        EventStore store = (EventStore) this.owner;
        Cursor cursor = (Cursor) obj;
        // Record every row as dropped for having reached the retry limit.
        while (cursor.moveToNext()) {
            // Column 0 is read as the count and column 1 as the log source name.
            int count = cursor.getInt(0);
            String string = cursor.getString(1);
            store.recordDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    @Override
    public void invoke(Object obj) {
        a_2.q((b_2.a_2) this.owner, (b_2) obj);
    }

    @Override
    public void onImpression(View view) {
        com.vungle.ads.g0_2.e((com.vungle.ads.g0_2) this.owner, view);
    }

    @Override
    public void onSuccess(Object obj) {
        TokenService.TokenCallback callback = (TokenService.TokenCallback) this.owner;
        // The callback must also be a TokenReceiver, or the cast on the next line throws
        // ClassCastException.
        String token = ((TokenResult) obj).getToken();
        ((TokenReceiver) callback).accept(token);
    }

    @Override
    public Task then(Object obj) {
        IntegrityProvider chain = (IntegrityProvider) this.owner;
        ChallengeResponse response = (ChallengeResponse) obj;
        // The result is discarded, but parseLong throws NumberFormatException if the project
        // number is not a decimal long.
        Long.parseLong(chain.projectNumber);
        response.getClass();
        throw new NullPointerException("Null nonce");
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Delegates to a on the held object, passing the same time in microseconds.
        return ((com.applovin.exoplayer2.e.p_2) this.owner).a(timeUs);
    }
}

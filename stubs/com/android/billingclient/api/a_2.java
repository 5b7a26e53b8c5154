/*
 * Stand-in for the Play Billing client. No store is reachable here: it connects at once, answers
 * queries with details computed from the ids asked for, holds no purchase unless test code adds
 * one to purchases, and every launched flow ends unpaid (user canceled).
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class a_2 {
    public final i2.n_2 g = new i2.n_2();
    public boolean r = true;
    public final List<Purchase> purchases = new ArrayList<>();
    public b_2 flowParams;
    boolean ready;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Executor executor = Runnable::run;

    public a_2(Context context) {
    }

    public void startConnection(i2.a_2 listener) {
        handler.post(() -> {
            ready = true;
            listener.a(f_2.h);
        });
    }

    public boolean c0() {
        return ready;
    }

    public Handler e0() {
        return handler;
    }

    public c_2 g0() {
        return ready ? f_2.j : f_2.i;
    }

    public Future i0(Callable callable, long timeoutMs, Runnable onTimeout, Handler timeoutHandler) {
        FutureTask task = new FutureTask(callable);
        executor.execute(task);
        timeoutHandler.postDelayed(() -> {
            if (!task.isDone()) {
                task.cancel(true);
                onTimeout.run();
            }
        }, timeoutMs);
        return task;
    }

    public c_2 d0(Activity activity, b_2 params) {
        flowParams = params;
        return f_2.c;
    }

    public c_2 acknowledgePurchase(String token) {
        for (Purchase purchase : purchases) {
            if (token.equals(purchase.getPurchaseToken())) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                return f_2.h;
            }
        }
        return new c_2(8, "Item not owned.");
    }
}

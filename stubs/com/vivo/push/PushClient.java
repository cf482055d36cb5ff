/*
 * Stand-in for the vivo push SDK (not served by any registry): the push client. Turning push on
 * succeeds (state 0, on the main thread) with a registration id made and kept on this machine; no
 * push server is reached and nothing is pushed by itself.
 */
package com.vivo.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.util.VivoPushException;

import java.util.UUID;

public final class PushClient {
    private static volatile PushClient instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean initialized;

    private PushClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static PushClient getInstance(Context context) {
        if (instance == null) {
            synchronized (PushClient.class) {
                if (instance == null) {
                    instance = new PushClient(context);
                }
            }
        }
        return instance;
    }

    public void initialize() throws VivoPushException {
        initialized = true;
    }

    public boolean isSupport() {
        return true;
    }

    public void turnOnPush(IPushActionListener listener) {
        SharedPreferences prefs = prefs();
        if (prefs.getString("reg_id", null) == null) {
            prefs.edit().putString("reg_id", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        answer(listener, initialized ? 0 : 102);
    }

    public void turnOffPush(IPushActionListener listener) {
        prefs().edit().remove("reg_id").apply();
        answer(listener, 0);
    }

    public String getRegId() {
        return prefs().getString("reg_id", null);
    }

    private void answer(IPushActionListener listener, int state) {
        if (listener != null) {
            main.post(() -> listener.onStateChanged(state));
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("vivo_push_stand_in", Context.MODE_PRIVATE);
    }
}

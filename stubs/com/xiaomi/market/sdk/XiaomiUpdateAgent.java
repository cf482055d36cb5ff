/*
 * Stand-in for the Xiaomi app store update SDK (not served by any registry): the app store can't
 * be reached from this machine, so update() tells the listener, on the main thread, that there is
 * no update (status NO_UPDATE, no response); arrange() (download and install the update) has
 * nothing to do.
 */
package com.xiaomi.market.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class XiaomiUpdateAgent {
    public static final int NO_UPDATE = 1;

    private static volatile XiaomiUpdateListener listener;
    private static volatile boolean autoPopup = true;

    private XiaomiUpdateAgent() {
    }

    public static void setUpdateAutoPopup(boolean popup) {
        autoPopup = popup;
    }

    public static void setUpdateListener(XiaomiUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void update(Context context) {
        XiaomiUpdateListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.onUpdateReturned(NO_UPDATE, null));
        }
    }

    public static void arrange() {
    }
}

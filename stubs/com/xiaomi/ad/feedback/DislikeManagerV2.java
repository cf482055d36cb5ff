/*
 * Stand-in for the MIUI ad SDK (not served by any registry): shows the system's "dislike this ad"
 * window. That window belongs to the MIUI ad service, which is not on this machine, so no window
 * shows and the listener is not called.
 */
package com.xiaomi.ad.feedback;

import android.content.Context;

public final class DislikeManagerV2 {
    private static volatile DislikeManagerV2 instance;

    private final Context context;

    private DislikeManagerV2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DislikeManagerV2 getInstance(Context context) {
        if (instance == null) {
            synchronized (DislikeManagerV2.class) {
                if (instance == null) {
                    instance = new DislikeManagerV2(context);
                }
            }
        }
        return instance;
    }

    public void showDislikeWindow(IAdFeedbackListener listener, String packageName, String configKey, String extra) {
    }
}

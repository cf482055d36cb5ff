/*
 * Runnable that opens the ad dislike window. It passes the manager's feedback listener and payload
 * as they are when run executes, not as they were when the runnable was created.
 */
package com.evteria.live.utils;

import com.common.utils.ServiceLocator;
import com.xiaomi.ad.feedback.DislikeManagerV2;

class DislikeWindowRunnable implements Runnable {
    final ADBannerManager manager;

    DislikeWindowRunnable(ADBannerManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        DislikeManagerV2.getInstance(ServiceLocator.getApplication()).showDislikeWindow(manager.feedbackListener, "com.miui.systemAdSolution",
                "systemadsolution_commonadevents",
                manager.payload);
    }
}

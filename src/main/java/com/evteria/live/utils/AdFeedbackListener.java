/*
 * Binder stub that forwards the ad feedback finish callback to the manager's listener. It ignores
 * resultCode and does nothing when no listener is set.
 */
package com.evteria.live.utils;

import com.xiaomi.ad.feedback.IAdFeedbackListener;

class AdFeedbackListener extends IAdFeedbackListener.Stub {
    final ADBannerManager manager;

    AdFeedbackListener(ADBannerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFinished(int resultCode) {
        if (manager.listener != null)
            manager.listener.onFinished();

    }
}

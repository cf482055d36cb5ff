/*
 * Posted on the presenter's handler after a failed recording to show the floating notification's
 * content again.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.view.FloatNotification;

class RecordingFailedRunnable implements Runnable {
    final RecordingSessionListener listener;

    RecordingFailedRunnable(RecordingSessionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        FloatNotification.getInstance().showContent();
    }
}

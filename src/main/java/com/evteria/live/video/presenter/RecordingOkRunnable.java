/*
 * Posted on the presenter's handler after a successful recording to show the floating
 * notification's content again, which startRecording hid.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.view.FloatNotification;

class RecordingOkRunnable implements Runnable {
    final RecordingSessionListener listener;

    RecordingOkRunnable(RecordingSessionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        FloatNotification.getInstance().showContent();
    }
}

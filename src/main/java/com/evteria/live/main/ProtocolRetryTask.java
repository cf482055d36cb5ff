/*
 * Runnable that calls runStartLiveStream with the stored Bundle and the retry count incremented by
 * one.
 */
package com.evteria.live.main;

class ProtocolRetryTask implements Runnable {
    final ProtocolRetryCallback callback;

    ProtocolRetryTask(ProtocolRetryCallback callback) {
        this.callback = callback;
    }

    public void run() {
        callback.activity.runStartLiveStream(callback.bundle, callback.retryCount + 1);
    }
}

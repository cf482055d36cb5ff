/*
 * Runnable that restarts the live stream with the callback's Bundle and its retry count plus one.
 */
package com.evteria.live.main;

class ProtocolPermissionRetryTask implements Runnable {
    final ProtocolPermissionRetryCallback callback;

    ProtocolPermissionRetryTask(final ProtocolPermissionRetryCallback callback) {
        this.callback = callback;
    }

    public void run() {
        callback.activity.runStartLiveStream(callback.bundle, callback.retryCount + 1);
    }
}

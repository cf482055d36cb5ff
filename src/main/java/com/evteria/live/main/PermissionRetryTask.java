/*
 * Runnable that hands control back to the activity's checkAndOpenEditor from the handler queue.
 */
package com.evteria.live.main;

class PermissionRetryTask implements Runnable {
    final PermissionRetryCallback callback;

    PermissionRetryTask(PermissionRetryCallback callback) {
        this.callback = callback;
    }

    public void run() {
        callback.activity.checkAndOpenEditor();
    }
}

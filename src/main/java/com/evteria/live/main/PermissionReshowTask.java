/*
 * Runnable that opens the editor through the activity's checkAndOpenEditor when taken off the
 * handler queue.
 */
package com.evteria.live.main;

class PermissionReshowTask implements Runnable {
    final PermissionReshowCallback callback;

    PermissionReshowTask(PermissionReshowCallback callback) {
        this.callback = callback;
    }

    public void run() {
        callback.activity.checkAndOpenEditor();
    }
}

/*
 * Runnable that calls checkAndOpenEditor on the callback's activity when the handler runs it.
 */
package com.evteria.live.main;

class PermissionRecheckTask implements Runnable {
    final PermissionRecheckCallback callback;

    PermissionRecheckTask(PermissionRecheckCallback callback) {
        this.callback = callback;
    }

    public void run() {
        callback.activity.checkAndOpenEditor();
    }
}

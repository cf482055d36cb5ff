/*
 * Permission callback: denial uses the interface's default onDenied. Success posts a
 * PermissionRetryTask, so the editor check runs after the current callback returns.
 */
package com.evteria.live.main;

import com.common.permission.PermissionUtils;

class PermissionRetryCallback implements PermissionUtils.IPermissionCallback {
    final LiveMainActivity activity;

    PermissionRetryCallback(LiveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(boolean askAgain) {
        PermissionUtils.IPermissionCallback.super.onDenied(askAgain);
    }

    @Override
    public void okProcess() {
        activity.handler.post(new PermissionRetryTask(this));
    }
}

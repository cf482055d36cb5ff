/*
 * Permission callback that keeps a live stream start's Bundle and retry count. On success it posts
 * a ProtocolRetryTask to the activity handler; denial falls through to the interface's default
 * onDenied.
 */
package com.evteria.live.main;

import android.os.Bundle;

import com.common.permission.PermissionUtils;

class ProtocolRetryCallback implements PermissionUtils.IPermissionCallback {
    final LiveMainActivity activity;
    final Bundle bundle;
    final int retryCount;

    ProtocolRetryCallback(LiveMainActivity activity, Bundle bundle, int retryCount) {
        this.activity = activity;
        this.bundle = bundle;
        this.retryCount = retryCount;
    }

    @Override
    public void onDenied(boolean askAgain) {
        PermissionUtils.IPermissionCallback.super.onDenied(askAgain);
    }

    @Override
    public void okProcess() {
        activity.handler.post(new ProtocolRetryTask(this));
    }
}

/*
 * Works like the other protocol retry callbacks, but okProcess posts a lambda rather than a task
 * class. Once permission is granted, runStartLiveStream runs on the activity handler with the same
 * Bundle and retryCount plus one.
 */
package com.evteria.live.main;

import android.os.Bundle;

import com.common.permission.PermissionUtils;

class ProtocolPostRetryCallback implements PermissionUtils.IPermissionCallback {
    final LiveMainActivity activity;
    final Bundle bundle;
    final int retryCount;

    ProtocolPostRetryCallback(final LiveMainActivity activity, final Bundle bundle, final int retryCount) {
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
        activity.handler.post(() -> activity.runStartLiveStream(bundle, retryCount + 1));
    }
}

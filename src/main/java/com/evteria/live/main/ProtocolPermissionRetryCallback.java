/*
 * Permission callback that holds the Bundle and retry count of a live stream start. Once
 * permission is granted, it posts a ProtocolPermissionRetryTask that calls runStartLiveStream
 * again with the count raised by one, so 0 becomes 1.
 */
package com.evteria.live.main;

import android.os.Bundle;

import com.common.permission.PermissionUtils;

class ProtocolPermissionRetryCallback implements PermissionUtils.IPermissionCallback {
    final LiveMainActivity activity;
    final Bundle bundle;
    final int retryCount;

    ProtocolPermissionRetryCallback(LiveMainActivity activity, Bundle bundle, int retryCount) {
        this.activity = activity;
        this.bundle = bundle;
        this.retryCount = retryCount;
    }

    @Override
    public void onDenied(boolean granted) {
        PermissionUtils.IPermissionCallback.super.onDenied(granted);
    }

    @Override
    public void okProcess() {
        activity.handler.post(new ProtocolPermissionRetryTask(this));
    }
}

package com.evteria.live.videochat.view;

import com.common.permission.PermissionUtils;

/**
 * Once the camera permission is granted, goes on with the permission chain of the accept view,
 * one retry further.
 */
final class AcceptCallRetryPermissionCallback implements PermissionUtils.IPermissionCallback {
    private final AcceptCallView view;
    private final int retryTimes;

    AcceptCallRetryPermissionCallback(AcceptCallView view, int retryTimes) {
        this.view = view;
        this.retryTimes = retryTimes;
    }

    @Override
    public void okProcess() {
        view.checkPermissionsAndAccept(retryTimes + 1);
    }
}

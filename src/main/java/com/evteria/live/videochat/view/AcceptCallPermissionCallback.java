package com.evteria.live.videochat.view;

import com.common.permission.PermissionUtils;

/**
 * Once the record-audio permission is granted, goes on with the permission chain of the accept view,
 * one retry further.
 */
final class AcceptCallPermissionCallback implements PermissionUtils.IPermissionCallback {
    private final AcceptCallView view;
    private final int retryTimes;

    AcceptCallPermissionCallback(AcceptCallView view, int retryTimes) {
        this.view = view;
        this.retryTimes = retryTimes;
    }

    @Override
    public void okProcess() {
        view.checkPermissionsAndAccept(retryTimes + 1);
    }
}

/*
 * When permission is granted, applyForMic is called again with the retry index plus one. For
 * example, index 0 retries as 1.
 */
package com.evteria.live.video.presenter;

import com.common.permission.PermissionUtils;

class PermissionRetryCallback implements PermissionUtils.IPermissionCallback {
    final ApplyAnchorMicPresenter presenter;
    final int retryIndex;

    PermissionRetryCallback(ApplyAnchorMicPresenter applyAnchorMicPresenter, int retryIndex) {
        this.presenter = applyAnchorMicPresenter;
        this.retryIndex = retryIndex;
    }

    public void okProcess() {
        this.presenter.applyForMic(this.retryIndex + 1);
    }

}

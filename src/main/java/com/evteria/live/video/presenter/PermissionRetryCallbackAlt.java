/*
 * When permission is granted, applyForMic runs again with the next index. A callback created with
 * 2 calls applyForMic(3).
 */
package com.evteria.live.video.presenter;

import com.common.permission.PermissionUtils;

class PermissionRetryCallbackAlt implements PermissionUtils.IPermissionCallback {
    final ApplyAnchorMicPresenter presenter;
    final int retryIndex;

    PermissionRetryCallbackAlt(ApplyAnchorMicPresenter applyAnchorMicPresenter, int i) {
        this.presenter = applyAnchorMicPresenter;
        this.retryIndex = i;
    }

    public void okProcess() {
        this.presenter.applyForMic(this.retryIndex + 1);
    }

}

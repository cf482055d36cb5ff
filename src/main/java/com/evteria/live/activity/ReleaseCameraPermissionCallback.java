/*
 * Permission callback for the release screen: once the permission is granted it logs a warning
 * under the activity's tag and calls initFeedsManager.
 */
package com.evteria.live.activity;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;

class ReleaseCameraPermissionCallback implements PermissionUtils.IPermissionCallback {

    final ReleaseActivity activity;

    ReleaseCameraPermissionCallback(ReleaseActivity ref) {
        activity = ref;
    }

    @Override
    public void okProcess() {
        Logger.logWarnTagged(activity.TAG, "initCamera mSelect camera permission required");
        activity.initFeedsManager();
    }
}

package com.evteria.live.main.update;

import android.app.Activity;

import com.common.permission.PermissionUtils;

/**
 * Once storage may be written, the download that asked for it starts again.
 */
class StoragePermissionCallback implements PermissionUtils.IPermissionCallback {
    final BaseUpgradeManager manager;
    final Activity activity;

    StoragePermissionCallback(BaseUpgradeManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void okProcess() {
        manager.downloadWithPermission(activity);
    }
}

/*
 * okProcess continues where PermissionClickListener stopped for lack of permission, calling
 * prepareApk with the manager's current activity.
 */
package com.evteria.live.main.update;

import com.common.permission.PermissionUtils;

class PermissionResultCallback implements PermissionUtils.IPermissionCallback {
    final PermissionClickListener clickListener;

    PermissionResultCallback(PermissionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void okProcess() {
        clickListener.parentListener.manager.prepareApk(clickListener.parentListener.manager.activityRef.get());
    }
}

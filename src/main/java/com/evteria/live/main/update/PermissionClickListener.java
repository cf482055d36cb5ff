/*
 * Dialog click handler for notification mode. It asks for storage permission first when missing,
 * handing the outcome to PermissionResultCallback, and otherwise goes straight to prepareApk with
 * the manager's current activity.
 */
package com.evteria.live.main.update;

import android.view.View;

import com.common.permission.PermissionUtils;

class PermissionClickListener implements View.OnClickListener {
    UpdateResponseListener parentListener;

    PermissionClickListener(UpdateResponseListener updateResponseListener) {
        this.parentListener = updateResponseListener;
    }

    @Override
    public void onClick(View v) {
        if (!PermissionUtils.checkSdcardAlertWindow(v.getContext())) {
            PermissionUtils.requestPermissionDialog(parentListener.manager.activityRef.get(), PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE, new PermissionResultCallback(this));
        } else {
            parentListener.manager.prepareApk(parentListener.manager.activityRef.get());
        }
    }
}

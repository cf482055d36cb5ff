/*
 * Permission callback for the activity. A grant does nothing here. A denial calls
 * onPermissionManagerClick with the stored view, but only when showPermisisionPurposeUi is true.
 */
package com.evteria.live.fragment

import android.view.View

import com.common.permission.PermissionUtils

class PermissionSettingsActivityPermissionCallback(val activity: com.evteria.live.fragment.PermissionSettingsActivity, val view: View?) : PermissionUtils.IPermissionCallback {
    override fun okProcess() {}

    override fun onDenied(showPermisisionPurposeUi: Boolean) {
        if (showPermisisionPurposeUi) {
            com.evteria.live.fragment.PermissionSettingsActivity.onPermissionManagerClick(activity, view)
        }
    }
}

/*
 * Permission callback for the fragment. A grant does nothing. A denial calls onBackClick with the
 * stored view, but only when showPermisisionPurposeUi is true.
 */
package com.evteria.live.fragment

import android.view.View

import com.common.permission.PermissionUtils

class PermissionSettingsFragmentPermissionCallback(val fragment: PermissionSettingsFragment, val view: View?) : PermissionUtils.IPermissionCallback {
    override fun okProcess() {}

    override fun onDenied(showPermisisionPurposeUi: Boolean) {
        if (showPermisisionPurposeUi) {
            com.evteria.live.fragment.PermissionSettingsFragment.onBackClick(fragment, view)
        }
    }
}

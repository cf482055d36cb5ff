/*
 * Callback object handed to the location permission check; its okProcess body is empty, so a grant
 * triggers no action here.
 */
package com.evteria.live.michannel.sublist.activity;

import com.common.permission.PermissionUtils;

class SubChannelLocationPermissionCallback implements PermissionUtils.IPermissionCallback {
    final SubChannelActivity activity;

    SubChannelLocationPermissionCallback(SubChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okProcess() {
    }
}

/*
 * Callback passed to the location permission check started when extra_select is 1; its okProcess
 * body is empty.
 */
package com.evteria.live.michannel.sublist.activity;

import com.common.permission.PermissionUtils;

class SubChannelWithHeadPermissionCallback implements PermissionUtils.IPermissionCallback {
    final SubChannelWithHeadActivity activity;

    SubChannelWithHeadPermissionCallback(SubChannelWithHeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okProcess() {
    }
}

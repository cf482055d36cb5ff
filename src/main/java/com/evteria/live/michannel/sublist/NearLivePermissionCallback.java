/*
 * Permission callback tied to SubChannelNearLiveView whose granted handler, okProcess, takes no
 * action.
 */
package com.evteria.live.michannel.sublist;

import com.common.permission.PermissionUtils;

class NearLivePermissionCallback implements PermissionUtils.IPermissionCallback {
    final SubChannelNearLiveView nearLiveView;

    NearLivePermissionCallback(SubChannelNearLiveView nearLiveView) {
        this.nearLiveView = nearLiveView;
    }

    @Override
    public void okProcess() { }
}

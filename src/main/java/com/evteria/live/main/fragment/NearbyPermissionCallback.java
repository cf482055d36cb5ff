/*
 * When the permission request succeeds, okProcess refreshes the channel of the nearby page it was
 * created for. The fragment reference is stored but not read here.
 */
package com.evteria.live.main.fragment;

import com.common.permission.PermissionUtils;
import com.evteria.live.michannel.view.NewNearbyChannelView;

class NearbyPermissionCallback implements PermissionUtils.IPermissionCallback {
    final ChannelFragment channelFragment;
    final NewNearbyChannelView nearbyView;

    NearbyPermissionCallback(ChannelFragment fragment, NewNearbyChannelView view) {
        channelFragment = fragment;
        nearbyView = view;
    }

    @Override
    public void okProcess() {
        nearbyView.refreshChannel();
    }
}

/*
 * Location callback for the small-video container whose onLocation ignores the delivered address,
 * so any location result, null included, changes nothing.
 */
package com.evteria.live.video.smallvideo.view;

import android.support.annotation.Nullable;

import com.mi.live.data.location.LocationData;
import com.evteria.live.utils.LocationHelper;

class ContainerCallback implements LocationHelper.LocationCallback {
    final SmallVideoContainer container;

    ContainerCallback(SmallVideoContainer container) {
        this.container = container;
    }

    @Override
    public void onLocation(@Nullable LocationData.AddressInfo addressInfo) {
    }

}

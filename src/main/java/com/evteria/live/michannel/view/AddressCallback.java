/*
 * Receives a located address and, only when both the address and its city are non-null, asks the
 * channel view's presenter to fetch the city list. The fetch is handed a NearbyCityCallback built
 * from this callback and the address; any other case only writes a verbose log line.
 */
package com.evteria.live.michannel.view;

import android.support.annotation.Nullable;

import com.mi.live.data.location.LocationData;
import com.common.log.Logger;
import com.evteria.live.utils.LocationHelper;

/**
 * 定位地址回调
 */

class AddressCallback implements LocationHelper.LocationCallback {
    final NewNearbyChannelView channelView;

    AddressCallback(NewNearbyChannelView channelView) {
        this.channelView = channelView;
    }

    @Override
    public void onLocation(@Nullable LocationData.AddressInfo returnAddress) {
        if (returnAddress != null && returnAddress.getCity() != null) {
            channelView.presenter.fetchCityList(new NearbyCityCallback(this, returnAddress));
        } else {
            Logger.logVerboseTagged("NewNearbyChannelView", "returnAddress is null");
        }
    }
}

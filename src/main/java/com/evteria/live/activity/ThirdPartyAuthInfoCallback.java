/*
 * Location callback that stores a LocationData built from the address into the activity's liveRoom
 * field; a null address keeps the previous value.
 */
package com.evteria.live.activity;

import com.mi.live.data.location.LocationData;
import com.evteria.live.utils.LocationHelper;

class ThirdPartyAuthInfoCallback implements LocationHelper.LocationCallback {

    final ThirdPartyAuthorizationActivity activity;

    ThirdPartyAuthInfoCallback(ThirdPartyAuthorizationActivity ref) {
        activity = ref;
    }

    @Override
    public void onLocation(LocationData.AddressInfo addressInfo) {
        if (addressInfo != null) {
            activity.liveRoom = new LocationData(addressInfo);
        }
    }
}

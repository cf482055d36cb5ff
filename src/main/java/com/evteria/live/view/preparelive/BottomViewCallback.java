/*
 * Receives a location lookup result and stores it on the bottom view as new location data with
 * type 0; a null address leaves any earlier location untouched.
 */
package com.evteria.live.view.preparelive;

import com.mi.live.data.location.LocationData;
import com.evteria.live.utils.LocationHelper;

class BottomViewCallback implements LocationHelper.LocationCallback {
    final PrepareLiveBottomView bottomView;

    BottomViewCallback(PrepareLiveBottomView view) {
        bottomView = view;
    }

    @Override
    public void onLocation(LocationData.AddressInfo addressInfo) {
        if (addressInfo != null) {
            bottomView.locationInfo = new LocationData(addressInfo);
            bottomView.locationInfo.setType(0);
        }
    }
}

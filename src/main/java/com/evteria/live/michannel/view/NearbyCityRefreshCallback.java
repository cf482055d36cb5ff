/*
 * Handles a city list reload for the nearby channel. On success with a current city, it points the
 * presenter back at the stored gridChannelId and logs the city. Success and failure both end by
 * hiding the loading indicator.
 */
package com.evteria.live.michannel.view;

import com.common.log.Logger;
import com.evteria.live.michannel.presenter.NearbyPresenter;
import com.evteria.live.proto.Nearby.City;
import com.evteria.live.proto.Nearby.Province;

import java.util.List;

class NearbyCityRefreshCallback implements NearbyPresenter.CityListCallback {
    final NewNearbyChannelView view;

    NearbyCityRefreshCallback(NewNearbyChannelView view) {
        this.view = view;
    }

    @Override
    public void onCityListLoaded(List<Province> cityList, City myCity) {
        if (myCity != null) {
            // gridChannelId is the value the bind callbacks stored earlier, not this response's
            // cityId, which is only logged.
            view.presenter.setChannelId(view.gridChannelId);
            Logger.logWarnTagged("NewNearbyChannelView", "name=" + myCity.name + ",cityId" + myCity.cityId);
        }
        // Loading is hidden even when no city came back.
        view.channelView.hideLoading();
    }

    @Override
    public void onCityListError(int errorCode) {
        Logger.logVerboseTagged("NewNearbyChannelView", "getCityList failed with errorCode=" + errorCode);
        // Loading is hidden on error too, so the indicator cannot stay up after a failed fetch.
        view.channelView.hideLoading();
    }
}

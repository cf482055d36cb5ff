/*
 * Handles the presenter's city-list result. On success it stores the province list on the channel
 * view and then opens the city popup. On failure it only logs the error code.
 */
package com.evteria.live.michannel.view;

import com.common.log.Logger;
import com.evteria.live.michannel.presenter.NearbyPresenter;
import com.evteria.live.proto.Nearby.City;
import com.evteria.live.proto.Nearby.Province;

import java.util.List;

/**
 * 城市列表获取回调
 */
class CityListLoadCallback implements NearbyPresenter.CityListCallback {
    final NewNearbyChannelView channelView;

    CityListLoadCallback(NewNearbyChannelView channelView) {
        this.channelView = channelView;
    }

    @Override
    public void onCityListLoaded(List<Province> proList, City selectedCity) {
        if (selectedCity != null) {
            City currentCity = channelView.selectedCity;
        }
        // Assigned before showCityPopup so the popup opens after the new provinces are in place;
        // the field keeps the presenter's list reference.
        channelView.provinces = proList;
        channelView.showCityPopup();
    }

    @Override
    public void onCityListError(int errType) {
        // No popup is shown on error, and the view keeps whatever provinces it had before.
        Logger.logVerboseTagged("NewNearbyChannelView", "getCityList failed with errorCode=" + errType);
    }
}

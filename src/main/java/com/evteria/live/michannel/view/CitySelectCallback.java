/*
 * Applies a city picked in the city popup: the city id becomes both the view's grid channel id and
 * the presenter's city id, the label shows the city name, and the inner channel view enters its
 * loading state.
 */
package com.evteria.live.michannel.view;

import com.common.log.Logger;
import com.evteria.live.proto.Nearby.City;
import com.evteria.live.view.SelectCityPopupWindow;

/**
 * 选择城市接口
 */
class CitySelectCallback implements SelectCityPopupWindow.CitySelectListener {
    final NewNearbyChannelView channelView;

    CitySelectCallback(NewNearbyChannelView channelView) {
        this.channelView = channelView;
    }

    @Override
    public void onCitySelected(City city) {
        // city must be non-null, since toString is called on it before any field is read.
        Logger.logVerboseTagged("NewNearbyChannelView", city.toString());
        channelView.gridChannelId = city.cityId;
        channelView.presenter.setCityId(channelView.gridChannelId);
        channelView.changeCityTv.setText(city.name);

        channelView.channelView.showLoadingMore();
        channelView.channelView.onLoadStart();
    }
}

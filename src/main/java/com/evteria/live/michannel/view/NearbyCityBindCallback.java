/*
 * Fills the nearby channel's city picker when the city list arrives. The province list is always
 * set. When a current city is known, it is stored in the popup, in selectedCity and in
 * gridChannelId, passed to the presenter, and shown as the label. Failures are only logged.
 */
package com.evteria.live.michannel.view;

import com.common.log.Logger;
import com.evteria.live.michannel.presenter.NearbyPresenter;
import com.evteria.live.proto.Nearby.City;
import com.evteria.live.proto.Nearby.Province;

import java.util.List;

class NearbyCityBindCallback implements NearbyPresenter.CityListCallback {
    final NewNearbyChannelView view;

    NearbyCityBindCallback(NewNearbyChannelView view) {
        this.view = view;
    }

    @Override
    public void onCityListLoaded(List<Province> cityList, City myCity) {
        view.cityPopup.setProvinceList(cityList);
        // Without a city, the picker still gets the provinces and loading-more is shown, but the
        // selection, presenter and label are left unchanged.
        if (myCity == null) {
            view.channelView.showLoadingMore();
            return;
        }
        view.cityPopup.setCurrentCity(myCity);
        view.selectedCity = myCity;
        // gridChannelId keeps the boxed city id, while the presenter receives its int value.
        view.gridChannelId = myCity.cityId;
        view.presenter.setCityId(myCity.cityId.intValue());
        view.changeCityTv.setText(myCity.getName());
        // Loading-more is shown only after the presenter has the new city id.
        view.channelView.showLoadingMore();
    }

    @Override
    public void onCityListError(int errorCode) {
        Logger.logVerboseTagged("NewNearbyChannelView", "getCityList failed with errorCode=" + errorCode);
    }
}

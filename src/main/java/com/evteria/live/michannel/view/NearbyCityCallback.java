/*
 * Applies a city list fetched for a located address to the nearby channel view, which is reached
 * through the owning AddressCallback. It sets the provinces, and when a current city is found it
 * stores it as the selected city, grid channel id and presenter city. The label comes from the
 * address's city name rather than from the City record.
 */
package com.evteria.live.michannel.view;

import com.common.log.Logger;
import com.mi.live.data.location.LocationData;
import com.evteria.live.michannel.presenter.NearbyPresenter;
import com.evteria.live.proto.Nearby.City;
import com.evteria.live.proto.Nearby.Province;

import java.util.List;

class NearbyCityCallback implements NearbyPresenter.CityListCallback {

    final AddressCallback owner;
    /**
     * This field holds the located address, despite its name. Only its city name is read here.
     */
    final LocationData.AddressInfo callback;

    NearbyCityCallback(AddressCallback owner, LocationData.AddressInfo callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onCityListLoaded(List<Province> cityList, City myCity) {
        owner.channelView.cityPopup.setProvinceList(cityList);
        // Unlike NearbyCityBindCallback, a missing city returns without showing loading-more.
        if (myCity == null) {
            return;
        }
        owner.channelView.cityPopup.setCurrentCity(myCity);
        owner.channelView.selectedCity = myCity;
        owner.channelView.gridChannelId = myCity.cityId;
        owner.channelView.presenter.setCityId(myCity.cityId.intValue());
        // show the located city name without the "city" suffix
        owner.channelView.changeCityTv.setText(callback.getCity().replace("市", ""));
        owner.channelView.channelView.showLoadingMore();
    }

    @Override
    public void onCityListError(int errorCode) {
        // On error, only a log line is written. The picker and label are left as they were.
        Logger.logVerboseTagged("NewNearbyChannelView", "getCityList failed with errorCode=" + errorCode);
    }
}

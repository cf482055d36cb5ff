/*
 * Holds one city string, set once by the constructor and read back through getCity.
 */
package com.evteria.live.mifamily.viewmodel;

import com.evteria.live.michannel.viewmodel.BaseViewModel;

public class MFCityViewModel extends BaseViewModel {

    private String mCity;

    public MFCityViewModel(String city) {
        mCity = city;
    }

    public String getCity(){
        return mCity;
    }
}

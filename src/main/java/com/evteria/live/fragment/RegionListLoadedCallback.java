/*
 * Once region data loads, sets up the picker's lists. The list passed in is not read here, so
 * setup uses what the fragment holds.
 */
package com.evteria.live.fragment;

import com.evteria.live.utils.CityEntry;
import com.evteria.live.utils.XmlCityDBHelper;

import java.util.List;

class RegionListLoadedCallback implements XmlCityDBHelper.LoadCallback<List<CityEntry>> {
    final RegionFragment fragment;

    RegionListLoadedCallback(RegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(List<CityEntry> regions) {
        fragment.setupLists();
    }
}

/*
 * Handles a tap in the region picker's city list. It records the cleaned city name, returns the
 * location and closes the picker when the city has no child nodes, and fills and slides in the
 * county list at level 2.
 */
package com.evteria.live.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.evteria.live.utils.CityEntry;

class RegionCityItemClickListener implements AdapterView.OnItemClickListener {

    final RegionFragment fragment;

    RegionCityItemClickListener(RegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CityEntry cityEntry = fragment.cityAdapter.getRegion(position);
        // Spaces and newlines are stripped only from the stored name. The raw entry name is still
        // used for the county lookup below.
        fragment.cityName = cityEntry.name.replaceAll(" ", "").replaceAll("\n", "");
        if (cityEntry.node == null || !cityEntry.node.hasChildNodes()) {
            fragment.returnLocation();
            fragment.finishFragment();
        }
        fragment.currentLevel = 2;
        fragment.countyAdapter = new RegionFragment.RegionAdapter(fragment.getActivity(), fragment.regionData.getSubNames(cityEntry.name));
        fragment.countyList.setAdapter(fragment.countyAdapter);
        fragment.countyList.setVisibility(View.VISIBLE);
        // The city list slides out to the left by one screen width while the county list slides in
        // from the right edge to 0.
        fragment.cityList.startAnimation(fragment.createSlideAnimation(0, -fragment.displayMetrics.widthPixels, true));
        fragment.countyList.startAnimation(fragment.createSlideAnimation(fragment.displayMetrics.widthPixels, 0, false));
    }
}

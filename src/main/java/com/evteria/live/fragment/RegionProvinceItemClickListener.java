/*
 * Handles a province tap in the region picker. It stores the cleaned province name, builds a city
 * adapter from that province's children, switches to level 1 and slides the city list in over the
 * province list.
 */
package com.evteria.live.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.evteria.live.utils.CityEntry;

class RegionProvinceItemClickListener implements AdapterView.OnItemClickListener {

    final RegionFragment fragment;

    RegionProvinceItemClickListener(RegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CityEntry provinceEntry = fragment.provinceAdapter.getRegion(position);
        // Stripping spaces and newlines affects only provinceName. The child lookup uses the
        // entry's raw name.
        fragment.provinceName = provinceEntry.name.replaceAll(" ", "").replaceAll("\n", "");
        fragment.cityAdapter = new RegionFragment.RegionAdapter(fragment.getActivity(), fragment.regionData.getChildren(provinceEntry.name));
        fragment.currentLevel = 1;
        fragment.cityList.setAdapter(fragment.cityAdapter);
        fragment.cityList.setVisibility(View.VISIBLE);
        // Both animations span one screen width: the province list moves from 0 to minus the
        // width, and the city list moves from the width to 0.
        fragment.provinceList.startAnimation(fragment.createSlideAnimation(0, -fragment.displayMetrics.widthPixels, true));
        fragment.cityList.startAnimation(fragment.createSlideAnimation(fragment.displayMetrics.widthPixels, 0, false));
    }
}

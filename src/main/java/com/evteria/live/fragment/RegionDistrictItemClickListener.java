/*
 * A county tap ends the region picker: the chosen name is stored, the location is returned and the
 * fragment is closed.
 */
package com.evteria.live.fragment;

import android.view.View;
import android.widget.AdapterView;

class RegionDistrictItemClickListener implements AdapterView.OnItemClickListener {
    final RegionFragment fragment;

    RegionDistrictItemClickListener(RegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.countyName = fragment.countyAdapter.getRegion(position).name;
        // countyName is assigned first, so it is already set by the time returnLocation runs.
        fragment.returnLocation();
        fragment.finishFragment();
    }
}

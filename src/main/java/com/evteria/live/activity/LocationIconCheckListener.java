/*
 * Switches the Baidu map's my-location marker between the default icon and a custom geo icon when
 * a radio button is checked, keeping the current location mode.
 */
package com.evteria.live.activity;

import android.widget.RadioGroup;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.evteria.live.main.R;

class LocationIconCheckListener implements RadioGroup.OnCheckedChangeListener {
    LocationIconCheckListener(LocationDemo locationDemo) {
        this.activity = locationDemo;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id changes nothing.
        if (checkedId == R.id.defaulticon) {
            // markerIcon is stored on the activity because the mode click handler reuses it
            // whenever it rebuilds the configuration.
            this.activity.markerIcon = null;
            this.activity.baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(this.activity.locationMode, true, null));
        }
        if (checkedId == R.id.customicon) {
            this.activity.markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_geo);
            this.activity.baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(this.activity.locationMode, true, this.activity.markerIcon, -1426063480, -1442775296));
        }
    }

    final LocationDemo activity;
}

/*
 * Cycles the Baidu map's location mode on each click, updating the activity's mode, the button
 * label and the map configuration together.
 */
package com.evteria.live.activity;

import android.view.View;

import com.baidu.mapapi.map.MyLocationConfiguration;

class LocationModeClickListener implements View.OnClickListener {
    LocationModeClickListener(LocationDemo locationDemo) {
        this.activity = locationDemo;
    }

    @Override
    public void onClick(View v) {
        // The cycle runs NORMAL to FOLLOWING to COMPASS and back to NORMAL. Each branch rebuilds
        // the configuration with the stored markerIcon, so a custom icon chosen earlier survives
        // the switch and a null one keeps the default marker.
        switch (this.activity.locationMode) {
            case NORMAL:
                this.activity.modeButton.setText("跟随");
                this.activity.locationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
                this.activity.baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(this.activity.locationMode, true, this.activity.markerIcon));
                return;
            case COMPASS:
                this.activity.modeButton.setText("普通");
                this.activity.locationMode = MyLocationConfiguration.LocationMode.NORMAL;
                this.activity.baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(this.activity.locationMode, true, this.activity.markerIcon));
                return;
            case FOLLOWING:
                this.activity.modeButton.setText("罗盘");
                this.activity.locationMode = MyLocationConfiguration.LocationMode.COMPASS;
                this.activity.baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(this.activity.locationMode, true, this.activity.markerIcon));
                return;
            // Any other mode leaves the button, the stored mode and the map unchanged.
            default:
                return;
        }
    }

    final LocationDemo activity;
}

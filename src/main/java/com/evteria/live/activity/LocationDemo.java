/*
 * Shows a Baidu map and tracks the device position on it. onCreate initializes the Baidu SDK
 * before inflating the layout, and wires a mode button and an icon radio group to their listeners.
 * It then turns on the my-location layer and starts a LocationClient that requests a fix about
 * every second in bd09ll coordinates. LocationReceiver pushes each fix to the map's location layer
 * and centers the camera only on the first one. Lifecycle callbacks are forwarded to the MapView,
 * and onDestroy stops the client and nulls mapView so later fixes are ignored.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioGroup;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.evteria.live.main.R;

public class LocationDemo extends Activity {
    /**
     * MapView 是地图主控件
     */
    MapView mapView;
    /**
     * Taken from mapView in onCreate; receives location data and camera updates.
     */
    BaiduMap baiduMap;
    //UI相关
    MyLocationConfiguration.LocationMode locationMode;
    Button modeButton;
    /**
     * Cleared after the first fix, so later fixes move the marker but leave the camera where the
     * user put it.
     */
    boolean isFirstLocate = true; // 是否首次定位
    BitmapDescriptor markerIcon;
    RadioGroup.OnCheckedChangeListener checkedChangeListener;
    // 定位相关
    LocationClient locationClient;
    public LocationReceiver locationListener = new LocationReceiver();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Baidu SDK must be initialized before setContentView inflates a layout that contains
        // a MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_location);
        modeButton = (Button) findViewById(R.id.button1);
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        modeButton.setText("普通");
        LocationModeClickListener modeClickListener = new LocationModeClickListener(this);
        modeButton.setOnClickListener(modeClickListener);
        RadioGroup group = (RadioGroup) findViewById(R.id.radioGroup);
        checkedChangeListener = new LocationIconCheckListener(this);
        group.setOnCheckedChangeListener(checkedChangeListener);
        // 地图初始化
        mapView = (MapView) findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // 定位初始化
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Interval in milliseconds between location requests.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    public class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // mapView is null after onDestroy, so fixes that arrive late are dropped.
            if (location == null || mapView == null)
                return;
            // Direction is a constant 100.0, so the marker's heading does not follow the device.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100.0f).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            baiduMap.setMyLocationData(locData);
            if (isFirstLocate) {
                isFirstLocate = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                // Only the first fix recenters the map, at zoom level 18.
                builder.target(ll).zoom(18.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        locationClient.stop();
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        // Nulled so LocationReceiver ignores any fix delivered after destruction.
        mapView = null;
        super.onDestroy();
    }

}

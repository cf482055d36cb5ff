/*
 * Stand-in for the Baidu location SDK (not served by any registry): how a LocationClient locates
 * (GPS, coordinate type, interval, address, mode).
 */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving
    }

    boolean openGps;
    String coorType = "gcj02";
    int scanSpan;
    boolean needAddress;
    boolean needLocationDescribe;
    boolean cacheDisabled;
    LocationMode locationMode = LocationMode.Hight_Accuracy;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /**
     * This stub only stores the span, and its LocationClient never reads it, unlike the SDK, which
     * locates again at that interval.
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
        this.needLocationDescribe = needLocationDescribe;
    }

    public void disableCache(boolean disable) {
        this.cacheDisabled = disable;
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }
}

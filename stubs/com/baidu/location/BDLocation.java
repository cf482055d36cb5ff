/*
 * Stand-in for the Baidu location SDK (not served by any registry): one location result. The
 * stand-in has no fix to give, so its results carry TypeNone and, as the SDK does without a fix,
 * Double.MIN_VALUE as latitude and longitude, and no address.
 */
package com.baidu.location;

public class BDLocation {
    public static final int TypeNone = 0;

    private int locType = TypeNone;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private float radius;
    private String country;
    private String countryCode;
    private String province;
    private String city;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}

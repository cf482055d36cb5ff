/*
 * Holds a longitude, latitude, country, province, city and an int type, and moves them between
 * three forms: the protobuf Location, the AddressInfo interface and this object. It can be filled
 * from a Location or an AddressInfo, and turned back into a Location by toProto or
 * toProtoLocation, which build the same message. attachAddress gives it an AddressInfo view of
 * itself, and isValid decides whether the values are usable.
 */
package com.mi.live.data.location;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.proto.Common.Location;

public class LocationData {

    private double lon;
    private double lat;
    private String country;
    private String province;
    private String city;
    private int type;

    /**
     * The AddressInfo constructor copies values once, so fields changed later are not reflected
     * here unless this is the adapter from attachAddress.
     */
    private AddressInfo address;

    public interface AddressInfo {
        double getLon();

        double getLat();

        String getCountry();

        String getCountryName();

        String getProvince();

        String getCity();
    }

    @Override
    public String toString() {
        return "Location{" +
                "lon=" + lon +
                ", lat=" + lat +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", type=" + type +
                ", address=" + address +
                '}';
    }

    @Nullable
    public AddressInfo getAddress() {
        return address;
    }

    public void setAddress(AddressInfo address) {
        this.address = address;
    }

    public LocationData() {

    }

    /**
     * Passing a bare null to either one-argument constructor does not compile, because null fits
     * both Location and AddressInfo; callers must cast it.
     */
    public LocationData(Location location) {
        readLocation(location);
    }

    /**
     * A null location throws NullPointerException. The type is not read, so an object built from a
     * Location keeps type 0 and sends 0 back out.
     */
    public void readLocation(Location location) {
        lon = location.getLon();
        lat = location.getLat();
        country = location.getCountry();
        province = location.getProvince();
        city = location.getCity();
    }

    /**
     * Country, province and city are passed as stored, so they may be null for an object made by
     * the no-argument constructor.
     */
    public Location toProto() {
        return new Location.Builder()
                .setLon(lon)
                .setLat(lat)
                .setCountry(country)
                .setProvince(province)
                .setCity(city)
                .setType(type)
                .build();
    }

    /**
     * Empty or null names become "", and a null address gives 0, 0 and empty names, so no field is
     * null afterwards; type stays 0.
     */
    public LocationData(@Nullable AddressInfo address) {
        setAddress(address);
        if (address != null) {
            this.lon = address.getLon();
            this.lat = address.getLat();
            this.country = TextUtils.isEmpty(address.getCountry()) ? "" : address.getCountry();
            this.province = TextUtils.isEmpty(address.getProvince()) ? "" : address.getProvince();
            this.city = TextUtils.isEmpty(address.getCity()) ? "" : address.getCity();
        } else {
            this.lon = 0;
            this.lat = 0;
            this.country = "";
            this.province = "";
            this.city = "";
        }
        Logger.logVerboseTagged("Location", "country:" + country);

    }

    public Location toProtoLocation() {
        return new Location
                .Builder()
                .setLon(lon)
                .setLat(lat)
                .setCountry(country)
                .setProvince(province)
                .setCity(city)
                .setType(type)
                .build();
    }

    /**
     * Normalizes null, empty and the literal text "null" to "" and writes the result back to the
     * field, so this getter changes state.
     */
    public String getCity() {
        if (TextUtils.isEmpty(city) || city.equals("null")) {
            city = "";
        }
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * Unlike getCity, this returns the stored value unchanged, which may be null.
     */
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The adapter reads through to this object, so later setter calls show up in the AddressInfo;
     * it replaces any address set before.
     */
    public void attachAddress() {
        address = new AddressAdapter(this);
    }

    private static class AddressAdapter implements AddressInfo {

        private LocationData owner;

        private AddressAdapter(@NonNull LocationData owner) {
            this.owner = owner;
        }

        @Override
        public double getLon() {
            return owner.getLon();
        }

        @Override
        public double getLat() {
            return owner.getLat();
        }

        @Override
        public String getCountry() {
            return owner.getCountry();
        }

        /**
         * Returns the same value as getCountry, since no separate name is stored.
         */
        @Override
        public String getCountryName() {
            return owner.getCountry();
        }

        @Override
        public String getProvince() {
            return owner.getProvince();
        }

        @Override
        public String getCity() {
            // Goes through owner.getCity, so reading it also normalizes the owner's city field.
            return owner.getCity();
        }
    }

    /**
     * 判断经纬度地址是否有效
     * 经纬度不为最小值，至少城市有效
     */
    public boolean isValid() {
        // Double.MIN_VALUE is the smallest positive double, so the first two checks reject only
        // that exact value. At (0, 0), validity rests on the raw city field, not on getCity. Lat
        // 0, lon 0 with city "" gives false. Lat 0, lon 0 with any city text, even "null", gives
        // true. Lat 12.5, lon 0 gives true whatever the city.
        return lat != Double.MIN_VALUE
                && lon != Double.MIN_VALUE && (
                !(lat == 0 && lon == 0) || !TextUtils.isEmpty(city));

    }
}

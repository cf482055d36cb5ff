package com.mi.live.data.region;

import java.io.Serializable;

/**
 * The user's region (country and how it was chosen), kept as the server's Region message so it
 * can be stored as its bytes.
 */
public class Region implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int sourceType;
    private final String country;
    private final String countryCode;

    public Region(com.evteria.live.proto.User.Region region) {
        sourceType = region.getSourceType();
        country = region.getCountry();
        countryCode = region.getCountryCode();
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public com.evteria.live.proto.User.Region toProto() {
        return new com.evteria.live.proto.User.Region.Builder()
                .setSourceType(sourceType)
                .setCountry(country)
                .setCountryCode(countryCode)
                .build();
    }

    public byte[] toByteArray() {
        return toProto().toByteArray();
    }
}

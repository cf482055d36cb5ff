/*
 * Mutable, serializable row object for the REGION_CN table, built by RegionCnDao from a cursor
 * through the three-argument constructor and read through its getters when binding.
 */
package com.evteria.live.dao;

import java.io.Serializable;

public class RegionCn implements Serializable {
    /**
     * Null when the column is NULL; RegionCnDao stores true as 1 and false as 0.
     */
    private Boolean isHot;
    private String Country;
    private String CountryCode;

    public RegionCn() {
    }

    public RegionCn(Boolean isHot, String Country, String CountryCode) {
        this.isHot = isHot;
        this.Country = Country;
        this.CountryCode = CountryCode;
    }

    public Boolean getIsHot() {
        return isHot;
    }

    public void setIsHot(Boolean isHot) {
        this.isHot = isHot;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String CountryCode) {
        this.CountryCode = CountryCode;
    }

}

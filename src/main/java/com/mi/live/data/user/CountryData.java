/*
 * Describes one country or region entry for a list: its name, its code, a hot flag and a
 * one-character index taken from the name. Entries sort by name only.
 */
package com.mi.live.data.user;

import android.text.TextUtils;

public class CountryData implements Comparable {

    public boolean isHot;

    public String countryName;//地区名称

    public String countryCode;//地区代码

    /**
     * This holds the first character of countryName, or '!' when the name is null or empty.
     */
    public char index;//索引

    @Override
    public int compareTo(Object another) {
        // The argument must be a CountryData, or the cast throws ClassCastException.
        return compareCountryName((CountryData) another);
    }

    public CountryData(String countryName, String countryCode,boolean isHostCountry) {
        this.isHot = isHostCountry;
        this.countryName = countryName;
        this.countryCode = countryCode;
        if (!TextUtils.isEmpty(this.countryName)) {
            this.index = countryName.charAt(0);
        } else {
            this.index = '!';
        }
    }

    public int compareCountryName(CountryData ld) {
        // This is a case-sensitive comparison by character code, so "Zambia" sorts before
        // "albania" ('Z' is 90, 'a' is 97).
        return countryName.compareTo(ld.countryName);
    }

    @Override
    public String toString() {
        return "CountryData{" +
                "isHot=" + isHot +
                ", countryCode='" + countryCode + '\'' +
                ", countryName='" + countryName + '\'' +
                ", index=" + index +
                '}';
    }
}

/*
 * Loads the country and region list from the local GreenDao database, using the table that matches
 * the app's language type, and converts each row to CountryData. Types 1 and 2 choose the Cn and
 * Tw tables, while 3 and any other value fall back to the En table.
 */
package com.evteria.live.init;

import com.common.utils.ServiceLocator;
import com.mi.live.data.greendao.GreenDaoManager;
import com.mi.live.data.user.CountryData;
import com.evteria.live.dao.RegionCn;
import com.evteria.live.dao.RegionEn;
import com.evteria.live.dao.RegionTw;

import java.util.ArrayList;
import java.util.List;

public class RegionStore {
    /**
     * One list is reused by every load and returned directly, so each call clears and refills a
     * list that an earlier caller may still hold.
     */
    private List<CountryData> regions = new ArrayList<>();

    public List<CountryData> getRegionList() {
        if (ServiceLocator.getDataUtils().getLanguageType() == 1) {
            return loadCnRegions();
        } else if (ServiceLocator.getDataUtils().getLanguageType() == 2) {
            return loadTwRegions();
        } else if (ServiceLocator.getDataUtils().getLanguageType() == 3) {
            return loadEnRegions();
        } else {
            return loadEnRegions();
        }
    }

    /**
     * Each loader copies the country name, country code and hot flag in the order loadAll returns
     * the rows.
     */
    private List<CountryData> loadCnRegions() {
        List<RegionCn> list = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getRegionCnDao().loadAll();
        regions.clear();
        for (RegionCn regionCn : list) {
            regions.add(new CountryData(regionCn.getCountry(), regionCn.getCountryCode(), regionCn.getIsHot()));
        }

        return regions;

    }

    private List<CountryData> loadEnRegions() {
        List<RegionEn> list = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getRegionEnDao().loadAll();
        regions.clear();
        for (RegionEn regionEn : list) {
            regions.add(new CountryData(regionEn.getCountry(), regionEn.getCountryCode(), regionEn.getIsHot()));
        }
        return regions;

    }

    private List<CountryData> loadTwRegions() {
        List<RegionTw> list = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getRegionTwDao().loadAll();
        regions.clear();
        for (RegionTw regionTw : list) {
            regions.add(new CountryData(regionTw.getCountry(), regionTw.getCountryCode(), regionTw.getIsHot()));
        }
        return regions;
    }

    /**
     * Leaves the field null, so a later getRegionList call on this instance would throw a
     * NullPointerException at regions.clear().
     */
    public void clearRegions() {
        regions.clear();
        regions = null;
    }
}

/*
 * Orders area code entries by their sort keys, handing the comparison to
 * AppCommonUtils.compareSectionKeys.
 */
package com.evteria.live.fragment;

import com.common.utils.CountryCodeManager;
import com.evteria.live.utils.AppCommonUtils;

import java.util.Comparator;

class AreaCodeComparator implements Comparator<CountryCodeManager.AreaCodeInfo> {
    final AreaCodeFragment.LoadAreaCodesTask task;

    AreaCodeComparator(AreaCodeFragment.LoadAreaCodesTask loadAreaCodesTask) {
        this.task = loadAreaCodesTask;
    }

    @Override
    public int compare(CountryCodeManager.AreaCodeInfo areaCodeInfo, CountryCodeManager.AreaCodeInfo areaCodeInfo2) {
        // Only the sortKey fields of the two entries are compared; no other field affects the
        // order.
        return AppCommonUtils.compareSectionKeys(areaCodeInfo.sortKey, areaCodeInfo2.sortKey);
    }
}

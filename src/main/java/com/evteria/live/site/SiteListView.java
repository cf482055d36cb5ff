/*
 * Screen callbacks for the presenter's loads: loading state, a network country list per language
 * type, and stored countries.
 */
package com.evteria.live.site;

import com.mi.live.data.user.CountryData;
import com.evteria.live.proto.User.GetCountryListRsp;

import java.util.List;

public interface SiteListView extends SiteView {

    void setLoading(boolean loading);
    void onCountryList(GetCountryListRsp countryListRsp, int type);
    void onCountries(List<CountryData> countries);
}

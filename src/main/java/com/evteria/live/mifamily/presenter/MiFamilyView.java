/*
 * Screen-side callbacks the presenter drives: the item list, the city name, the section counts and
 * hiding loading.
 */
package com.evteria.live.mifamily.presenter;

import com.evteria.live.michannel.viewmodel.BaseViewModel;

import java.util.List;

public interface MiFamilyView {
    void showItems(List<BaseViewModel> items);

    void showCityName(String name);

    void setSectionCounts(int nearCount, int cityCount);

    void hideLoading();
}

/*
 * Presenter callbacks, delivered on the main thread: first-page data, appended page data, and
 * hiding the loading indicator after each fetch ends.
 */
package com.evteria.live.michannel.sublist.presenter;

import com.evteria.live.michannel.viewmodel.BaseViewModel;

import java.util.List;

public interface SubChannelView {
    void showData(List<BaseViewModel> enterListViewModels);

    void showMoreData(List<BaseViewModel> enterListViewModels);

    void hideLoading();
}

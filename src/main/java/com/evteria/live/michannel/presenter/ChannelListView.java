/*
 * Contract the channel presenters call to replace or append view-model lists, drive refresh and
 * loading indicators, and ask about visibility and network state.
 */
package com.evteria.live.michannel.presenter;

import com.evteria.live.michannel.viewmodel.BaseViewModel;

import java.util.List;

public interface ChannelListView {

    void showData(List<BaseViewModel>... modes);

    void appendData(List<BaseViewModel>... models);

    boolean isEmpty2();

    void onRefreshStart();

    void onRefreshComplete();

    void onLoadStart();

    void hideLoading();

    void showLoadingMore();

    boolean isVisible();

    boolean isNetworkAvailable();
}

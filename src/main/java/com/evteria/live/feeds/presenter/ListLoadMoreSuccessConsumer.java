/*
 * Success handler for loadFeedsListByType that ends RecommendManager's refreshing state, then
 * hands the list and the caller's isRefresh flag to the view's onFeedsListLoaded.
 */
package com.evteria.live.feeds.presenter;

import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds_recommend.RecommendManager;

import io.reactivex.functions.Consumer;

import java.util.List;

class ListLoadMoreSuccessConsumer implements Consumer<List<FeedsInfo>> {
    final FeedsInfoListLoadPresenter presenter;
    final boolean isRefresh;

    ListLoadMoreSuccessConsumer(FeedsInfoListLoadPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void accept(List<FeedsInfo> feedsInfos) throws Exception {
        handleSuccess(feedsInfos);
    }

    public void handleSuccess(List<FeedsInfo> feedsInfos) throws Exception {
        // Reset first, so the refreshing flag is cleared even when the view is gone and the list
        // is dropped.
        RecommendManager.getInstance().setRefreshing(false);
        if (presenter.view != null) {
            presenter.view.onFeedsListLoaded(feedsInfos, isRefresh);
        }
    }
}

/*
 * Success handler for pullUGCOlderData in FeedsInfoPullOlderPresenter that passes the loaded feeds
 * unchanged to the view's onOlderDataLoaded.
 */
package com.evteria.live.feeds.presenter;

import com.evteria.live.feeds.model.FeedsInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

class PullOlderSuccessConsumer implements Consumer<List<FeedsInfo>> {
    final FeedsInfoPullOlderPresenter presenter;

    PullOlderSuccessConsumer(FeedsInfoPullOlderPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void accept(List<FeedsInfo> feedsInfos) throws Exception {
        handleSuccess(feedsInfos);
    }

    public void handleSuccess(List<FeedsInfo> feedsInfos) throws Exception {
        // Does nothing once onDestroy has set the view to null; the list itself is not checked.
        if (presenter.view != null) {
            presenter.view.onOlderDataLoaded(feedsInfos);
        }
    }
}

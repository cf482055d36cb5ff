/*
 * Passes the feed list from PersonFeedsPresenter's successful request, observed on the main
 * thread, unchanged to the presenter's view through onFeedsLoaded.
 */
package com.evteria.live.infomation.module.feeds.presenter;

import com.evteria.live.feeds.model.FeedsInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

class SuccessConsumer implements Consumer<List<FeedsInfo>> {

    final PersonFeedsPresenter presenter;

    SuccessConsumer(PersonFeedsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<FeedsInfo> data) throws Exception {
        handleFeeds(data);
    }

    public void handleFeeds(List<FeedsInfo> data) {
        presenter.view.onFeedsLoaded(data);
    }

}

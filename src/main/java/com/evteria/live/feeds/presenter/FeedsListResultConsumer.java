/*
 * Delivers the converted history list to FeedsListPresenter's view through onFeedsListLoaded.
 * After onDestroy3 has cleared the view, the list is skipped.
 */
package com.evteria.live.feeds.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

class FeedsListResultConsumer implements Consumer<Object> {
    final FeedsListPresenter presenter;

    FeedsListResultConsumer(FeedsListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) throws Exception {
        // An unchecked cast. FeedsListPresenter emits the List<Object> built by
        // HistoryLive.fromUserId.
        handleFeedsList((List<Object>) t);
    }


    public void handleFeedsList(List<Object> feedsInfos) throws Exception {
        if (this.presenter.view != null) {
            presenter.view.onFeedsListLoaded(feedsInfos);
        }
    }
}

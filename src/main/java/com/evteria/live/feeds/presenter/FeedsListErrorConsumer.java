/*
 * Reports a failed history-list load to FeedsListPresenter's view as error code 0, using the
 * throwable's message. Once the view has been cleared, the failure is dropped.
 */
package com.evteria.live.feeds.presenter;

import io.reactivex.functions.Consumer;

class FeedsListErrorConsumer implements Consumer<Object> {
    final FeedsListPresenter presenter;

    FeedsListErrorConsumer(FeedsListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) throws Exception {
        handleLoadError((Throwable) t);
    }

    public void handleLoadError(Throwable throwable) throws Exception {
        if (presenter.view != null) {
            // For the uuid check in FeedsListPresenter, the message is "uuid <= 0". A throwable
            // without a message passes null here.
            presenter.view.onLoadError(0, throwable.getMessage(), throwable);
        }
    }
}

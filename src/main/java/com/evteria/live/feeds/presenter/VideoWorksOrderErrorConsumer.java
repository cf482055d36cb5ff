/*
 * Reports a failed load of older works to the view of VideoWorksOrderPresenter as showError with
 * index 1 and the message error, unless the view has already been cleared.
 */
package com.evteria.live.feeds.presenter;

import io.reactivex.functions.Consumer;

class VideoWorksOrderErrorConsumer implements Consumer<Throwable> {
    final VideoWorksOrderPresenter presenter;

    VideoWorksOrderErrorConsumer(VideoWorksOrderPresenter p) {
        this.presenter = p;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onOrderError(throwable);
    }

    public void onOrderError(Throwable e) throws Exception {
        if (presenter.view != null) {
            presenter.view.showError(1, "error", e);
        }
    }
}

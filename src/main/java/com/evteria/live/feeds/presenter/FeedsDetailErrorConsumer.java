/*
 * Passes a failed feed-detail load on to the detail presenter's view as a type-1 error with the
 * message "on Error". Once onDestroy3 has set the view to null, the failure is dropped.
 */
package com.evteria.live.feeds.presenter;

import io.reactivex.functions.Consumer;

class FeedsDetailErrorConsumer implements Consumer<Object> {
    final FeedsInfoDetailPresenter presenter;

    FeedsDetailErrorConsumer(FeedsInfoDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) throws Exception {
        // The consumer is typed on Object, so the cast is needed; the consumer is subscribed only
        // as the error callback, which receives Throwables.
        handleDetailError((Throwable) t);

    }


    public void handleDetailError(Throwable throwable) throws Exception {
        if (presenter.view != null) {
            presenter.view.onDetailError(1, "on Error", throwable);
        }
    }
}

/*
 * Forwards each error from the feed request to the presenter's view as error code 1 with message
 * "error" and the original throwable.
 */
package com.evteria.live.infomation.module.feeds.presenter;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {

    final PersonFeedsPresenter presenter;

    ErrorConsumer(PersonFeedsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        handleError(throwable);
    }

    public void handleError(Throwable error) {
        presenter.view.onError(1, "error", error);
    }

}

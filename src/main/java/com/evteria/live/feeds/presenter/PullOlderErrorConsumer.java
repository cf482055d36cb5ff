/*
 * Error handler for pullUGCOlderData in FeedsInfoPullOlderPresenter; each failure goes to the
 * view's showOlderError with the fixed code 1 and the message "error".
 */
package com.evteria.live.feeds.presenter;

import io.reactivex.functions.Consumer;

class PullOlderErrorConsumer implements Consumer<Throwable> {
    final FeedsInfoPullOlderPresenter presenter;

    PullOlderErrorConsumer(FeedsInfoPullOlderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        handleError(throwable);
    }

    public void handleError(Throwable throwable) throws Exception {
        // Dropped once onDestroy has cleared the view.
        if (presenter.view != null) {
            presenter.view.showOlderError(1, "error", throwable);
        }
    }
}

/*
 * RxJava error consumer for LineAnchorToAnchorCoverPresenter. It casts the incoming object to
 * Throwable and does nothing more, so nothing is logged or shown.
 */
package com.evteria.live.video.presenter;

import io.reactivex.functions.Consumer;

class PkGradingErrorConsumer implements Consumer {
    final LineAnchorToAnchorCoverPresenter owner;

    PkGradingErrorConsumer(LineAnchorToAnchorCoverPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleError((Throwable) o);
    }

    public void handleError(Throwable ignore) {
    }
}

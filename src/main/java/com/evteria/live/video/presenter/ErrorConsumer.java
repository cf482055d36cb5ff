/*
 * Error handler for requestGrading. Any failure is reported to the grading listener as
 * onGradingFailed.
 */
package com.evteria.live.video.presenter;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {
    final LineAnchorToAnchorCoverPresenter presenter;

    ErrorConsumer(LineAnchorToAnchorCoverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object object) throws Exception {
        handleError((Throwable) object);
    }

    public void handleError(Throwable throwable) {
        // The listener is optional, so with none set the error is simply dropped.
        if (presenter.mGradingListener != null) {
            presenter.mGradingListener.onGradingFailed();
        }
    }
}

/*
 * When a timer emits, cancels the line through the presenter's line controller, but only while the
 * presenter is still waiting.
 */
package com.evteria.live.video.presenter;

import io.reactivex.functions.Consumer;

class ApplyLadderTimeoutConsumer implements Consumer {

    final AnchorMicPresenter presenter;

    ApplyLadderTimeoutConsumer(AnchorMicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) throws Exception {
        onTimeout((Long) t);
    }

    public void onTimeout(Long t) {
        // Unlike the stop and end consumers, this path does not call cancelWaiting; it only tells
        // the controller to cancel.
        if (presenter.isWaiting && presenter.lineController != null) {
            presenter.lineController.onLineCancel();
        }
    }
}

/*
 * On a String stop signal, cancels the presenter's waiting state and tells its line controller to
 * cancel the line. The signal text is ignored.
 */
package com.evteria.live.video.presenter;

import io.reactivex.functions.Consumer;

class ApplyLadderStopConsumer implements Consumer {

    final AnchorMicPresenter presenter;

    ApplyLadderStopConsumer(AnchorMicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) throws Exception {
        onStopSignal((String) t);
    }

    public void onStopSignal(String t) {
        // Without a line controller nothing happens, and cancelWaiting is skipped too.
        if (presenter.lineController != null) {
            presenter.cancelWaiting();
            presenter.lineController.onLineCancel();
        }
    }
}

/*
 * On a String end signal, cancels the presenter's waiting state and tells its line controller to
 * cancel the line. The signal text is ignored.
 */
package com.evteria.live.video.presenter;

import io.reactivex.functions.Consumer;

class ApplyLadderEndConsumer implements Consumer {

    final AnchorMicPresenter presenter;

    ApplyLadderEndConsumer(AnchorMicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) throws Exception {
        onEndSignal((String) t);
    }

    public void onEndSignal(String t) {
        // Without a line controller nothing happens, and cancelWaiting is skipped too.
        if (presenter.lineController != null) {
            presenter.cancelWaiting();
            presenter.lineController.onLineCancel();
        }
    }
}

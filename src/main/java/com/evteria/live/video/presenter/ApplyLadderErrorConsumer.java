/*
 * Rx error consumer tied to an anchor mic presenter. It only logs the Throwable as a warning under
 * a fixed tag and changes no presenter state.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ApplyLadderErrorConsumer implements Consumer {

    final AnchorMicPresenter presenter;

    ApplyLadderErrorConsumer(AnchorMicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) throws Exception {
        logError((Throwable) t);
    }

    public void logError(Throwable t) {
        Logger.logWarnThrowable("ApplyLadderPkPresenter", t);
    }
}

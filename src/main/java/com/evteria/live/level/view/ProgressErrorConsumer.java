/*
 * Rx error callback for LevelPage's progress animation; it only logs the throwable as a warning
 * under LevelPage's tag and does not touch the bar.
 */
package com.evteria.live.level.view;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ProgressErrorConsumer implements Consumer {
    final LevelPage page;

    ProgressErrorConsumer(LevelPage page) {
        this.page = page;
    }
    @Override
    public void accept(Object o) throws Exception {
        onProgressError((Throwable) o);
    }

    public void onProgressError(Throwable e) {
        Logger.logWarnTaggedThrowable(LevelPage.TAG, "draw progress fail", e);

    }
}

/*
 * Rx error callback that logs a failed exp fetch as a warning under LevelPage's tag, with the
 * throwable attached.
 */
package com.evteria.live.level.view;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ExpErrorConsumer implements Consumer {
    final LevelPage page;

    ExpErrorConsumer(LevelPage page) {
        this.page = page;
    }
    @Override
    public void accept(Object o) throws Exception {
        onExpError((Throwable) o);
    }

    public void onExpError(Throwable e) {
        Logger.logWarnTaggedThrowable(LevelPage.TAG, "get exp fail", e);
    }
}

/*
 * Logs the message of a failed recommendation request, such as a null response or a nonzero ret
 * code; the cached users are left unchanged and no sync event is posted.
 */
package com.evteria.live.feeds_recommend;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class RecommendErrorConsumer implements Consumer {
    final RecommendManager manager;

    RecommendErrorConsumer(RecommendManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleError((Throwable)o);
    }

    public void handleError(Throwable e) throws Exception {
        Logger.logDebugTagged(RecommendManager.TAG, e.getMessage());
    }
}

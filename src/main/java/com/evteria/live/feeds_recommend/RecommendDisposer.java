/*
 * Runs when the recommendation request completes and disposes the stored subscription, so the next
 * syncRecomDataCache call may start another request.
 */
package com.evteria.live.feeds_recommend;

import io.reactivex.functions.Action;

class RecommendDisposer implements Action {
    final RecommendManager manager;

    RecommendDisposer(RecommendManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() throws Exception {
        if ((manager.mSubscription != null))
            manager.mSubscription.dispose();
    }
}

/*
 * Success callback for requestRecommendTimes. accept casts the emitted count to Integer for
 * onTimesLoaded; the count reaches listeners through the NobleRecommendTimesEvent posted earlier.
 */
package com.evteria.live.video.presenter;

import io.reactivex.functions.Consumer;

class RecommendTimesConsumer implements Consumer {
    final NobleRecommendPresenter presenter;

    RecommendTimesConsumer(NobleRecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onTimesLoaded((Integer) o);
    }

    public void onTimesLoaded(Integer integer) {

    }
}

/*
 * Success callback for requestNobleRecommend. The toast, events and times refresh happen inside
 * the request before this item arrives, and accept does nothing with it.
 */
package com.evteria.live.video.presenter;

import io.reactivex.functions.Consumer;

class RecommendResultConsumer implements Consumer<Object> {
    final NobleRecommendPresenter presenter;

    RecommendResultConsumer(NobleRecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object object) {

    }
}

/*
 * Error callback for requestRecommendTimes. It casts the item to Throwable and logs it under the
 * presenter's tag. Unlike RecommendErrorToastConsumer, it shows nothing to the user.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class RecommendErrorLogConsumer implements Consumer {
    final NobleRecommendPresenter presenter;

    RecommendErrorLogConsumer(NobleRecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onError((Throwable) o);
    }

    public void onError(Throwable throwable) {
        Logger.logVerboseThrowable(presenter.tag, throwable);
    }
}

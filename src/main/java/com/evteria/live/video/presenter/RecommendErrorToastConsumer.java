/*
 * Error callback for requestNobleRecommend. On a null response, an unhandled return code or an
 * exception in the request, it shows the noble_recommend_failed toast and logs the throwable under
 * the presenter's tag.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

class RecommendErrorToastConsumer implements Consumer {
    final NobleRecommendPresenter presenter;

    RecommendErrorToastConsumer(NobleRecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onError((Throwable) o);
    }

    public void onError(Throwable throwable) {
        ServiceLocator.getToastUtil().showToast(R.string.noble_recommend_failed);
        Logger.logVerboseThrowable(presenter.tag, throwable);
    }
}

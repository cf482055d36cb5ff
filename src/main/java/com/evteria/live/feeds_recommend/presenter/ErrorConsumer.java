/*
 * Handles a failed recommendation load by logging the throwable's message under RecomPresenter's
 * tag and showing the empty-list toast; accept simply forwards to onError.
 */
package com.evteria.live.feeds_recommend.presenter;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {

    final RecomPresenter presenter;

    ErrorConsumer(RecomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onError(throwable);
    }

    public void onError(Throwable throwable) throws Exception {
        Logger.logErrorTagged(RecomPresenter.TAG, throwable.getMessage());
        // Every failure gets the same toast, whether it was a null reply, a non-zero ret code or a
        // transport exception.
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.feeds_recom_empty_toast);
    }
}

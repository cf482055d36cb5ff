/*
 * Error handler for the fill-unionid stream in WxReAuthPresenter: it casts the emitted error to
 * Throwable and logs it under the presenter's TAG, and nothing else follows.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class FillUnionIdErrorConsumer implements Consumer {
    final WxReAuthPresenter presenter;

    FillUnionIdErrorConsumer(WxReAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object error) throws Exception {
        handleError((Throwable) error);
    }

    public void handleError(Throwable e) {
        Logger.logErrorTagged(WxReAuthPresenter.TAG, "fillUnionId failure =" + e);
    }
}

/*
 * Error handler for WxReAuthPresenter.fetchGuideFlag: it casts the emitted error to Throwable and
 * logs it under the presenter's TAG, and no guide is shown.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class GuideFlagErrorConsumer implements Consumer {
    final WxReAuthPresenter presenter;

    GuideFlagErrorConsumer(WxReAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object error) throws Exception {
        handleError((Throwable) error);
    }

    public void handleError(Throwable e) {
        Logger.logErrorTagged(WxReAuthPresenter.TAG, "getGuideFlag failure =" + e);
    }
}

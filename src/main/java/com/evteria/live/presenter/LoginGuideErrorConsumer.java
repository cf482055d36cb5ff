/*
 * Error handler for LoginGuidePresenter.showLoginGuide: it logs whatever error ends that stream
 * under the presenter's logTag.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class LoginGuideErrorConsumer implements Consumer {
    final LoginGuidePresenter presenter;

    LoginGuideErrorConsumer(LoginGuidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object error) throws Exception {
        handleError((Throwable) error);
    }

    public void handleError(Throwable e) {
        Logger.logErrorTagged(presenter.logTag, "loginGuide failed =" + e);
    }
}

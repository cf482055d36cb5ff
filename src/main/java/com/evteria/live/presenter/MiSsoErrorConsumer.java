/*
 * Handles an error from the SSO login request: it logs the error under the presenter's tag, tells
 * the login callback the login failed, and reports a failed login. This is the same failure path
 * that MiSsoLoginConsumer uses.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class MiSsoErrorConsumer implements Consumer {
    final LoginPresenter presenter;

    MiSsoErrorConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleError((Throwable) o);
    }

    public void handleError(Throwable e) throws Exception {
        Logger.logInfoTaggedThrowable(presenter.tag, "mi sso login to server error", e);
        presenter.callback.onLoginFailed();
        presenter.reportLoginFail();
    }
}

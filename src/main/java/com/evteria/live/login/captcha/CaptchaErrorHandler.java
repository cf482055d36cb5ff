/*
 * RxJava error consumer for CaptchaPresenter's login request: it casts the incoming object to
 * Throwable and logs it at info level under the presenter's tag.
 */
package com.evteria.live.login.captcha;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class CaptchaErrorHandler implements Consumer {
    final CaptchaPresenter presenter;

    CaptchaErrorHandler(CaptchaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        handleError((Throwable) throwable);
    }

    public void handleError(Throwable throwable) {
        Logger.logInfoTaggedThrowable(presenter.tag, "getLoginCaptcha", throwable);
    }
}

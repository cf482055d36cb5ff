/*
 * Adapts an RxJava Consumer by casting each emitted value to Boolean before passing it to
 * onResult; any other type throws ClassCastException.
 */
package com.evteria.live.goldcoin.view;

import io.reactivex.functions.Consumer;

class SignInProgressConsumer implements Consumer {
    final SignInProgressView progressView;

    SignInProgressConsumer(SignInProgressView view) {
        this.progressView = view;
    }

    @Override
    public void accept(Object result) throws Exception {
        onResult((Boolean) result);
    }

    public void onResult(Boolean result) {
    }
}

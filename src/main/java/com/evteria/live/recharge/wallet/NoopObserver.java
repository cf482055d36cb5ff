/*
 * An observer that ignores every event, errors included. markTipShown subscribes it so the
 * preference write runs with nothing to report back.
 */
package com.evteria.live.recharge.wallet;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class NoopObserver implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object ignored) {

    }

    @Override
    public void onError(Throwable ignored) {

    }

    @Override
    public void onComplete() {

    }
}

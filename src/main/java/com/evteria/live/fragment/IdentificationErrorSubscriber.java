/*
 * Reactive observer for identification requests whose only effect is logging errors through the
 * shared logger; items, completion and subscription are ignored, so no UI state changes on any
 * outcome.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class IdentificationErrorSubscriber implements Observer<Object> {
    final MiLiveIdentificationFragment fragment;

    IdentificationErrorSubscriber(MiLiveIdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.logMiLiveThrowable(throwable);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object data) {
    }
}

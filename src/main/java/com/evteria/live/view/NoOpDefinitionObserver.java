/*
 * Observer for definition values that casts each emitted item to Integer and discards it. Errors
 * are logged under the owner's TAG.
 */
package com.evteria.live.view;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class NoOpDefinitionObserver implements Observer {
    final LivePrepareDefinationView owner;

    NoOpDefinitionObserver(LivePrepareDefinationView view) {
        owner = view;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object value) {
        // Any item that is not an Integer throws ClassCastException here.
        ignoreDefinition((Integer) value);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseThrowable(owner.TAG, e);
    }

    @Override
    public void onComplete() {
    }

    public void ignoreDefinition(Integer definition) {
        return;
    }

}

/*
 * Terminal observer for SyncManager's background sync stream. It ignores emitted items and
 * completion and only logs an error, verbosely, under SyncManager's tag.
 */
package com.evteria.live.init;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SyncErrorObserver implements Observer<Object> {
    final SyncManager owner;

    SyncErrorObserver(SyncManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object type) {
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseThrowable(SyncManager.TAG, e);
    }

    @Override
    public void onComplete() {

    }
}

/*
 * Receives the outcome of the disk write queued by AccountTokenStore.saveTokens and only logs it:
 * a failure with its throwable through logInfoTaggedThrowable, completion through logErrorTagged;
 * the subscription and the placeholder item are ignored.
 */
package com.evteria.live.income.account;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class SaveTokenObserver implements Observer<Object> {
    SaveTokenObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {

    }

    @Override
    public void onError(Throwable e) {
        Logger.logInfoTaggedThrowable(AccountTokenStore.LOG_TAG, "set mi account token fail", e);
    }

    @Override
    public void onComplete() {
        Logger.logErrorTagged(AccountTokenStore.LOG_TAG, "set mi account token ok");
    }
}

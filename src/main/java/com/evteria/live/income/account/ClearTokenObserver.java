/*
 * Receives the outcome of the disk clear queued by AccountTokenStore.clearTokens and only logs it:
 * a failure with its throwable at info level, completion at verbose level; the subscription and
 * the placeholder item are ignored.
 */
package com.evteria.live.income.account;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class ClearTokenObserver implements Observer<Object> {
    ClearTokenObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {

    }

    @Override
    public void onError(Throwable e) {
        Logger.logInfoTaggedThrowable(AccountTokenStore.LOG_TAG, "clear mi account token fail", e);
    }

    @Override
    public void onComplete() {
        Logger.logVerboseTagged(AccountTokenStore.LOG_TAG, "clear mi account token ok");
    }
}

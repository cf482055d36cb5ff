/*
 * An RxJava observer that ignores subscription, items and completion, and only logs errors from
 * the stream it subscribes to.
 */
package com.evteria.live.feeds.fragment;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ErrorLogObserver implements Observer<Object> {

    final NewSelectPictureFragment.SelectPictureSubscriber subscriber;

    ErrorLogObserver(NewSelectPictureFragment.SelectPictureSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object object) {

    }

    @Override
    public void onError(Throwable e) {
        // Errors are logged here and go no further, so a failing stream has no other visible
        // effect.
        Logger.logMiLiveThrowable(e);
    }

    @Override
    public void onComplete() {

    }
}

/*
 * Subscribes to the delayed folder-setup timer in SelectPictureFragment. Values and completion are
 * ignored, and only an error from the setup step is logged.
 */
package com.evteria.live.fragment.feeds;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.common.log.Logger;

class TimerObserver implements Observer<Object> {

    final SelectPictureFragment fragment;

    TimerObserver(SelectPictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onError(Throwable e) {
        Logger.logMiLiveThrowable(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}

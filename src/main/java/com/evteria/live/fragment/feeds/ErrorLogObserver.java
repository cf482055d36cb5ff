/*
 * A subscriber that ignores emitted values and completion and only passes a failure to the shared
 * throwable logger, for streams that are run for their side effects.
 */
package com.evteria.live.fragment.feeds;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ErrorLogObserver implements Observer<Object> {
    final SelectPictureFragment.MediaContentObserver listener;

    ErrorLogObserver(SelectPictureFragment.MediaContentObserver listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
    }

    @Override
    public void onError(Throwable e) {
        Logger.logMiLiveThrowable(e);
    }

    @Override
    public void onComplete() {
    }
}

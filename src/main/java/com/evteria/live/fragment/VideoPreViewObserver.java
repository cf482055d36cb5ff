/*
 * Observer for the video preview that reacts only to errors, passing them to
 * Logger.logMiLiveThrowable; emitted items, completion and subscription have no effect.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class VideoPreViewObserver implements Observer<Object> {
    final VideoPreViewFragment fragment;

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object obj) {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    VideoPreViewObserver(VideoPreViewFragment videoPreViewFragment) {
        this.fragment = videoPreViewFragment;
    }

    @Override
    public void onError(Throwable e) {
        Logger.logMiLiveThrowable(e);
    }
}

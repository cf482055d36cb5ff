package com.evteria.live.gift.play;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives an item taken off the queue of an AnimationPlayControlTemplate, on the main thread,
 * and starts playing it.
 */
class PlayObserver<T> implements Observer<T> {
    private final AnimationPlayControlTemplate<T> template;

    PlayObserver(AnimationPlayControlTemplate<T> template) {
        this.template = template;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        template.startPlay(t);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logErrorTagged("AnimationPlayControlTemplate", "consume error: " + e);
    }

    @Override
    public void onComplete() {
    }
}

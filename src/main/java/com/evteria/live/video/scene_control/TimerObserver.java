package com.evteria.live.video.scene_control;

import com.evteria.live.line.util.LineDataUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * One-shot observer for the one-second timer in stopConnectingAnchor. Its single tick cancels any
 * call that is still active.
 */
class TimerObserver implements Observer {

    final ScenePresenter presenter;

    TimerObserver(ScenePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Observable.timer emits a single Long, 0, so the cast holds.
        onTimerTick((Long) o);
    }

    public void onTimerTick(Long aLong) {
        presenter.cancelCall3(LineDataUtil.getMode());
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}

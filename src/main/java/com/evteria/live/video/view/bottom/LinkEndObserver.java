package com.evteria.live.video.view.bottom;

import com.evteria.live.line.util.LineDataUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Runs when the delay after the end-of-link events has passed and leaves the call with the
 * current line mode; cancelCall does nothing once the call is already idle.
 */
class LinkEndObserver implements Observer<Long> {
    final LiveBottomOperator operator;

    LinkEndObserver(LiveBottomOperator operator) {
        this.operator = operator;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Long tick) {
        operator.cancelCall(LineDataUtil.getMode());
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}

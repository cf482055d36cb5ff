/*
 * Receives items from an RxJava stream and, for each one, casts it to Long and asks its
 * LiveBottomOperator to cancel a call in the mode LineDataUtil currently reports; subscription,
 * errors and completion are ignored.
 */
package com.evteria.live.video.view.bottom;

import com.evteria.live.line.util.LineDataUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LineObserver implements Observer<Object> {

    final LiveBottomOperator target;

    LineObserver(LiveBottomOperator target) {
        this.target = target;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object item) {
        forwardLineId((Long)item);
    }

    public void forwardLineId(Long lineCount) {
        target.cancelCall(LineDataUtil.getMode());
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}

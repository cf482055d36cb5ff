/*
 * Receives the user's task info fetched by CompleteTaskPresenter and passes it to that presenter's
 * listener. Subscription, error and completion events are ignored, so a failed fetch is reported
 * to no one.
 */
package com.evteria.live.recharge.presenter;

import com.mi.live.data.push.model.BarrageMsg;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CompleteTaskObserver implements Observer<BarrageMsg.CompleteTask> {
    final CompleteTaskPresenter presenter;

    CompleteTaskObserver(CompleteTaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BarrageMsg.CompleteTask completeTask) {
        handleCompleteTask(completeTask);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public void handleCompleteTask(BarrageMsg.CompleteTask info) {
        // Skips delivery when the fetch produced null or when no listener was given.
        if (info != null && presenter.listener != null) {
            presenter.listener.onCompleteTask(info);
        }
    }
}

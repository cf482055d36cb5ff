/*
 * Carries the result of a finish-job request to the presenter's view: each emitted Boolean goes to
 * onRewardResult together with the role id and level captured at construction, while an error is
 * only logged and reaches no view callback.
 */
package com.evteria.live.vfans.moudle.task.presenter;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ExpObserver implements Observer<Object> {
    final VfansTaskPresenter presenter;
    /**
     * Holds the roleId constructor argument and is handed back unchanged as the job type argument
     * of onRewardResult.
     */
    final int jobType;
    final int jobLevel;

    ExpObserver(VfansTaskPresenter presenter, int roleId, int jobLevel) {
        this.presenter = presenter;
        this.jobType = roleId;
        this.jobLevel = jobLevel;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Boolean b = (Boolean) o;
        handleFinishResult(b);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged(VfansTaskPresenter.class.getSimpleName(), "onError finishJobGetExp is null");
    }

    @Override
    public void onComplete() {

    }

    public void handleFinishResult(Boolean b) {
        presenter.viewRef.get().onRewardResult(b, jobType, jobLevel);
    }
}

/*
 * Receives a Boolean from an Rx stream and passes it to the end-live presenter's view as the
 * follow result. Subscribe, error and completion signals are ignored.
 */
package com.evteria.live.video.endlive;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BooleanResultObserver implements Observer {

    final EndLivePresenter presenter;

    BooleanResultObserver(EndLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object t) {
        // The cast expects the upstream to emit Boolean; any other item type throws
        // ClassCastException.
        dispatchBoolean((Boolean) t);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public void dispatchBoolean(Boolean data) {
        presenter.view.showFollowResult(data.booleanValue());
    }
}

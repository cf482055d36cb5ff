/*
 * Takes the Boolean from GroupListPresenter.joinGroup on the main thread and passes it to the
 * view's setLoadMoreEnabled; errors are ignored, so a failed stream leaves the view as it was.
 */
package com.evteria.live.vfans.moudle.vfaninfo.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class JoinGroupObserver implements Observer {
    final GroupListPresenter presenter;

    JoinGroupObserver(GroupListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        onJoinResult((Boolean) o);
    }

    public void onJoinResult(Boolean isPass) {
        presenter.view.setLoadMoreEnabled(isPass);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}

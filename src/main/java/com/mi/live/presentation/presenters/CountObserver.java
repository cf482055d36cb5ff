/*
 * Receives the result of IdentificationPresenter.queryCount and forwards the count to the
 * presenter's Handler as message 8, with the count in arg1. A result, an error and completion each
 * clear the presenter's querying flag, so a new query can start.
 */
package com.mi.live.presentation.presenters;

import android.os.Message;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CountObserver implements Observer{

    final IdentificationPresenter presenter;

    CountObserver(IdentificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        handleCount((Integer) o);
    }

    @Override
    public void onComplete() {
        presenter.querying = false;
    }

    @Override
    public void onError(Throwable e) {
        presenter.querying = false;
    }

    public void handleCount(Integer count) {
        presenter.querying = false;
        // The message is dropped when the fragment has been detached or has no activity, and also
        // when no handler was attached.
        if (!presenter.fragment.isDetached() && presenter.fragment.getActivity() != null) {
            if (presenter.handler != null) {
                Message msg = presenter.handler.obtainMessage(8);
                msg.arg1 = count;
                presenter.handler.sendMessage(msg);
            }

        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}

/*
 * Takes a User from an Rx stream, stores it as the anchor in the presenter's info, then asks the
 * view to redraw. The other stream signals are ignored.
 */
package com.evteria.live.video.endlive;

import com.mi.live.data.user.User;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class UserObserver implements Observer {

    final EndLivePresenter presenter;

    UserObserver(EndLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        dispatchUser((User) t);
    }

    public void dispatchUser(User data) {
        // A null user changes nothing. The anchor is set before refreshView, so a redraw that
        // reads info sees the new user.
        if (data != null) {
            presenter.info.setAnchor(data);
            presenter.view.refreshView();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}

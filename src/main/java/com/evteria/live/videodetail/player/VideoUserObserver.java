/*
 * Hands the user loaded by VideoShowPresenter.getUserInfo to the activity's updateUser, skipping
 * it if the weakly held activity is gone. Errors are ignored, including the one raised for a
 * non-positive uid, and so are subscription and completion.
 */
package com.evteria.live.videodetail.player;

import com.mi.live.data.user.User;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class VideoUserObserver implements Observer {

    final VideoShowPresenter presenter;

    VideoUserObserver(VideoShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        handleUser((User) o);
    }

    public void handleUser(User result) {
        if (presenter.viewRef.get() != null) {
            presenter.viewRef.get().updateUser(result);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}

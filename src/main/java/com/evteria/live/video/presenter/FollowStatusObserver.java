/*
 * Handles the result of the follow request started by tapping the follow button.
 */
package com.evteria.live.video.presenter;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FollowStatusObserver implements Observer {
    final LineAnchorToAnchorCoverPresenter presenter;

    FollowStatusObserver(LineAnchorToAnchorCoverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object object) {
        updateFollowView((Integer) object);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public void updateFollowView(Integer followType) {
        // Any result other than -1 hides the follow button. -1 leaves it visible, so the user can
        // tap again.
        if (followType != -1) {
            presenter.mFollowText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}

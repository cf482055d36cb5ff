/*
 * Shows the other anchor's profile on the link cover once the user lookup in loadAnchorInfo emits
 * a User. It fills the guest name and sets the follow button's visibility. Completion, errors and
 * subscription are ignored.
 */
package com.evteria.live.video.presenter;

import android.view.View;

import com.mi.live.data.user.User;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AnchorInfoObserver implements Observer {
    final LineAnchorToAnchorCoverPresenter presenter;

    AnchorInfoObserver(LineAnchorToAnchorCoverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object object) {
        showAnchorInfo((User) object);
    }

    public void showAnchorInfo(User user) {
        String nickname = user.getNickname();
        // Names longer than three characters are cut to their first three plus an ellipsis, so
        // "Alexander" becomes "Ale...". Names of three or fewer characters are shown unchanged.
        if (nickname.length() > 3) {
            nickname = nickname.substring(0, 3) + "...";
        }
        presenter.mGuestNameText.setText(nickname);
        // An already-followed anchor gets no follow button. Otherwise it is shown, undoing the
        // GONE that addCoverView set.
        if (user.isFocused()) {
            presenter.mFollowText.setVisibility(View.GONE);
        } else {
            presenter.mFollowText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}

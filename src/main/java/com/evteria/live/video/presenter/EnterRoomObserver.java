/*
 * Receives the other anchor's User from enterAnchorRoom and routes the jump. Password rooms go
 * through verification; every other room is opened directly and the current activity is closed.
 */
package com.evteria.live.video.presenter;

import com.mi.live.data.user.User;
import com.evteria.live.utils.AppCommonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class EnterRoomObserver implements Observer {
    final LineAnchorToAnchorCoverPresenter presenter;

    EnterRoomObserver(LineAnchorToAnchorCoverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object object) {
        handleAnchorUser((User) object);
    }

    public void handleAnchorUser(final User user) {
        // 4: 需要密码验证的直播间
        if (AppCommonUtils.toServerAccountType(user.getRoomType()) == 4) {
            // This path does not finish the activity here. PasswordVerifyCallback.onLiveVerified
            // does that once the password is accepted.
            presenter.verifyAndEnter(user);
        } else {
            presenter.openRoom(user);
            // finish runs after openRoom has started the new screen, so the current page is
            // replaced by the target room.
            presenter.mActivity.finish();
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

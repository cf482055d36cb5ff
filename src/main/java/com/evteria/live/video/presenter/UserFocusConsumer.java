/*
 * Success callback for checkUserFocus. When the loaded user is non-null and focused, it starts
 * NotifyPermitPresenter.checkPermitState. It runs on the io scheduler, so that check begins there.
 */
package com.evteria.live.video.presenter;

import com.mi.live.data.user.User;

import io.reactivex.functions.Consumer;

class UserFocusConsumer implements Consumer {
    final NotifyPermitPresenter presenter;

    UserFocusConsumer(NotifyPermitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onUserLoaded((User) o);
    }

    public void onUserLoaded(User user) {
        if (null != user && user.isFocused()) {
            presenter.checkPermitState();
        }
    }
}

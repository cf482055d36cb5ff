/*
 * Passes the User fetched by FeedsInfoDetailPresenter.loadUserInfo to the view's onUserLoaded on
 * the main thread. Nothing is sent once onDestroy3 has set the view to null.
 */
package com.evteria.live.feeds.presenter;

import com.mi.live.data.user.User;

import io.reactivex.functions.Consumer;

class UserInfoResultConsumer implements Consumer<Object> {
    final FeedsInfoDetailPresenter presenter;

    UserInfoResultConsumer(FeedsInfoDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) throws Exception {
        handleUserResult((User) t);

    }


    public void handleUserResult(User userModel) throws Exception {
        if (presenter.view != null) {
            presenter.view.onUserLoaded(userModel);
        }
    }
}

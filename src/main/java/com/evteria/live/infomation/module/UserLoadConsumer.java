/*
 * Delivers a loaded User to the view on the main thread. It passes the user to updateUser unless
 * the presenter's weak view reference has been cleared.
 */
package com.evteria.live.infomation.module;

import com.mi.live.data.user.User;

import io.reactivex.functions.Consumer;

class UserLoadConsumer implements Consumer {
    final InformationPresenter presenter;
    UserLoadConsumer(InformationPresenter informationPresenter){
        this.presenter = informationPresenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onUserLoaded((User) o);
    }

    public void onUserLoaded(User user) throws Exception {
        if(this.presenter.viewRef == null || this.presenter.viewRef.get() == null) {
            return;
        }

        presenter.viewRef.get().updateUser(user);
    }
}

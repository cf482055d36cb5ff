/*
 * Loads one user's profile and writes the nickname and level icons into a
 * PayChatNotificationHolder. doInBackground fetches the user through UserRepository, and onResult
 * casts that returned object to User and hands it to showUser. Errors go to the default Rx error
 * handler.
 */
package com.evteria.live.videochat.api;

import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils.RxTaskCallback;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.evteria.live.utils.StringUtils;

/**
 * 用户详情信息加载
 */
class UserCardLoader implements RxTaskCallback {

    final long userId;
    final PayChatNotificationHolder holder;

    UserCardLoader(PayChatNotificationHolder holder, long userId) {
        this.holder = holder;
        this.userId = userId;
    }

    @Override
    public Object doInBackground() {
        return loadUser();
    }

    @Override
    public void onResult(Object result) {
        showUser((User) result);
    }

    public User loadUser() {
        return UserRepository.loadUser(userId);
    }

    public void showUser(User user) {
        // A null user, such as a failed lookup, leaves the holder's views unchanged.
        if (user != null) {
            holder.nickName.setText(StringUtils.ellipsize(user.getNickname(), 6));
            holder.bindLevelIcons(holder.levelIcons, user);
        }
    }

    @Override
    public boolean onError(Throwable throwable) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, throwable);
    }

}

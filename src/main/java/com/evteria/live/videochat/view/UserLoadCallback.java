/*
 * Loads a user by id through UserRepository. When a user is found, it caches that user in
 * BuddyCache and fills the conversation holder's level badges, avatar and nickname. RxUtils calls
 * doInBackground for the fetch and passes the result to onResult, and errors go to
 * RxDefaultErrorHandler.
 */
package com.evteria.live.videochat.view;

import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.cache.BuddyCache;
import com.mi.live.data.user.User;
import com.evteria.live.utils.AvatarLoader;

class UserLoadCallback implements RxUtils.RxTaskCallback<User> {
    final VideoChatConversationViewHolder holder;
    final long userId;

    UserLoadCallback(VideoChatConversationViewHolder holder, long uuid) {
        this.holder = holder;
        this.userId = uuid;
    }

    @Override
    public User doInBackground() {
        return loadUser();
    }

    @Override
    public void onResult(User user) {
        onUserLoaded(user);
    }

    @Override
    public boolean onError(Throwable error) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, error);
    }

    public User loadUser() {
        return UserRepository.fetchUser(this.userId);
    }

    public void onUserLoaded(User user) {
        // A null user leaves the cache and the holder untouched, so the row keeps whatever it
        // showed before.
        if (user != null) {
            BuddyCache.getInstance().putUser(this.userId, user);
            this.holder.showUserLevels(this.holder.levelIcons, user);
            AvatarLoader.loadAvatar(holder.avatarView, user.getUid(), user.getAvatar(), false);
            this.holder.nicknameView.setText(user.getNickname());
        }
    }
}

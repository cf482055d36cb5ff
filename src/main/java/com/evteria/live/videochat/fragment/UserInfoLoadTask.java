/*
 * Loads a user by id for VideoChatMessageFragemnt as an RxUtils task. doInBackground fetches the
 * user from UserRepository, and onResult stores it as the peer and puts its nickname in the title
 * bar.
 */
package com.evteria.live.videochat.fragment;

import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;

/**
 * @module 获取用户数据
 */

class UserInfoLoadTask implements RxUtils.RxTaskCallback<User> {
    final VideoChatMessageFragemnt fragment;
    final long userId;

    UserInfoLoadTask(VideoChatMessageFragemnt fragment, long userId) {
        this.fragment = fragment;
        this.userId = userId;
    }

    @Override
    public User doInBackground() {
        return UserRepository.getUser(userId);
    }

    @Override
    public void onResult(User value) {
        // A null user leaves the earlier peerUser and title in place; ChatOpenClickListener reads
        // peerUser later.
        if (value != null) {
            fragment.peerUser = value;
            fragment.titleBar.getTitleTv().setText(fragment.peerUser.getNickname());
        }
    }

    @Override
    public boolean onError(Throwable e) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, e);
    }
}

/*
 * Casts each emitted value to User and pushes its follow state to the watch screen's operation
 * view. It does nothing while that view is null.
 */
package com.evteria.live.videochat.activity;

import com.mi.live.data.user.User;

import io.reactivex.functions.Consumer;

/**
 * 更新关注状态
 */
class UserFocusConsumer implements Consumer
{
    final VideoChatWatchActivity activity;

    UserFocusConsumer(VideoChatWatchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception
    {
        User user = (User) value;
        updateFocus(user);
    }

    public void updateFocus(User user) throws Exception
    {
        if (activity.operationView != null)
        {
            activity.operationView.setFocusState(user.isFocused(), true);
        }
    }
}

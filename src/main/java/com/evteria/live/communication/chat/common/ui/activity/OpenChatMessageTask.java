/*
 * Background task for openWithSource that fetches the User for dataHolder.uuid, then copies
 * certification type and level into the holder. It starts ChatMessageActivity from the application
 * context, adding the follow flag and source as extras that reach the chat fragment through its
 * arguments. A null user or a null application instance means nothing opens, and errors go to
 * RxDefaultErrorHandler.
 */
package com.evteria.live.communication.chat.common.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.evteria.live.base.LiveApplication;

final class OpenChatMessageTask implements RxUtils.RxTaskCallback<User> {
    final ChatMessageActivity.DataHolder dataHolder;
    final boolean isFollow;
    final String source;

    OpenChatMessageTask(final ChatMessageActivity.DataHolder dataHolder, final boolean isFollow, String source) {
        this.dataHolder = dataHolder;
        this.isFollow = isFollow;
        this.source = source;
    }

    @Override
    public User doInBackground() {
        return loadUser();
    }

    @Override
    public void onResult(User body) {
        onUserLoaded(body);
    }

    public User loadUser() {
        return UserRepository.getUser(dataHolder.uuid);
    }

    public void onUserLoaded(User user) {
        // Uses the application context because no activity is passed in; this is why
        // FLAG_ACTIVITY_NEW_TASK is added below.
        Context context = LiveApplication.getInstance();
        if (user == null || context == null) {
            return;
        }
        dataHolder.certificationType = user.getCertificationType();
        dataHolder.mLevel = user.getLevel();
        Intent intent = ChatMessageActivity.createIntent(context, dataHolder);
        // source may be null when called through open(), which passes null and false.
        intent.putExtra("extra_is_follow", isFollow);
        intent.putExtra("extra_from", source);
        // Android requires this flag when starting an activity from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean onError(Throwable e) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, e);
    }
}

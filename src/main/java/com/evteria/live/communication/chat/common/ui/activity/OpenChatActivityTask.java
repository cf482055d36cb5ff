/*
 * Background task for openFromActivity that looks up the User for dataHolder.uuid off the calling
 * thread, then hands the result to onUserLoaded. That method copies the user's certification type
 * and level into the holder, starts ChatMessageActivity from the caller's activity and optionally
 * finishes that activity. A null user opens nothing, and errors go to RxDefaultErrorHandler.
 */
package com.evteria.live.communication.chat.common.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;

final class OpenChatActivityTask implements RxUtils.RxTaskCallback<User> {
    final ChatMessageActivity.DataHolder dataHolder;
    final Activity activity;
    final boolean finishAfterOpen;

    OpenChatActivityTask(final ChatMessageActivity.DataHolder dataHolder, Activity activity, final boolean finish) {
        this.dataHolder = dataHolder;
        this.activity = activity;
        this.finishAfterOpen = finish;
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

    /**
     * The holder is updated before createIntent serializes it, so the new screen sees
     * certificationType and mLevel.
     */
    public void onUserLoaded(User user) {
        if (user == null) {
            return;
        }
        dataHolder.certificationType = user.getCertificationType();
        dataHolder.mLevel = user.getLevel();

        Intent intent = ChatMessageActivity.createIntent(activity, dataHolder);
        activity.startActivity(intent);
        // Finishes the caller only after the start request, so the chat screen replaces it.
        if (finishAfterOpen) {
            // Activity finish
            activity.finish();
        }
    }

    @Override
    public boolean onError(Throwable e) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, e);
    }
}

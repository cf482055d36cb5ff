package com.evteria.live.michannel.helper;

import android.os.AsyncTask;
import android.widget.TextView;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.user.User;
import com.evteria.live.relation.RelationManager;

/**
 * Sends the follow request off the main thread, then handles the result the way the follow button
 * does (a tourist is asked to sign in) and marks the button as followed on success.
 */
class FollowTask extends AsyncTask<Object, Void, Boolean> {
    final FollowHelper helper;
    final User user;
    final TextView followBtn;

    FollowTask(FollowHelper helper, User user, TextView followBtn) {
        this.helper = helper;
        this.user = user;
        this.followBtn = followBtn;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        return RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), user.getUid(), user.getRoomId()) >= 0;
    }

    @Override
    protected void onPostExecute(Boolean followed) {
        new FollowObserver(helper, user, null).handleFollowResult(followed);
        if (followed) {
            helper.updateFollowView(true, followBtn);
        }
    }
}

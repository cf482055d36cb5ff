/*
 * Syncs the relation for one user: on a background thread it fetches the user for one id, then,
 * through the adapter passed in, saves that user's relation if focused or otherwise deletes the
 * stored relation for the id.
 */
package com.evteria.live.db.adapter;

import android.os.AsyncTask;

import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;

class RelationLoadTask extends AsyncTask<Object, Object, Object> {
    final long userId;
    final RelationAdapter callback;

    RelationLoadTask(RelationAdapter adapter, long id) {
        this.callback = adapter;
        this.userId = id;
    }

    @Override
    protected Object doInBackground(Object... params) {
        User user = UserRepository.getUser(userId);
        // An unknown user leaves the stored relation untouched rather than deleting it.
        if (user == null) {
            return null;
        }
        if (user.isFocused()) {
            callback.saveRelation(user.getRelation());
        } else {
            callback.deleteRelation(userId);
        }
        return null;
    }
}

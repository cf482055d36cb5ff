/*
 * Runs on a background thread to bring stored relation records in line with freshly fetched users:
 * it loads all users for the given ids, saves the relation of each focused user and deletes the
 * relation of every other one.
 */
package com.evteria.live.db.adapter;

import android.os.AsyncTask;

import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.evteria.live.dao.Relation;

import java.util.ArrayList;
import java.util.List;

class RelationListTask extends AsyncTask<Object, Object, Object> {
    final List userIds;
    final RelationAdapter callback;

    RelationListTask(RelationAdapter callback, List userIds) {
        this.callback = callback;
        this.userIds = userIds;
    }

    @Override
    protected Object doInBackground(Object... params) {
        List<User> users = UserRepository.getUsers(userIds);
        // A null or empty result ends the task without touching storage.
        if (users == null || users.size() == 0) {
            return null;
        }
        List<Relation> relations = new ArrayList<Relation>();
        List<Relation> extra = new ArrayList<Relation>();
        for (User user : users) {
            if (user.isFocused()) {
                relations.add(user.getRelation());
            } else {
                extra.add(user.getRelation());
            }
        }
        // Deletions run first and are skipped when nothing needs removing; the save always runs,
        // even with an empty list.
        if (extra.size() > 0) {
            RelationAdapter.getInstance().deleteRelations(extra);
        }
        RelationAdapter.getInstance().saveRelations(relations);
        return null;
    }
}

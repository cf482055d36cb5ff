/*
 * Reads the user ids of all locally stored relations on a worker thread. On the UI thread it hands
 * them to its NoticeAdapter as followUids and calls applyFocus.
 */
package com.evteria.live.minotice.adapter;

import android.os.AsyncTask;

import com.evteria.live.dao.Relation;
import com.evteria.live.db.adapter.RelationAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

class RelationLoadTask extends AsyncTask {
    final NoticeAdapter adapter;

    RelationLoadTask(NoticeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return queryFollowUids(objects);
    }

    @Override
    protected void onPostExecute(Object o) {
        // The unchecked cast holds because doInBackground returns the Set built by
        // queryFollowUids.
        applyResult((Set<Long>) o);
    }

    protected Set<Long> queryFollowUids(Object... objs) {
        List<Relation> relations = RelationAdapter.getInstance().loadRelations();
        Set<Long> followUids = new HashSet<>();
        // Each relation adds its user id, and the HashSet drops repeated ids.
        for (Relation relation : relations) {
            followUids.add(relation.getUserId());
        }
        return followUids;
    }

    protected void applyResult(Set<Long> followUids) {
        if (followUids != null) {
            // The set is assigned before applyFocus because applyFocus reads followUids.
            adapter.followUids = followUids;
            adapter.applyFocus();
        }
    }
}

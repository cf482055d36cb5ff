/*
 * Loads the followed users from the local relation store in the background. The worker thread
 * reads all stored relations into the adapter, keeps those marked as following, wraps them as
 * UserListData and sorts them with the adapter's sortUserList. The adapter's isDetached flag is
 * raised before the load; on the main thread it is cleared, and if the view is still alive the
 * list replaces the adapter's current list.
 */
package com.evteria.live.relation;

import android.os.AsyncTask;
import android.view.View;

import com.evteria.live.dao.Relation;
import com.evteria.live.data.UserListData;
import com.evteria.live.db.adapter.RelationAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

class FollowingLoadTask extends AsyncTask<Object, Void, List<Object>> {
    final UserListAdapter host;
    final WeakReference<View> hostRef;

    FollowingLoadTask(UserListAdapter host, WeakReference<View> hostRef) {
        this.host = host;
        this.hostRef = hostRef;
    }

    @Override
    protected List<Object> doInBackground(Object... params) {
        return loadFollowing(params);
    }

    @Override
    protected void onPostExecute(List<Object> result) {
        onFollowingLoaded(result);
    }

    protected List<Object> loadFollowing(Object[] params) {
        List<Object> result = new ArrayList<>();

        // If the view behind the weak reference is gone, an empty list is returned without
        // touching the database.
        if (hostRef.get() == null)
            return result;

        // host.relations is assigned here on the worker thread, and UserListLoadTask later reads
        // it to find relations to delete.
        host.relations = RelationAdapter.getInstance().loadRelations();
        if (host.relations != null && host.relations.size() > 0) {
            for (Relation rel : host.relations) {
                if (rel.getIsFollowing())
                    result.add(new UserListData(rel));
            }
        }
        if (result.size() > 0) {
            result = host.sortUserList(result);
        }
        return result;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        host.isDetached = true;
        host.updateEmptyState();
    }

    protected void onFollowingLoaded(List<Object> result) {
        super.onPostExecute(result);
        // The flag is cleared before the view check, so it drops back even when the view has been
        // collected.
        host.isDetached = false;

        if (hostRef.get() == null)
            return;

        if (result != null) {
            host.setCurrentList(result);
            host.updateEmptyState();
            if (host.mDataChangeListener != null) {
                host.mDataChangeListener.onDataChanged();
            }
        }
    }
}

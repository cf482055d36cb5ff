/*
 * Runs in the background after RelationAdapter.refreshRelations and rebuilds the stored relations
 * from a server fetch. It reads the cached rows and fetches the signed-in user's list through
 * RelationManager. It then deletes cached rows missing from the followed set and inserts or
 * replaces the followed ones. Finally it clears the adapter's syncing flag. The returned list is
 * always empty.
 */
package com.evteria.live.db.adapter;

import android.os.AsyncTask;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.dao.Relation;
import com.evteria.live.data.UserListData;
import com.evteria.live.relation.RelationManager;

import java.util.ArrayList;
import java.util.List;

class RelationSyncTask extends AsyncTask {
    final RelationAdapter adapter;
    /**
     * Snapshot of the stored rows, taken at the start of the run and used to find the rows to
     * delete.
     */
    List<Relation> cachedRelations;

    RelationSyncTask(RelationAdapter relationAdapter) {
        adapter = relationAdapter;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return fetchFollowing(params);
    }

    protected List<Object> fetchFollowing(Object... params) {
        List<Object> ret = new ArrayList<>();

        cachedRelations = RelationAdapter.getInstance().loadRelations();
        List<UserListData> dataList = new ArrayList<>();

        long uuid = AccountManager2.getInstance().getUuidAsLong();
        // An anonymous or zero uuid ends the run at once and clears syncing, so a later refresh
        // can start.
        if (uuid == AccountManager2.getInstance().getAnonymousId() || uuid == 0) {
            //anonymous uuid, skip
            Logger.logVerboseTagged("RelationDaoAdapter", "anonymous uuid or invalid uuid, skip, uuid:" + uuid);
            adapter.syncing = false;
            return ret;
        }

        // dataList is passed in empty and read afterwards, so the fetched entries come back
        // through it.
        RelationManager.fetchRelations(
                uuid,
                300,
                0,
                dataList,
                false,
                true);
        Logger.logWarnTagged("RelationDaoAdapter", "load following data size:" + dataList.size());
        // An empty fetch changes nothing in the database, so the cached rows survive a fetch that
        // returned no data.
        if (dataList.size() > 0) {
            List<Relation> relationsToInsert = new ArrayList<>();
            List<Relation> resultListToDelete = new ArrayList<>();
            List<UserListData> validDataList = new ArrayList<>();

            for (UserListData data : dataList) {
                // Only entries marked as following are kept. Example: with A and B cached, and a
                // fetch returning A and C as following and D as not following, B is deleted and A
                // and C are written.
                if (data.isFollowing) {
                    relationsToInsert.add(data.toRelation());
                    validDataList.add(data);
                }
            }

            if (cachedRelations != null && cachedRelations.size() > 0) {
                for (Relation relation : cachedRelations) {
                    // Membership relies on UserListData.equals, applied to an instance wrapped
                    // around the cached relation.
                    if (!validDataList.contains(new UserListData(relation))) {
                        resultListToDelete.add(relation);
                    }
                }
            }
            if (resultListToDelete.size() > 0) {
                RelationAdapter.getInstance().deleteRelations(resultListToDelete);
            }

            //有关系非陌生人关注列表，更新数据db
            Logger.logWarnTagged("RelationDaoAdapter", "relation to insert size:" + relationsToInsert.size());
            RelationAdapter.getInstance().saveRelations(relationsToInsert);
        }

        // Cleared on the normal path as well, so the next refreshRelations can run.
        adapter.syncing = false;
        return ret;
    }
}

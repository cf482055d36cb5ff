/*
 * Keeps the local copy of the user's relations in RelationDao and announces each change on the
 * default EventBus. Each save or delete method writes to the database first and then posts a
 * NotifySlot carrying the changed rows, with operation 1 after saves and 3 after deletes. The
 * event therefore goes out only when the write did not throw. refreshRelations starts a background
 * RelationSyncTask and uses the syncing flag, shared with that task, to avoid starting a second
 * sync while one runs. loadRelations also fills the avatar cache for every row it reads.
 */
package com.evteria.live.db.adapter;

import com.common.log.Logger;
import com.mi.live.data.event2.NotifySlot;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.dao.Relation;
import com.evteria.live.dao.RelationDao;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.AsyncTaskUtils;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RelationAdapter {
    /**
     * Created lazily under the class lock in getInstance; because the constructor is private, this
     * is the only instance.
     */
    private static RelationAdapter instance;
    private RelationDao dao;
    /**
     * Set true by refreshRelations and cleared by RelationSyncTask on each of its return paths.
     */
    boolean syncing = false;

    private RelationAdapter() {
        dao = GreenDaoManager.getDaoSession(LiveApplication.getInstance()).getRelationDao();
    }

    public static RelationAdapter getInstance() {
        synchronized (RelationAdapter.class) {
            if (null == instance) {
                instance = new RelationAdapter();
            }
        }
        return instance;
    }

    private void postRelationEvent(List<Relation> list, int operation) {
        // The 2 is passed unchanged as the slot's first argument; operation and list come from the
        // caller.
        NotifySlot msg = new NotifySlot(2, operation, list);
        EventBus.getDefault().post(msg);
    }

    /**
     * 清除全部的关系数据
     */
    public boolean clearAll() {
        if (dao != null) {
            dao.deleteAll();
            return true;
        }
        return false;
    }

    public boolean saveRelations(List<Relation> relationList) {
        if (null != relationList && relationList.size() > 0) {
            try {
                // Insert-or-replace lets a refresh overwrite existing relations with the same key
                // instead of failing.
                dao.insertOrReplaceInTx(relationList);
                postRelationEvent(relationList, 1);
            } catch (Exception e) {
                Logger.logVerboseThrowable("RelationDaoAdapter", e);
                // false means the write or the event post threw; the exception is logged at
                // verbose level.
                return false;
            }
            return true;
        }
        return false;
    }

    @Deprecated
    public boolean saveRelation(Relation relation) {
        if (null != relation) {
            try {
                dao.insertOrReplace(relation);
                List<Relation> list = new ArrayList<>();
                list.add(relation);
                postRelationEvent(list, 1);
            } catch (Exception e) {
                Logger.logVerboseThrowable("RelationDaoAdapter", e);
                return false;
            }
            return true;
        }
        return false;
    }

    public boolean deleteRelation(long userId) {
        // Ids of zero or below are rejected without touching the database.
        if (userId > 0) {
            try {
                dao.deleteByKey(userId);
                List<Relation> list = new ArrayList<>();
                // The event carries a new Relation with only userId set, because the deleted row
                // is never read.
                Relation relation = new Relation();
                relation.setUserId(userId);
                list.add(relation);
                postRelationEvent(list, 3);
            } catch (Exception e) {
                Logger.logVerboseThrowable("RelationDaoAdapter", e);
                return false;
            }
            return true;
        }
        return false;
    }

    public boolean deleteRelations(List<Relation> relationList) {
        if (relationList != null && !relationList.isEmpty()) {
            try {
                // Deletes each entity by its key, then posts the same list with operation 3.
                dao.deleteInTx(relationList);
                postRelationEvent(relationList, 3);
            } catch (Exception e) {
                Logger.logVerboseThrowable("RelationDaoAdapter", e);
                return false;
            }
            return true;
        }
        return false;
    }

    public List<Relation> loadRelations() {
        // Stays null when the DAO is missing or the query throws. Otherwise every row's avatar is
        // cached by user id before the list is returned.
        List<Relation> list = null;
        if (dao != null) {
            try {
                QueryBuilder<Relation> queryBuilder = dao.queryBuilder();
                list = queryBuilder.build().list();
                if (null != list && list.size() > 0) {
                    Iterator<Relation> iter = list.iterator();
                    while (iter.hasNext()) {
                        Relation relation = iter.next();
                        AvatarLoader.cacheAvatar(relation.getUserId(), relation.getAvatar());
                    }
                }
            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return list;
    }

    public void refreshRelations() {
        // A call made while a sync is running returns at once; this method never resets the flag,
        // only the task does.
        if (syncing) {
            return;
        }

        Logger.logVerboseTagged("RelationDaoAdapter", "updating relation DB");
        // The flag is set before the task is queued, so a call that arrives in between is also
        // skipped.
        syncing = true;
        AsyncTaskUtils.executeOnFallbackPool(new RelationSyncTask(this));
    }

    public void removeRelationAsync(long userId) {
        // Hands the id to RelationLoadTask on the fallback pool and returns without waiting.
        AsyncTaskUtils.executeOnFallbackPool(new RelationLoadTask(this, userId));
    }

    public void updateRelationsAsync(List<Long> userIdList) {
        // Hands the id list to RelationListTask on the fallback pool and returns without waiting.
        AsyncTaskUtils.executeOnFallbackPool(new RelationListTask(this, userIdList));
    }

    public Relation findRelation(long userId) {
        Relation result = null;
        try {
            // unique() throws if several rows share the id. That error and any other are printed
            // and give null, and so does finding no match.
            result = dao.queryBuilder()
                    .where(RelationDao.Properties.UserId.eq(userId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}

/*
 * Reads and writes single Relation rows through the greenDAO session: queryRelation finds a row by
 * user id, and saveRelation inserts or replaces one and then posts a NotifySlot event carrying it
 * in a one-item list.
 */
package com.mi.live.data.cache;

import android.support.annotation.WorkerThread;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.event2.NotifySlot;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.Relation;
import com.evteria.live.dao.RelationDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RelationStore {
    public static final String TAG = "c";

    public static Relation queryRelation(long uid) {
        // greenDAO's unique() gives null when no row matches and throws when more than one does.
        return GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getRelationDao().queryBuilder().where(RelationDao.Properties.UserId.eq(Long.valueOf(uid))).unique();
    }

    @WorkerThread
    public static boolean saveRelation(Relation relation) {
        // Returns true only after both the write and the event post succeed; a null relation gives
        // false, and any exception is logged and also gives false.
        if (relation != null) {
            try {
                GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getRelationDao().insertOrReplace(relation);
                List relationList = new ArrayList();
                relationList.add(relation);
                EventBus.getDefault().post(new NotifySlot(2, 1, relationList));
                return true;
            } catch (Exception e) {
                Logger.logVerboseThrowable(TAG, e);
                return false;
            }
        }
        return false;
    }
}

/*
 * Receives the parsed recommendation list from RecommendManager.syncRecomDataCache, stores it on
 * the shared manager and announces it with a RecommendDataSyncedEvent on the default EventBus. It
 * runs on the main thread because the request observes there.
 */
package com.evteria.live.feeds_recommend;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class RecommendDataConsumer implements Consumer {
    final RecommendManager manager;

    RecommendDataConsumer(RecommendManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleUsers( (List<RecommendUser>)o);
    }

    public void handleUsers(List<RecommendUser> list) throws Exception {
        Logger.logVerboseTagged(RecommendManager.TAG, "2 syncRecomDataCache mEnable=" + manager.mEnable);
        // When the manager is disabled the list is dropped and no event is posted, so listeners
        // keep seeing the previous users.
        if (!manager.mEnable) {
            return;
        }
        manager.mUsers = list;
        Logger.logVerboseTagged(RecommendManager.TAG, "3 syncRecomDataCache mEnable=" + manager.mEnable
                + "list=" + (list == null || list.isEmpty() ? " null" : list.get(0).toString()));

        EventBus.getDefault().post(new EventClass.RecommendDataSyncedEvent());
    }
}

/*
 * Runnable that clears cached logs and then syncs the owner info. A false result from the sync
 * posts a SyncRetryTask on the activity handler; an exception is only logged and schedules no
 * retry.
 */
package com.evteria.live.main;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.init.SyncManager;

class SyncUserInfoTask implements Runnable {
    final LiveMainActivity activity;

    SyncUserInfoTask(LiveMainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            ServiceLocator.getFileCache().cleanLogs();
            if (!SyncManager.getInstance().syncMyOwnerInfo()) {
                activity.handler.post(new SyncRetryTask(this));
            }
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }
}

/*
 * Retry step after a failed owner info sync, counting attempts in the activity's shared
 * pendingCount.
 */
package com.evteria.live.main;

import com.common.log.Logger;

class SyncRetryTask implements Runnable {
    final SyncUserInfoTask syncTask;

    SyncRetryTask(final SyncUserInfoTask syncTask) {
        this.syncTask = syncTask;
    }

    public void run() {
        // Retries while the count is at most 2, which from 0 allows three retries. After that the
        // count resets to 0 and no retry follows.
        if (this.syncTask.activity.pendingCount <= 2) {
            Logger.logVerbose("sync my info failed,retry!");
            this.syncTask.activity.pendingCount++;
            this.syncTask.activity.loadUserData();
            return;
        }
        this.syncTask.activity.pendingCount = 0;
    }
}

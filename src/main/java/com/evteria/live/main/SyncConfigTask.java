/*
 * Runnable that syncs message settings through SyncManager, logging any Exception so it does not
 * propagate out of run.
 */
package com.evteria.live.main;

import com.common.log.Logger;
import com.evteria.live.init.SyncManager;

class SyncConfigTask implements Runnable {
    final LiveMainActivity activity;

    SyncConfigTask(LiveMainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            SyncManager.getInstance().syncMessageSetting();
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }
}

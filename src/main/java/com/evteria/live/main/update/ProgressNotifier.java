/*
 * Polling task for the download progress notification. Each run reads the percent and status for
 * progressDownloadId. While the download is pending, running or paused, it updates the
 * notification and re-posts itself 500 ms later on the manager's handler. On any other status,
 * including 0 for an unknown id, it cancels the notification and stops.
 */
package com.evteria.live.main.update;

import android.app.DownloadManager;

import com.common.log.Logger;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.main.R;

class ProgressNotifier implements Runnable {
    final BaseUpgradeManager manager;

    ProgressNotifier(BaseUpgradeManager baseUpgradeManager) {
        this.manager = baseUpgradeManager;
    }

    @Override
    public void run() {
        int[] result = manager.queryDownloadProgress(manager.progressDownloadId);
        String content = LiveApplication.getInstance().getApplicationContext().getString(R.string.milive_upgrade_progress, result[0]);
        if (result[1] == DownloadManager.STATUS_RUNNING || result[1] == DownloadManager.STATUS_PENDING
                || result[1] == DownloadManager.STATUS_PAUSED) {
            manager.showProgressNotification(content);
            manager.handler.postDelayed(this, 500L);
        } else {
            manager.dismissNotification();
            Logger.logInfoTagged("BaseUpgradeManager", "runnable  dismissNotification " + result[1]);
        }
    }
}

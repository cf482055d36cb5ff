/*
 * Reports an upgrade download's progress and outcome to the VersionCheckManager reached through
 * the task. Progress becomes a throttled notification. Success or failure clears the owner's
 * upgradeDisabled flag, cancels the notification and shows a toast, and success also starts
 * installing the downloaded APK.
 */
package com.evteria.live.main.update;

import android.content.Context;

import com.common.utils.ServiceLocator;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.main.R;
import com.evteria.live.utils.DownloadUtils;

class UpgradeDownloadListener implements DownloadUtils.DownloadCallback {
    final UpgradeDownloadTask task;
    long lastUpdateTime = 0;
    /**
     * Progress notifications are posted at most once per 500 ms.
     */
    final int updateIntervalMs = 500;

    UpgradeDownloadListener(UpgradeDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onProgress(long progress, long max) {
        // With a zero max, the long division below would throw ArithmeticException.
        if (max == 0) {
            return;
        }
        // Multiplying before dividing keeps integer precision: progress 3 of 8 gives 300 / 8 = 37
        // percent.
        int percent = (int) (progress * 100 / max);
        long now = System.currentTimeMillis();
        // lastUpdateTime starts at 0, so the first progress call always posts a notification.
        if ((now - this.lastUpdateTime) >= (long) this.updateIntervalMs) {
            Context context = LiveApplication.getInstance().getApplicationContext();
            String text = context.getString(R.string.milive_upgrade_progress, percent);
            this.task.owner.showProgressNotification(text);
            this.lastUpdateTime = now;
        }
    }

    @Override
    public void onSuccess(String path) {
        // Clears the flag that UpgradeDownloadTask set when the download began.
        this.task.owner.upgradeDisabled = false;
        this.task.owner.cancelUpgradeNotification();
        ServiceLocator.getToastUtil().showResourceToast(LiveApplication.getInstance().getApplicationContext(),
                R.string.download_update_succeed);
        this.task.owner.installDownloadedApk();
    }

    @Override
    public void onFailure() {
        this.task.owner.upgradeDisabled = false;
        this.task.owner.cancelUpgradeNotification();
        ServiceLocator.getToastUtil().showResourceToast(LiveApplication.getInstance().getApplicationContext(),
                R.string.download_update_failed);
    }
}

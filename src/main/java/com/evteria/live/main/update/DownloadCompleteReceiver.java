/*
 * Receives DownloadManager completion broadcasts for BaseUpgradeManager. The finished id is
 * matched first against the patch download, which leads to applyPatch, and then against the full
 * APK download, which installs the file. Ids of other downloads are ignored.
 */
package com.evteria.live.main.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;

import java.io.File;

class DownloadCompleteReceiver extends BroadcastReceiver {
    final BaseUpgradeManager manager;

    DownloadCompleteReceiver(BaseUpgradeManager baseUpgradeManager) {
        this.manager = baseUpgradeManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (downloadApkId == manager.patchDownloadId) {
            Logger.logVerboseTagged("BaseUpgradeManager", "  onReceive mPatchDownloadId id :  " + downloadApkId);
            manager.applyPatch(context);
        } else if (downloadApkId == manager.apkDownloadId) {
            Logger.logVerboseTagged("BaseUpgradeManager", "  onReceive mApkDownloadId :  " + manager.apkDownloadId);
            // Rebuilds the name downloadApk used, for example <package>_121.apk for version 121,
            // and installs it from the APK cache directory.
            String fileName = String.format("%s_%d.apk",
                    ServiceLocator.getApplication().getPackageName(),
                    manager.upgradeEntity.getRemoteAppVersion());
            UpgradeUtils.installApk(context, Environment.getExternalStorageDirectory() + "/Xiaomi/WALI_LIVE/cacheApk" + File.separator + fileName);
        }
    }
}

package com.evteria.live.main.update;

import android.text.TextUtils;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.evteria.live.utils.AsyncTaskUtils;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Downloads a new version's apk straight from its url into a cache file next to the given path,
 * with progress shown in a notification, and installs it once complete. Only one download runs
 * at a time.
 */
public class VersionCheckManager extends BaseUpgradeManager {
    private static final String TAG = "VersionCheckManager";

    /**
     * Raised while a download runs, so a second upgrade does not start.
     */
    volatile boolean upgradeDisabled;
    String downloadUrl;
    private String apkPath;

    /**
     * The cache file the apk for apkPath is downloaded to before it is installed.
     */
    static String getCacheApkPath(String apkPath) {
        return apkPath + ".cache";
    }

    /**
     * Downloads url to the cache of apkPath and installs it on success.
     */
    public void startDownload(BaseActivity activity, String url, String apkPath) {
        if (upgradeDisabled || TextUtils.isEmpty(url) || TextUtils.isEmpty(apkPath)) {
            Logger.logVerboseTagged(TAG, "startDownload skipped, running: " + upgradeDisabled);
            return;
        }
        this.activityRef = new WeakReference<>(activity);
        this.downloadUrl = url;
        this.apkPath = apkPath;
        this.showNotification = true;
        AsyncTaskUtils.executeSerial(new UpgradeDownloadTask(this, apkPath), new Void[0]);
    }

    void cancelUpgradeNotification() {
        dismissNotification();
    }

    /**
     * Moves the finished download to the apk path and starts its installation.
     */
    void installDownloadedApk() {
        File cache = new File(getCacheApkPath(apkPath));
        File apk = new File(apkPath);
        if (apk.exists() && !apk.delete()) {
            Logger.logWarnTagged(TAG, "old apk not deleted: " + apkPath);
        }
        String path = cache.renameTo(apk) ? apkPath : cache.getAbsolutePath();
        if (activityRef != null) {
            installApk(path, activityRef);
        }
    }
}

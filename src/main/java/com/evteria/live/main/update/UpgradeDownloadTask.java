/*
 * Downloads the upgrade APK off the main thread to the cache path derived from the given path. It
 * marks the owner as upgrading first, and passes a listener that reports the result back to the
 * same owner.
 */
package com.evteria.live.main.update;

import android.os.AsyncTask;

import com.evteria.live.utils.DownloadUtils;

import java.io.File;

class UpgradeDownloadTask extends AsyncTask<Void, Integer, Boolean> {
    private final String apkPath;
    final VersionCheckManager owner;

    UpgradeDownloadTask(VersionCheckManager owner, String path) {
        this.owner = owner;
        this.apkPath = path;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        owner.upgradeDisabled = true;
        String cacheApk = VersionCheckManager.getCacheApkPath(apkPath);
        File file = new File(cacheApk);
        return DownloadUtils.download(owner.downloadUrl, file, new UpgradeDownloadListener(this));
    }
}

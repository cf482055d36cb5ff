/*
 * Timer callback that queues the full APK download again after downloadApk's two-second delay off
 * Wi-Fi, using the manager's current remote URL and version.
 */
package com.evteria.live.main.update;

import io.reactivex.functions.Consumer;

class ApkRetryConsumer implements Consumer<Long> {
    final BaseUpgradeManager manager;
    /**
     * Holds the file name built in downloadApk, such as a package name plus "_121.apk", not a full
     * path.
     */
    String apkPath;

    ApkRetryConsumer(BaseUpgradeManager baseUpgradeManager, String apkPath) {
        this.manager = baseUpgradeManager;
        this.apkPath = apkPath;
    }

    @Override
    public void accept(Long s) throws Exception {
        retryApkDownload(s);
    }

    public void retryApkDownload(Long s) {
        UpgradeUtils.downloadApk(manager.upgradeEntity.getRemoteApkUrl(), apkPath, manager.upgradeEntity.getRemoteAppVersion());
    }
}

/*
 * Installs the apk at apkPath through UpgradeUtils.installApk when the hint's upgrade button is
 * tapped.
 */
package com.evteria.live.main.update;

import android.view.View;

import com.common.base.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * "Upgrade" on the hint shown for an apk that is already downloaded: installs it.
 */
class InstallClickListener implements View.OnClickListener {
    final BaseUpgradeManager manager;
    final WeakReference<BaseActivity> activityRef;
    final String apkPath;

    InstallClickListener(BaseUpgradeManager manager, WeakReference<BaseActivity> activityRef, String apkPath) {
        this.manager = manager;
        this.activityRef = activityRef;
        this.apkPath = apkPath;
    }

    @Override
    public void onClick(View v) {
        // The activity is held weakly, so a tap after it has been collected does nothing.
        BaseActivity activity = activityRef.get();
        if (activity != null) {
            UpgradeUtils.installApk(activity, apkPath);
        }
    }
}

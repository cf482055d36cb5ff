/*
 * Takes the cached APK path that prepareApk emits on the main thread and passes it to installApk
 * with a new weak reference to the activity.
 */
package com.evteria.live.main.update;

import com.common.base.BaseActivity;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

class InstallSubscriber implements Consumer {
    final BaseUpgradeManager manager;
    final BaseActivity activity;

    InstallSubscriber(BaseUpgradeManager baseUpgradeManager, BaseActivity baseActivity) {
        this.manager = baseUpgradeManager;
        this.activity = baseActivity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The raw Consumer type forces this cast; prepareApk emits only Strings.
        installFromPath((String) o);
    }

    public void installFromPath(String path) throws Exception {
        if (path != null) {
            manager.installApk(path, new WeakReference<>(activity));
        }

    }
}

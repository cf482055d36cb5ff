/*
 * Chooses the upgrade path once the update agent answers startUpgrade's query. A status-0 answer
 * with a diff update at least as new as the server's version shows an upgrade dialog built from
 * the agent's data, whose button hands over to the agent. Any other answer falls back to the
 * manager's own download. In notification mode that fallback goes through the dialog and
 * permission check; otherwise the download starts silently, but only on Wi-Fi.
 */
package com.evteria.live.main.update;

import com.common.log.Logger;
import com.common.utils.network.NetworkUtils2;
import com.xiaomi.market.sdk.UpdateResponse;
import com.xiaomi.market.sdk.XiaomiUpdateListener;

class UpdateResponseListener implements XiaomiUpdateListener {
    final BaseUpgradeManager manager;

    UpdateResponseListener(BaseUpgradeManager baseUpgradeManager) {
        this.manager = baseUpgradeManager;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        final UpdateResponse response = updateInfo;
        // For example, with a server version of 121, an agent versionCode of 121 and diffSize
        // above 0 take the agent path, while 120 falls back.
        if (updateStatus == 0 && response != null && response.diffSize > 0 && response.versionCode >= manager.upgradeEntity.getRemoteAppVersion()) {
            if (manager.activityRef == null || manager.activityRef.get() == null) {
                return;
            }
            VersionUpgradeEntity upgradeEntity = new VersionUpgradeEntity();
            // Rounds the diff size up to whole megabytes; for example, 1,572,864 bytes is 1.5 and
            // becomes 2.
            int size = (int) Math.ceil(response.diffSize / (1.0 * 1024 * 1024));
            upgradeEntity.setSize(size);
            upgradeEntity.setRemoteAppVersion(response.versionCode);
            // Message and force flag come from the server entity, since the agent answer supplies
            // only size and version.
            upgradeEntity.setUpdateMessage(manager.upgradeEntity.getUpdateMessage());
            upgradeEntity.setForceUpdate(manager.upgradeEntity.isForceUpdate());
            UpgradeUtils.showUpgradeFragment(manager.activityRef.get(), upgradeEntity, new ArrangeClickListener(this));
        } else {
            if (manager.activityRef == null || manager.activityRef.get() == null) {
                return;
            }
            if (manager.showNotification) {
                UpgradeUtils.showUpgradeFragment(manager.activityRef.get(), manager.upgradeEntity, new PermissionClickListener(this));
            } else {
                if (!NetworkUtils2.isWifi(manager.activityRef.get())) {
                    Logger.logVerboseTagged("BaseUpgradeManager", "update for wifi,so forbitton to update");
                    return;
                }
                manager.prepareApk(manager.activityRef.get());
            }
        }
    }
}

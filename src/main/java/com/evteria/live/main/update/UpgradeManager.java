package com.evteria.live.main.update;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;

/**
 * Asks the server for the newest version and, when it is newer than this one, starts the upgrade
 * (prompt, download, install) of BaseUpgradeManager.
 */
public class UpgradeManager extends BaseUpgradeManager {
    private static final String TAG = "UpgradeManager";

    private static final UpgradeManager INSTANCE = new UpgradeManager();

    private VersionCheckPresenter checkPresenter;

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    /**
     * userAsked: the user tapped "check for updates", so the upgrade prompt and the download
     * notifications are shown.
     */
    public void checkUpgrade(final boolean userAsked, final BaseActivity activity) {
        if (activity == null) {
            return;
        }
        setShowNotification(userAsked);
        checkPresenter = new VersionCheckPresenter(response -> {
            if (response == null || !response.success() || response.getData() == null) {
                Logger.logWarnTagged(TAG, "checkUpgrade failed " + (response == null ? "null" : response.getMsg()));
                return;
            }
            VersionUpgradeEntity entity = new VersionUpgradeEntity(response.getData());
            int currentVersion = UpgradeUtils.getVersionCode(ServiceLocator.getApplication());
            if (entity.getRemoteAppVersion() <= currentVersion) {
                Logger.logVerboseTagged(TAG, "checkUpgrade no newer version");
                return;
            }
            startUpgrade(entity, activity);
        });
        checkPresenter.checkVersion();
    }
}

/*
 * Timer callback from downloadPatch's off-Wi-Fi branch that queues the same patch URL and file
 * name again. The tick value is unused, and the entity and name are captured when the timer is
 * set.
 */
package com.evteria.live.main.update;

import io.reactivex.functions.Consumer;

class PatchRetryConsumer implements Consumer<Long> {
    final BaseUpgradeManager manager;
    final VersionUpgradeEntity entity;
    final String fileName;

    PatchRetryConsumer(BaseUpgradeManager baseUpgradeManager, VersionUpgradeEntity entity, String fileName) {
        this.manager = baseUpgradeManager;
        this.entity = entity;
        this.fileName = fileName;
    }

    @Override
    public void accept(Long s) throws Exception {
        retryPatchDownload(s);
    }

    public void retryPatchDownload(Long s) {
        UpgradeUtils.downloadPatch(entity.getAdditionalUrl(), this.fileName);
    }
}

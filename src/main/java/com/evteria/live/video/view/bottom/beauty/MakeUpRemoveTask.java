/*
 * A Runnable that removes the makeup package of a single type. It leaves makeup enabled and other
 * types untouched, and it is skipped when no device manager exists.
 */
package com.evteria.live.video.view.bottom.beauty;

import com.mi.live.engine.base.GalileoDeviceManager;

class MakeUpRemoveTask implements Runnable {
    final DeviceBeautifyManager owner;
    final int makeUpType;

    MakeUpRemoveTask(DeviceBeautifyManager manager, int makeupType) {
        this.owner = manager;
        this.makeUpType = makeupType;
    }

    @Override
    public void run() {
        if (GalileoDeviceManager.INSTANCE.getDeviceManger() != null) {
            GalileoDeviceManager.INSTANCE.getDeviceManger().removeMakeUpTypePackage(makeUpType);
        }
    }
}

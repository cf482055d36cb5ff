/*
 * A Runnable that enables device makeup and then adds one makeup package for the given type from
 * the given resource path. It is skipped when the Galileo device manager is absent at run time.
 */
package com.evteria.live.video.view.bottom.beauty;

import com.mi.live.engine.base.GalileoDeviceManager;

class MakeUpApplyTask implements Runnable {
    final DeviceBeautifyManager owner;
    final int makeUpType;
    final String makeUpPath;

    MakeUpApplyTask(DeviceBeautifyManager manager, int makeupType, String aeResPath) {
        this.owner = manager;
        this.makeUpType = makeupType;
        this.makeUpPath = aeResPath;
    }

    @Override
    public void run() {
        if (GalileoDeviceManager.INSTANCE.getDeviceManger() != null) {
            GalileoDeviceManager.INSTANCE.getDeviceManger().enableMakeUp(true);
            GalileoDeviceManager.INSTANCE.getDeviceManger().addMakeUpTypePackage(makeUpType, makeUpPath);
        }
    }
}

/*
 * A Runnable that disables device makeup and clears every makeup type package. It does nothing if
 * the Galileo device manager is missing when it runs.
 */
package com.evteria.live.video.view.bottom.beauty;

import com.mi.live.engine.base.GalileoDeviceManager;

class MakeUpClearTask implements Runnable {
    final DeviceBeautifyManager owner;

    MakeUpClearTask(DeviceBeautifyManager manager) {
        this.owner = manager;
    }

    @Override
    public void run() {
        if (GalileoDeviceManager.INSTANCE.getDeviceManger() != null) {
            GalileoDeviceManager.INSTANCE.getDeviceManger().enableMakeUp(false);
            GalileoDeviceManager.INSTANCE.getDeviceManger().clearMakeUpTypePackages();
        }
    }
}

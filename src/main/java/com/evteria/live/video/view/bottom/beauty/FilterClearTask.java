/*
 * A Runnable that switches the device filter off and removes its style. It does nothing if the
 * Galileo device manager is absent when it runs.
 */
package com.evteria.live.video.view.bottom.beauty;

import com.mi.live.engine.base.GalileoDeviceManager;

class FilterClearTask implements Runnable {
    final DeviceBeautifyManager owner;

    FilterClearTask(DeviceBeautifyManager manager) {
        this.owner = manager;
    }

    @Override
    public void run() {
        if (GalileoDeviceManager.INSTANCE.getDeviceManger() != null) {
            GalileoDeviceManager.INSTANCE.getDeviceManger().enableFilter(false);
            GalileoDeviceManager.INSTANCE.getDeviceManger().removeFilterStyle();
        }
    }
}

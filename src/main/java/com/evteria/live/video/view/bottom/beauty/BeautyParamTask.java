/*
 * A Runnable that carries one beauty parameter index and value and passes them to the Galileo
 * device manager's setBeautifyParam when run. It does nothing if no device manager exists at that
 * moment.
 */
package com.evteria.live.video.view.bottom.beauty;

import com.mi.live.engine.base.GalileoDeviceManager;

class BeautyParamTask implements Runnable {
    final DeviceBeautifyManager owner;
    final int paramIndex;
    final float paramValue;

    BeautyParamTask(DeviceBeautifyManager manager, int index, float intensity) {
        this.owner = manager;
        this.paramIndex = index;
        this.paramValue = intensity;
    }

    @Override
    public void run() {
        // The device manager is looked up at run time rather than at construction, so a task built
        // early still sees the current device.
        if (GalileoDeviceManager.INSTANCE.getDeviceManger() != null) {
            GalileoDeviceManager.INSTANCE.getDeviceManger().setBeautifyParam(paramIndex, paramValue);
        }
    }
}

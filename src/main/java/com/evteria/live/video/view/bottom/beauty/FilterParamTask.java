/*
 * A Runnable that sets one filter style parameter, chosen by index, to a float value on the
 * Galileo device manager. It is skipped when the manager is null at run time.
 */
package com.evteria.live.video.view.bottom.beauty;

import com.mi.live.engine.base.GalileoDeviceManager;

class FilterParamTask implements Runnable {
    final DeviceBeautifyManager owner;
    final int paramIndex;
    final float paramValue;

    FilterParamTask(DeviceBeautifyManager manager, int index, float percent) {
        this.owner = manager;
        this.paramIndex = index;
        this.paramValue = percent;
    }

    @Override
    public void run() {
        if (GalileoDeviceManager.INSTANCE.getDeviceManger() != null) {
            GalileoDeviceManager.INSTANCE.getDeviceManger().setFilterStyleParam(paramIndex, paramValue);
        }
    }
}

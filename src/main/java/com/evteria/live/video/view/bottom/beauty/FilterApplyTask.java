/*
 * A Runnable that switches the device filter on and then adds the given filter style path. It is
 * skipped when no Galileo device manager exists at run time.
 */
package com.evteria.live.video.view.bottom.beauty;

import com.mi.live.engine.base.GalileoDeviceManager;

class FilterApplyTask implements Runnable {
    final DeviceBeautifyManager owner;
    final String filterStyle;

    FilterApplyTask(DeviceBeautifyManager manager, String resourcePath) {
        this.owner = manager;
        this.filterStyle = resourcePath;
    }

    @Override
    public void run() {
        if (GalileoDeviceManager.INSTANCE.getDeviceManger() != null) {
            GalileoDeviceManager.INSTANCE.getDeviceManger().enableFilter(true);
            GalileoDeviceManager.INSTANCE.getDeviceManger().addFilterStyle(filterStyle);
        }
    }
}

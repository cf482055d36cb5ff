/*
 * Runnable that switches engine beautification on or off, using the device manager it looks up at
 * run time.
 */
package com.evteria.live.video.view.bottom.beauty;

import com.mi.live.engine.base.GalileoDeviceManager;

class EnableBeautifyTask implements Runnable {
    final DeviceBeautifyManager mOwner;
    final boolean mEnable;

    EnableBeautifyTask(DeviceBeautifyManager owner, boolean enable) {
        mOwner = owner;
        mEnable = enable;
    }

    @Override
    public void run() {
        // If no device manager exists yet, the request is simply dropped.
        if (GalileoDeviceManager.INSTANCE.getDeviceManger() != null)
            GalileoDeviceManager.INSTANCE.getDeviceManger().enableBeautify(mEnable);
    }
}

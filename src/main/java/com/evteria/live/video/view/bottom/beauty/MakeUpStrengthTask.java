/*
 * A Runnable that sets the strength of one makeup type on the Galileo device manager. It does
 * nothing when the manager is absent at run time.
 */
package com.evteria.live.video.view.bottom.beauty;

import com.mi.live.engine.base.GalileoDeviceManager;

class MakeUpStrengthTask implements Runnable {
    final DeviceBeautifyManager owner;
    final int makeUpType;
    final float strength;

    MakeUpStrengthTask(DeviceBeautifyManager manager, int makeupType, float strength) {
        this.owner = manager;
        this.makeUpType = makeupType;
        this.strength = strength;
    }

    @Override
    public void run() {
        if (GalileoDeviceManager.INSTANCE.getDeviceManger() != null) {
            GalileoDeviceManager.INSTANCE.getDeviceManger().setMakeUpStrengthForType(makeUpType, strength);
        }
    }
}

/*
 * A Runnable that disables 2D stickers and removes the current sticker package. It does nothing if
 * the Galileo device manager is missing when it runs.
 */
package com.evteria.live.video.view.bottom.beauty;

import com.mi.live.engine.base.GalileoDeviceManager;

class StickerClearTask implements Runnable {
    final DeviceBeautifyManager owner;

    StickerClearTask(DeviceBeautifyManager manager) {
        this.owner = manager;
    }

    @Override
    public void run() {
        if (GalileoDeviceManager.INSTANCE.getDeviceManger() != null) {
            GalileoDeviceManager.INSTANCE.getDeviceManger().enableSticker2D(false);
            GalileoDeviceManager.INSTANCE.getDeviceManger().removeSticker2DPackage();
        }
    }
}

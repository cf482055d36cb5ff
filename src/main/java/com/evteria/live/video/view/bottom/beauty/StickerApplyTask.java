/*
 * A Runnable that enables 2D stickers and then adds the sticker package at the given path. It is
 * skipped when the Galileo device manager is absent at run time.
 */
package com.evteria.live.video.view.bottom.beauty;

import com.mi.live.engine.base.GalileoDeviceManager;

class StickerApplyTask implements Runnable {
    final DeviceBeautifyManager owner;
    final String stickerPackage;

    StickerApplyTask(DeviceBeautifyManager manager, String resourcePath) {
        this.owner = manager;
        this.stickerPackage = resourcePath;
    }

    @Override
    public void run() {
        if (GalileoDeviceManager.INSTANCE.getDeviceManger() != null) {
            GalileoDeviceManager.INSTANCE.getDeviceManger().enableSticker2D(true);
            GalileoDeviceManager.INSTANCE.getDeviceManger().addSticker2DPackage(stickerPackage);
        }
    }
}

/*
 * Runnable that builds the capture pipeline for a given size: an RGBA ImageReader holding at most
 * two images, and an auto-mirroring virtual display from the manager's projection that renders
 * into the reader's surface.
 */
package com.evteria.live.video.screenrecord;

import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.media.ImageReader;

class ScreenCaptureInitializer implements Runnable {
    final ScreenCaptureManager manager;

    final int width;

    final int height;

    ScreenCaptureInitializer(ScreenCaptureManager manager, int width, int height) {
        this.manager = manager;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        if (this.manager.mediaProjection == null) {
            return;
        }
        // A size change releases the old display and reader first, so the null check below
        // recreates them at the new size; an unchanged size keeps the existing pair.
        if (this.manager.captureWidth != this.width || this.manager.captureHeight != this.height) {
            this.manager.releaseResources();
        }
        this.manager.captureWidth = this.width;
        this.manager.captureHeight = this.height;
        if (this.manager.imageReader == null && this.manager.virtualDisplay == null) {
            this.manager.imageReader = ImageReader.newInstance(this.width, this.height, PixelFormat.RGBA_8888, 2);
            this.manager.virtualDisplay = this.manager.mediaProjection.createVirtualDisplay("screen-mirror",
                    this.width, this.height, this.manager.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, this.manager.imageReader.getSurface(), null, null);
        }
    }
}

/*
 * Runnable that releases the manager's virtual display and image reader when posted by
 * releaseAsync.
 */
package com.evteria.live.video.screenrecord;

class ScreenCaptureReleaser implements Runnable {
    final ScreenCaptureManager manager;

    ScreenCaptureReleaser(ScreenCaptureManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.releaseResources();
    }
}

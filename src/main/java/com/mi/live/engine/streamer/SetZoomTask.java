/*
 * Runnable that moves the camera zoom by a relative step: each unit of zoomFactor is 40 zoom
 * levels, added to the current level and clamped to 0 through the device's maximum.
 */
package com.mi.live.engine.streamer;

import com.common.log.Logger;

class SetZoomTask implements Runnable {
    final ExtraPositionListener streamer;
    final double zoomFactor;

    SetZoomTask(ExtraPositionListener streamer, double zoomFactor) {
        this.streamer = streamer;
        this.zoomFactor = zoomFactor;
    }

    @Override
    public void run() {
        // deviceManager is not null-checked; a null broadcaster short-circuits before it and ends
        // at the "not supported" log.
        if (streamer.broadcaster != null && streamer.deviceManager.isVideoZoomSupported()) {
            int maxFactor = streamer.deviceManager.getSupportedVideoZoomMaxFactor();
            double currentZoom = streamer.deviceManager.getCurrentVideoZoomFactor();
            Logger.logVerboseTagged("GalileoStreamer", " currentVideoZoomFactor"
                    + currentZoom + "(zoomFactor * 40)" + zoomFactor * 40);
            // Example: current 10 with zoomFactor 0.5 gives 30, cut to 25 if that is the max;
            // zoomFactor -1.0 gives -30, raised to 0. The int cast truncates, so 12.9 becomes 12.
            currentZoom += 40.0 * zoomFactor;
            if (currentZoom < 0) {
                currentZoom = 0;
            } else if (currentZoom > maxFactor) {
                currentZoom = maxFactor;
            }
            streamer.deviceManager.setVideoZoomFactor((int) currentZoom);
            return;
        }
        Logger.logVerboseTagged("GalileoStreamer", "zoom is not supported");
    }
}

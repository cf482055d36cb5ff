/*
 * Runnable that replaces the ExtraPositionListener's broadcaster with a new BroadCaster session in
 * RTMP publish mode at the given width and height, then re-applies the bitrate, zoom and video
 * filter the listener saved. When softwareCodec is false, the new session is also forced onto the
 * hardware codec with VBR mode on.
 */
package com.mi.live.engine.streamer;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.xiaomi.broadcaster.BroadCaster;
import com.xiaomi.broadcaster.enums.PublishStreamMode;

class RestartSessionTask implements Runnable {
    final ExtraPositionListener streamer;
    final int width, height;
    final boolean softwareCodec;

    RestartSessionTask(ExtraPositionListener streamer, int width, int height, boolean softwareCodec) {
        this.streamer = streamer;
        this.width = width;
        this.height = height;
        this.softwareCodec = softwareCodec;
    }

    @Override
    public void run() {
        // Recreate broadcaster with new config
        streamer.broadcaster = new BroadCaster();
        Logger.logVerboseTagged("GalileoStreamer", "mBroadCaster is constructSession in changeQuality");
        // Unlike most tasks here there is no null check: deviceManager must be non-null, or
        // getInstance() throws NullPointerException.
        streamer.broadcaster.constructSession(
                ServiceLocator.getApplication(),
                streamer.broadcastCallback,
                width, height,
                width, height,
                15, 409600,
                streamer.deviceManager.getInstance(),
                softwareCodec, 0L, streamer.vbr,
                PublishStreamMode.kRtmpStreamMode);

        if (!softwareCodec) {
            streamer.broadcaster.forceToUseHardWareCodec(true);
            streamer.broadcaster.useVbrMode(true);
        }

        // Re-apply saved settings
        if (streamer.pendingBitrate != -1) {
            // -1 for bitrate and -1f for zoom mean nothing was saved; only saved values are pushed
            // again.
            streamer.setBitrate(streamer.pendingBitrate);
        }
        if (streamer.pendingZoom != -1f) {
            streamer.applyZoom();
        }
        // pendingVideoFilter is static, so one value is shared by every listener instance; a null
        // or empty name skips the filter.
        if (!TextUtils.isEmpty(ExtraPositionListener.pendingVideoFilter)) {
            streamer.setVideoFilter(ExtraPositionListener.pendingVideoFilter);
        }
    }
}

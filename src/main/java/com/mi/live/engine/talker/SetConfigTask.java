/*
 * Stores a new StreamConfig and pushes its frame rate, bitrates, sample rate and flags to the
 * broadcaster on the main thread. When no broadcaster exists, the config is not stored at all.
 */
package com.mi.live.engine.talker;

import com.mi.live.engine.streamer.StreamConfig;

class SetConfigTask implements Runnable {

    final GalileoRadioStreamer owner;
    final StreamConfig config;

    SetConfigTask(GalileoRadioStreamer owner, StreamConfig config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public void run() {

        if (owner.broadCaster != null) {
            owner.config = null;
            owner.config = config;
            owner.broadCaster.setFps(owner.config.getFrameRate());
            // Both bitrates from the config are multiplied by 1024 before being set, so 500
            // becomes 512000. The config must be non-null here.
            owner.broadCaster.setVideoMinBitrate(owner.config.getAudioBitrate() * 1024);
            owner.broadCaster.setVideoMaxBitrate(owner.config.getVideoBitrate() * 1024);
            owner.broadCaster.setAudioSampleRate(owner.config.getAudioSampleRate());
            owner.broadCaster.setUseAdaptiveBitrate(owner.config.isHardwareEncoding());
            owner.broadCaster.setMirrorMode(true);
        }
    }
}

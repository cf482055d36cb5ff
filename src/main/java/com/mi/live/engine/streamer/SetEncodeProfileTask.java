/*
 * Stores a new StreamConfig on the owner and pushes its frame rate, bitrate limits, audio sample
 * rate and adaptive flag to the broadcaster. It does nothing before the broadcaster exists.
 */
package com.mi.live.engine.streamer;

class SetEncodeProfileTask implements Runnable {
    final ExtraPositionListener owner;
    final StreamConfig profile;

    SetEncodeProfileTask(ExtraPositionListener owner, StreamConfig profile) {
        this.owner = owner;
        this.profile = profile;
    }

    @Override
    public void run() {
        if (owner.broadcaster != null) {
            owner.streamConfig = null;
            owner.streamConfig = profile;
            owner.broadcaster.setFps(owner.streamConfig.getFrameRate());
            // Bitrate values from the config are multiplied by 1024 before being set, so a config
            // value of 800 becomes 819200.
            owner.broadcaster.setVideoMinBitrate(owner.streamConfig.getAudioBitrate() * 1024);
            owner.broadcaster.setVideoMaxBitrate(owner.streamConfig.getVideoBitrate() * 1024);
            owner.broadcaster.setAudioSampleRate(owner.streamConfig.getAudioSampleRate());
            owner.broadcaster.setUseAdaptiveBitrate(owner.streamConfig.isHardwareEncoding());
        }
    }
}

/*
 * Runnable that adds one external audio stream to the broadcaster of an ExtraPositionListener,
 * using the source id, mic flag, sample rate and channel count fixed at construction.
 */
package com.mi.live.engine.streamer;

class AddExternalAudioTask implements Runnable {
    final ExtraPositionListener streamer;
    final int sourceId;
    final boolean useMic;
    final int sampleRate, channels;

    AddExternalAudioTask(ExtraPositionListener streamer, int sourceId, boolean useMic, int sampleRate, int channels) {
        this.streamer = streamer;
        this.sourceId = sourceId;
        this.useMic = useMic;
        this.sampleRate = sampleRate;
        this.channels = channels;
    }

    @Override
    public void run() {
        // The broadcaster is checked when the task runs, so a null one makes the task a no-op
        // instead of a NullPointerException.
        if (streamer.broadcaster != null) {
            streamer.broadcaster.addExternalAudioStream(sourceId, useMic, sampleRate, channels);
        }
    }
}

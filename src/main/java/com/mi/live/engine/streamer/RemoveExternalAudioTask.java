/*
 * Runnable that removes the external audio stream with the given id from the
 * ExtraPositionListener's broadcaster; if no broadcaster exists when it runs, nothing happens.
 */
package com.mi.live.engine.streamer;

class RemoveExternalAudioTask implements Runnable {
    final ExtraPositionListener streamer;
    final long audioStreamId;

    RemoveExternalAudioTask(ExtraPositionListener streamer, long audioStreamId) {
        this.streamer = streamer;
        this.audioStreamId = audioStreamId;
    }

    @Override
    public void run() {
        if (streamer.broadcaster != null) {
            streamer.broadcaster.removeExternalAudioStream(audioStreamId);
        }
    }
}

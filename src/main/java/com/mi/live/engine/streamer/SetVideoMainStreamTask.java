/*
 * Runnable that marks or unmarks the stream with the given id as the broadcaster's main video
 * stream, according to isMainStream; a null broadcaster at run time makes it a no-op.
 */
package com.mi.live.engine.streamer;

class SetVideoMainStreamTask implements Runnable {
    final ExtraPositionListener streamer;
    final long streamId;
    final boolean isMainStream;

    SetVideoMainStreamTask(ExtraPositionListener streamer, long streamId, boolean isMainStream) {
        this.streamer = streamer;
        this.streamId = streamId;
        this.isMainStream = isMainStream;
    }

    @Override
    public void run() {
        if (streamer.broadcaster != null) {
            streamer.broadcaster.setVideoMainStream(streamId, isMainStream);
        }
    }
}

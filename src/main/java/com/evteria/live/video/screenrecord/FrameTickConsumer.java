/*
 * RxJava consumer run on each tick: while recording is active it refreshes the shared region from
 * the manager's current frame and pushes that region to the stream engine.
 */
package com.evteria.live.video.screenrecord;

import com.mi.live.engine.streamer.StreamEngine;

import io.reactivex.functions.Consumer;

class FrameTickConsumer implements Consumer {
    final ScreenRecordManager recordManager;

    FrameTickConsumer(ScreenRecordManager recordManager) {
        this.recordManager = recordManager;
    }

    @Override
    public void accept(Object integer) throws Exception {
        tick((Long) integer);
    }

    public void tick(Long index) throws Exception {
        // The emitted index is ignored; the frame is looked up by the manager's own frameIndex,
        // and a zero frameInterval means nothing is sent.
        if (!this.recordManager.stopped && this.recordManager.frameInterval != 0L) {
            ScreenRecordManager.FrameData frame = recordManager.getFrame(recordManager.frameIndex);
            if (frame != null && frame.hasData()) {
                // The region keeps its last update, so a tick without new data resends the
                // previous geometry.
                recordManager.region.update(frame);
            }
            StreamEngine se = this.recordManager.streamEngine;
            if (se != null && recordManager.region.isReady()) {
                se.sendFrame(this.recordManager.region.x, this.recordManager.region.y,
                        this.recordManager.region.width, this.recordManager.region.height, 4, 1,
                        this.recordManager.frameInterval, System.currentTimeMillis());
            }
        }
    }
}

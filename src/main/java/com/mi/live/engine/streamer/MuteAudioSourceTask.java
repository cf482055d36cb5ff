/*
 * Runnable that mutes one IP audio source on the broadcaster, immediately unmutes it again, and
 * then posts a CodePayloadEvent on the default EventBus.
 */
package com.mi.live.engine.streamer;

import com.mi.live.engine.base.EngineEvents;

import org.greenrobot.eventbus.EventBus;

class MuteAudioSourceTask implements Runnable {
    final ExtraPositionListener streamer;
    final long sourceId;

    MuteAudioSourceTask(ExtraPositionListener streamer, long sourceId) {
        this.streamer = streamer;
        this.sourceId = sourceId;
    }

    @Override
    public void run() {
        // A sourceId of 0 or a null broadcaster skips both mute calls and the event.
        if (sourceId != 0 && streamer.broadcaster != null) {
            streamer.broadcaster.muteIPAudioSource(sourceId, true);
            streamer.broadcaster.muteIPAudioSource(sourceId, false);
            EventBus.getDefault().post(new EngineEvents.CodePayloadEvent(8));
        }
    }
}

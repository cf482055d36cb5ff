package com.evteria.live.video.streamer;

import com.mi.live.engine.media.player.GalileoPlayer;

import org.greenrobot.eventbus.EventBus;

/**
 * Helpers a screen calls around the streamer and player lifecycle.
 */
public class StreamerHelper {

    /**
     * The player posts its ready event sticky; once a screen has handled it, the sticky copy is
     * removed so a screen opened later does not take a stale event for its own player.
     */
    public static void onPlayerReady() {
        EventBus.getDefault().removeStickyEvent(GalileoPlayer.PlayerReadyEvent.class);
    }
}

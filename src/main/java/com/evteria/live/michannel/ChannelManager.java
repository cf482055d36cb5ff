package com.evteria.live.michannel;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the channel lists quiet while the search screen is open: opening search stops the video
 * the channel lists are playing.
 */
public class ChannelManager {
    private static int searchCount;

    public static void onSearchStart() {
        searchCount++;
        EventBus.getDefault().post(new EventClass.StopPlayVideoEvent(true));
    }

    public static void onSearchStop() {
        if (searchCount > 0) {
            searchCount--;
        }
    }
}

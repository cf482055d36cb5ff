package com.evteria.live.michannel;

/**
 * A channel list item that plays video while it is on screen; the channel view starts the first
 * visible one and stops or pauses it as the list scrolls away.
 */
public interface ChannelItemLifecycle {
    void startVideo();

    void stopVideo();

    void pauseVideo();
}

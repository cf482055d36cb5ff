package com.evteria.live.game.model;

import com.evteria.live.michannel.ChannelParam;

/**
 * Plain data holder; every field is public and may be null.
 */
public class GameChannel {
    public String title;
    public String iconUrl;
    public String actionUrl;
    public String description;
    public ChannelParam channelParam;
}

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

    /**
     * Report context the adapter fills on each bind and the holders copy into their report events.
     */
    public String page;
    public String module;
    public String section;
    public String category;
    public String tag;
    public String channelId;
    public String index;
    public String viewType;
}

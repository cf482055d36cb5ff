package com.evteria.live.michannel.sublist.presenter;

import java.io.Serializable;

/**
 * What a sub channel list is opened with (passed as the "extra_param" extra): the sub channel id
 * and title, the channel (or page) it belongs to, an optional key and key id that narrow the
 * list, the enter animation and the source of the request.
 */
public class SubChannelParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String title;
    private long channelId;
    private String key;
    private int keyId;
    private int animation;
    private int source;

    public SubChannelParam(int id, String title, long channelId, int source) {
        this.id = id;
        this.title = title;
        this.channelId = channelId;
        this.source = source;
    }

    public SubChannelParam(int id, String title, long channelId, String key, int keyId, int animation, int source) {
        this(id, title, channelId, source);
        this.key = key;
        this.keyId = keyId;
        this.animation = animation;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getChannelId() {
        return channelId;
    }

    public String getKey() {
        return key;
    }

    public int getKeyId() {
        return keyId;
    }

    public int getAnimation() {
        return animation;
    }

    public int getSource() {
        return source;
    }
}

/*
 * Mutable holder for a payment channel's id and name; both start null and are set and read through
 * plain accessors with no checks.
 */
package com.xiaomi.gamecenter.ucashier.c;

/**
 * 支付渠道信息
 */
public class ChannelInfo {
    private String channelId;
    private String channelName;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}

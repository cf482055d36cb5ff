package com.evteria.live.michannel;

import java.io.Serializable;

/**
 * Where a screen was opened from in the channel pages: the channel, its sub list and the section
 * of the list, with the entry ("from": 1 feeds, 2 channel, 4 and 6 search, 5 topic ...), the
 * recommend tag and enter type of the scheme that opened it. It travels in intents and bundles
 * under "extra_channel_param" and feeds the statistics keys of the opened screen.
 */
public class ChannelParam implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    private long channelId;
    private long subListId;
    private int sectionId;
    private int from;
    private int enterType;
    private String recommendTag;
    private String downText1;

    public ChannelParam(long channelId, long subListId) {
        this.channelId = channelId;
        this.subListId = subListId;
    }

    public ChannelParam(long channelId, long subListId, int from) {
        this(channelId, subListId);
        this.from = from;
    }

    public void setId(long channelId, long subListId) {
        this.channelId = channelId;
        this.subListId = subListId;
    }

    public long getChannelId() {
        return channelId;
    }

    public long getSubListId() {
        return subListId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getEnterType() {
        return enterType;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public String getRecommendTag() {
        return recommendTag;
    }

    public void setRecommendTag(String recommendTag) {
        this.recommendTag = recommendTag;
    }

    public String getDownText1() {
        return downText1;
    }

    public void setDownText1(String downText1) {
        this.downText1 = downText1;
    }

    @Override
    public ChannelParam clone() {
        try {
            return (ChannelParam) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** A copy of {@code param} for the given section, or null for none. */
    public static ChannelParam clone(ChannelParam param, int sectionId) {
        if (param == null) {
            return null;
        }
        ChannelParam copy = param.clone();
        copy.setSectionId(sectionId);
        return copy;
    }

    @Override
    public String toString() {
        return "ChannelParam{channelId=" + channelId + ", subListId=" + subListId + ", sectionId=" + sectionId
                + ", from=" + from + ", enterType=" + enterType + ", recommendTag=" + recommendTag + "}";
    }
}

package com.evteria.live.data;

import android.text.TextUtils;

import com.evteria.live.proto.LiveShow.PopupInfo;

import java.util.Objects;

/**
 * One channel (tab) of the home page, taken from the server's LiveShow.ChannelShow. It is also
 * kept as JSON between starts (ChannelFragment stores the last list), so it holds plain fields
 * only and two channels with the same fields are equal.
 */
public class ChannelShow {
    /**
     * Bits of the server's channel flag (0x10, 0x40 and 0x80 are read by ChannelFragment's
     * listeners: the slide hint, the first recharge and the welfare entries).
     */
    public static final int FLAG_SEARCH = 0x1;
    public static final int FLAG_SCROLL_EFFECT = 0x2;
    public static final int FLAG_HIDE_NOTIFICATION_BAR = 0x4;
    public static final int FLAG_RECORD_TO_YY = 0x8;

    /**
     * List ui type of a channel whose videos are shown as a waterfall (staggered grid).
     */
    public static final int LIST_UI_TYPE_WATERFALL = 1;

    private long channelId;
    private String channelName;
    private int uiType;
    private String channelUrl;
    private int liveCnt;
    private int flag;
    private int pageId;
    private int listUiType;
    private ChannelWidget channelWidget;
    /**
     * The popup the server attached to the channel, or null; not kept in the stored JSON.
     */
    private transient PopupInfo popupInfo;

    /**
     * The tab name the channel is reported under; set by whoever shows it.
     */
    public String statisticTabName;

    public ChannelShow() {
    }

    public ChannelShow(com.evteria.live.proto.LiveShow.ChannelShow show) {
        this.channelId = show.getCId();
        this.channelName = show.getCName();
        this.uiType = show.getUiType();
        this.channelUrl = show.getUrl();
        this.liveCnt = show.getLiveCnt();
        this.flag = show.getFlag();
        this.pageId = show.getPageId();
        if (show.getStyle() != null) {
            this.listUiType = show.getStyle().getListUiType();
        }
        this.popupInfo = show.getPopup();
        if (show.hasChannelWidget()) {
            this.channelWidget = new ChannelWidget(show.getChannelWidget().getImgUrl(),
                    show.getChannelWidget().getJumpSchemeUri());
        }
    }

    public long getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getUiType() {
        return uiType;
    }

    /**
     * The command or page the channel loads, e.g. zhibo.recommend.list; never null.
     */
    public String getChannelUrl() {
        return channelUrl == null ? "" : channelUrl;
    }

    public int getLiveCnt() {
        return liveCnt;
    }

    public int getFlag() {
        return flag;
    }

    public int getPageId() {
        return pageId;
    }

    /**
     * The widget (an image with a scheme) shown over the channel, or null.
     */
    public ChannelWidget getChannelWidget() {
        return channelWidget;
    }

    public PopupInfo getPopupInfo() {
        return popupInfo;
    }

    public boolean hasSearch() {
        return (flag & FLAG_SEARCH) != 0;
    }

    public boolean hasScrollEffect() {
        return (flag & FLAG_SCROLL_EFFECT) != 0;
    }

    public boolean shouldHideNotificationBar() {
        return (flag & FLAG_HIDE_NOTIFICATION_BAR) != 0;
    }

    public boolean needRecordToYY() {
        return (flag & FLAG_RECORD_TO_YY) != 0;
    }

    public boolean isVideoWaterFall() {
        return listUiType == LIST_UI_TYPE_WATERFALL;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelShow)) {
            return false;
        }
        ChannelShow other = (ChannelShow) o;
        return channelId == other.channelId
                && uiType == other.uiType
                && liveCnt == other.liveCnt
                && flag == other.flag
                && pageId == other.pageId
                && listUiType == other.listUiType
                && TextUtils.equals(channelName, other.channelName)
                && TextUtils.equals(channelUrl, other.channelUrl)
                && Objects.equals(channelWidget, other.channelWidget);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelId, channelName, uiType, channelUrl, flag, pageId);
    }

    @Override
    public String toString() {
        return "ChannelShow{id=" + channelId + ", name=" + channelName + ", uiType=" + uiType
                + ", url=" + channelUrl + ", flag=" + flag + ", pageId=" + pageId + "}";
    }

    /**
     * An image over the channel's page that opens a scheme when tapped (e.g. the welfare entry).
     */
    public static class ChannelWidget {
        private String imageUrl;
        private String schemeUrl;

        public ChannelWidget(String imageUrl, String schemeUrl) {
            this.imageUrl = imageUrl;
            this.schemeUrl = schemeUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSchemeUrl() {
            return schemeUrl;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChannelWidget)) {
                return false;
            }
            ChannelWidget other = (ChannelWidget) o;
            return TextUtils.equals(imageUrl, other.imageUrl) && TextUtils.equals(schemeUrl, other.schemeUrl);
        }

        @Override
        public int hashCode() {
            return Objects.hash(imageUrl, schemeUrl);
        }
    }
}

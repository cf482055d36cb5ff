/*
 * Holds one banner entry's picture URL, action URL and channel id, copied out of a BannerItem
 * message; the two URLs have getters and all three show in toString.
 */
package com.evteria.live.recharge.data;

import com.evteria.live.proto.RechargeAct.BannerItem;

public class BannerInfo {

    private String picUrl;
    private String actionUrl;
    private int channelId;

    /**
     * Each value is read once here, so a null item throws NullPointerException on the first getter
     * call.
     */
    public BannerInfo(BannerItem item) {
        this.picUrl = item.getPicUrl();
        this.actionUrl = item.getActionUrl();
        this.channelId = item.getChannelId();
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    @Override
    public String toString() {
        return "bannerInfo{" +
                "picUrl='" + picUrl + '\'' +
                ", actionRul=" + actionUrl +
                ", channelID=" + channelId +
                '}';
    }
}

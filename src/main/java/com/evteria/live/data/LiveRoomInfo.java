/*
 * Builds a read-only view of one live room from a LiveInfo message. It copies scalar fields,
 * derives the goods settings from the optional shop brief, and wraps the user in a new User.
 * toString lists most fields, one per line.
 */
package com.evteria.live.data;

import com.mi.live.data.user.User;
import com.evteria.live.proto.LiveShow.LiveInfo;
import com.evteria.live.proto.LiveShow.ShopBrief;

public class LiveRoomInfo {
    private String coverUrl;
    private String liveTitle;
    private String location;
    private String liveId;
    private int liveType;
    private int viewerCount;
    private String url;
    private boolean hideGoods;
    private int desiredCnt;
    private int appType;
    private long startTime;
    private User user;
    /**
     * Filled from the same info.getTag() call as tag, so the two fields always hold the same
     * value, and only gameTag has a getter.
     */
    private String gameTag;
    private String tag;

    public LiveRoomInfo(LiveInfo info) {
        appType = info.getAppType();
        coverUrl = info.getCoverUrl();
        liveTitle = info.getLiveTitle();
        liveId = info.getLiveId();
        liveType = info.getLiveType();
        location = info.getLocation();
        ShopBrief shopBrief = info.getShop();
        // Reads the shop brief and sets the goods flags. With no shop brief, goods are hidden and
        // desiredCnt stays 0.
        applyShop(shopBrief);
        startTime = info.getStartTime();
        tag = info.getTag();
        url = info.getUrl();
        // user is created here with new, so it is non-null once construction finishes, and
        // getUserId and getUserNickname rely on that.
        user = new User(info.getUser());
        viewerCount = info.getViewerCnt();
        gameTag = info.getTag();
    }

    /**
     * A null shop forces hideGoods to true. Otherwise both values come from the brief.
     */
    private void applyShop(ShopBrief shop) {
        if (shop != null) {
            hideGoods = shop.getHideGoods();
            desiredCnt = shop.getDesiredCnt();
        } else {
            hideGoods = true;
        }
    }

    public int getAppType() {
        return appType;
    }

    public User getUser() {
        return user;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getLiveId() {
        return liveId;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getLocation() {
        return location;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getUrl() {
        return url;
    }

    public int getViewerCount() {
        return viewerCount;
    }

    public String getGameTag() {
        return gameTag;
    }

    public long getUserId() {
        return user.getUid();
    }

    public String getUserNickname() {
        return user.getNickname();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Falls back to "" for a null user. The output leaves out startTime and tag.
        String userString = user != null ? user.toString() : "";
        stringBuilder.append("[")
                .append("liveId == ").append(liveId).append("\n")
                .append("user=").append(userString).append("\n")
                .append("location=").append(location).append("\n")
                .append("viewerCnt=").append(viewerCount).append("\n")
                .append("url=").append(url).append("\n")
                .append("coverUrl=").append(coverUrl).append("\n")
                .append("liveTitle=").append(liveTitle).append("\n")
                .append("hideGoods=").append(hideGoods).append("\n")
                .append("desiredCnt=").append(desiredCnt).append("\n")
                .append("appType=").append(appType).append("\n")
                .append("liveType=").append(liveType).append("\n")
                .append("gameTag=").append(gameTag)
                .append("]");
        return stringBuilder.toString();
    }

}

/*
 * Plain data holder for one loading banner: fourteen nullable boxed fields with getters and
 * setters, built empty, from a key alone, from every field, or from a server Banner message.
 * LoadingBannerDao writes it to the LOADING_BANNER table through the getters. It reads rows back
 * through the fourteen-argument constructor or through the setters, so the field order there
 * follows the column order. It implements Serializable, so instances can also be written with Java
 * serialization.
 */
package com.evteria.live.dao;

import com.evteria.live.proto.Banner.Banner;

import java.io.Serializable;

/**
 * A launch-screen banner. Start and end times are in seconds; the image is downloaded to localPath
 * and lastShowTime (milliseconds) records when it was last shown.
 */
public class LoadingBanner implements Serializable {

    /**
     * Fixed at 1, so Java serialization keeps accepting banners serialized before fields were
     * added; changing a field's type can still make old data fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key kept in column _id; if it is null when inserted, SQLite picks a row id and
     * LoadingBannerDao.updateKeyAfterInsert copies it back here.
     */
    private Long bannerId;
    private String picUrl;
    private String skipUrl;
    private Long lastUpdateTs;
    /**
     * Boxed so a missing value can stay null; the DAO stores true as 1 and false as 0, and reads
     * any nonzero value back as true.
     */
    private Boolean isPublic;
    private Integer platform;
    private Integer startTime;
    private Integer endTime;
    private String shareIconUrl;
    private String shareTitle;
    private String shareDesc;
    private Integer channelId;
    /**
     * localPath and lastShowTime have no Banner counterpart; they reach an instance only through
     * the setters, the full constructor, or the LOCAL_PATH and LAST_SHOW_TIME columns read by the
     * DAO.
     */
    private String localPath;
    private Long lastShowTime;

    public LoadingBanner() {
    }

    public LoadingBanner(Long bannerId) {
        this.bannerId = bannerId;
    }

    /**
     * Argument order matches column offsets 0 to 13 in LoadingBannerDao.readEntity; several
     * neighbours share a type, such as startTime and endTime, so a swap would compile and silently
     * mix values.
     */
    public LoadingBanner(Long bannerId, String picUrl, String skipUrl, Long lastUpdateTs, Boolean isPublic, Integer platform, Integer startTime, Integer endTime, String shareIconUrl, String shareTitle, String shareDesc, Integer channelId, String localPath, Long lastShowTime) {
        this.bannerId = bannerId;
        this.picUrl = picUrl;
        this.skipUrl = skipUrl;
        this.lastUpdateTs = lastUpdateTs;
        this.isPublic = isPublic;
        this.platform = platform;
        this.startTime = startTime;
        this.endTime = endTime;
        this.shareIconUrl = shareIconUrl;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.channelId = channelId;
        this.localPath = localPath;
        this.lastShowTime = lastShowTime;
    }

    /**
     * Takes the banner as the server sends it; the local image path and the last show time are
     * filled in later on this device.
     */
    public LoadingBanner(Banner banner) {
        // The id is checked for null before longValue() so a missing id yields a null key instead
        // of a NullPointerException; a null key then lets SQLite assign one on insert.
        this.bannerId = banner.getId() == null ? null : banner.getId().longValue();
        this.picUrl = banner.getPicUrl();
        this.skipUrl = banner.getSkipUrl();
        this.lastUpdateTs = banner.getLastUpdateTs();
        this.isPublic = banner.getIsPublic();
        this.platform = banner.getPlatform();
        this.startTime = banner.getStartTime();
        this.endTime = banner.getEndTime();
        this.shareIconUrl = banner.getShareIconUrl();
        this.shareTitle = banner.getShareTitle();
        this.shareDesc = banner.getShareDesc();
        this.channelId = banner.getChannelId();
    }

    public Long getBannerId() {
        return bannerId;
    }

    public void setBannerId(Long bannerId) {
        this.bannerId = bannerId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public Long getLastUpdateTs() {
        return lastUpdateTs;
    }

    public void setLastUpdateTs(Long lastUpdateTs) {
        this.lastUpdateTs = lastUpdateTs;
    }

    public Boolean getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    public Integer getPlatform() {
        return platform;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public void setShareIconUrl(String shareIconUrl) {
        this.shareIconUrl = shareIconUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public Long getLastShowTime() {
        return lastShowTime;
    }

    public void setLastShowTime(Long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

}

/*
 * Plain data holder for one channel entry: twelve fields, each with a getter and a setter, and no
 * logic of its own. Every field is a boxed type, so any of them can be null.
 */
package com.evteria.live.dao;

public class GiftChannel {

    /**
     * Nullable identifier; the no-arg constructor leaves it null.
     */
    private Long recordId;
    private Integer count;
    private String title;
    private String subtitle;
    private String summary;
    private String imageUrl;
    private String thumbUrl;
    private String linkUrl;
    /**
     * sortOrder and priority are stored as given; nothing in this class sorts or compares by them.
     */
    private Integer sortOrder;
    private Integer priority;
    private Boolean enabled;
    private Integer status;

    /**
     * Leaves all twelve fields null until setters fill them.
     */
    public GiftChannel() {
    }

    /**
     * Arguments follow the field declaration order, recordId first and status last; each is stored
     * unchanged with no null or range checks.
     */
    public GiftChannel(Long recordId, Integer count, String title, String subtitle, String summary, String imageUrl, String thumbUrl, String linkUrl, Integer sortOrder, Integer priority, Boolean enabled, Integer status) {
        this.recordId = recordId;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.thumbUrl = thumbUrl;
        this.linkUrl = linkUrl;
        this.sortOrder = sortOrder;
        this.priority = priority;
        this.enabled = enabled;
        this.status = status;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * Returns a Boolean that may be null; using it directly in a condition unboxes it and throws
     * NullPointerException when it was never set.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}

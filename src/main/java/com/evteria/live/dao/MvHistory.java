/*
 * Plain data holder for one playback history entry, with ten nullable fields, getters and setters,
 * and empty, id-only and all-field constructors. Unlike LoadingBanner it does not implement
 * Serializable, and its key is a String rather than a Long.
 */
package com.evteria.live.dao;

/**
 * A long video the user played: where playback stopped and whether it was watched to the end.
 * The id is the feed id followed by a date suffix.
 */
public class MvHistory {

    /**
     * None of the constructors or setters build this key from feedId and date; whoever creates the
     * entry has to compose it and set it.
     */
    private String id;
    private Long userId;
    private String feedId;
    private String coverUrl;
    private Long duration;
    private Integer playNum;
    private String title;
    private Long date;
    private Long lastPosition;
    /**
     * Stored on its own and not derived from lastPosition and duration; setting either of those
     * leaves this flag unchanged.
     */
    private Boolean finished;

    public MvHistory() {
    }

    public MvHistory(String id) {
        this.id = id;
    }

    /**
     * Arguments follow the field order; duration, date and lastPosition are all Long, so a swap
     * among them compiles without error.
     */
    public MvHistory(String id, Long userId, String feedId, String coverUrl, Long duration, Integer playNum, String title, Long date, Long lastPosition, Boolean finished) {
        this.id = id;
        this.userId = userId;
        this.feedId = feedId;
        this.coverUrl = coverUrl;
        this.duration = duration;
        this.playNum = playNum;
        this.title = title;
        this.date = date;
        this.lastPosition = lastPosition;
        this.finished = finished;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Integer getPlayNum() {
        return playNum;
    }

    public void setPlayNum(Integer playNum) {
        this.playNum = playNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Long getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(Long lastPosition) {
        this.lastPosition = lastPosition;
    }

    public Boolean getFinished() {
        return finished;
    }

    public void setFinished(Boolean finished) {
        this.finished = finished;
    }

}

/*
 * Holds one SMALL_VIDEO_LIST row for SmallVideoListDao. Every field is a Long or a String and may
 * be null, matching the table's nullable columns. The DAO builds instances through the full
 * constructor in column order and sets id itself after an insert.
 */
package com.evteria.live.dao;

/**
 * A small video of the local small-video list, stored in the same form as FeedsList.
 */
public class SmallVideoList {

    /**
     * id stays null until the row is inserted; SmallVideoListDao.updateKeyAfterInsert then sets it
     * to the row id.
     */
    private Long id;
    /**
     * type is a Long and is stored in the INTEGER column TYPE.
     */
    private Long type;
    /**
     * The table places no uniqueness rule on feedId, so two rows may hold the same value.
     */
    private String feedId;
    private Long createTimestamp;
    private Long userId;
    /**
     * This text field and the text fields below it are stored and returned as whole strings; this
     * class does not parse or check them.
     */
    private String feedContentInfo;
    private String feedLikeInfo;
    private String feedCommentInfo;
    private String usershow;
    private String releaseobject;
    private String extarInfo;

    /**
     * Leaves every field null, including id.
     */
    public SmallVideoList() {
    }

    public SmallVideoList(Long id) {
        this.id = id;
    }

    /**
     * The parameter order matches the column order that SmallVideoListDao.readEntity passes, so
     * reordering parameters would silently move values into the wrong fields.
     */
    public SmallVideoList(Long id, Long type, String feedId, Long createTimestamp, Long userId, String feedContentInfo, String feedLikeInfo, String feedCommentInfo, String usershow, String releaseobject, String extarInfo) {
        this.id = id;
        this.type = type;
        this.feedId = feedId;
        this.createTimestamp = createTimestamp;
        this.userId = userId;
        this.feedContentInfo = feedContentInfo;
        this.feedLikeInfo = feedLikeInfo;
        this.feedCommentInfo = feedCommentInfo;
        this.usershow = usershow;
        this.releaseobject = releaseobject;
        this.extarInfo = extarInfo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public Long getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(Long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getFeedContentInfo() {
        return feedContentInfo;
    }

    public void setFeedContentInfo(String feedContentInfo) {
        this.feedContentInfo = feedContentInfo;
    }

    public String getFeedLikeInfo() {
        return feedLikeInfo;
    }

    public void setFeedLikeInfo(String feedLikeInfo) {
        this.feedLikeInfo = feedLikeInfo;
    }

    public String getFeedCommentInfo() {
        return feedCommentInfo;
    }

    public void setFeedCommentInfo(String feedCommentInfo) {
        this.feedCommentInfo = feedCommentInfo;
    }

    public String getUsershow() {
        return usershow;
    }

    public void setUsershow(String usershow) {
        this.usershow = usershow;
    }

    public String getReleaseobject() {
        return releaseobject;
    }

    public void setReleaseobject(String releaseobject) {
        this.releaseobject = releaseobject;
    }

    public String getExtarInfo() {
        return extarInfo;
    }

    public void setExtarInfo(String extarInfo) {
        this.extarInfo = extarInfo;
    }

}

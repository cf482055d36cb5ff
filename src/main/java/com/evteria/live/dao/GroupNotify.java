/*
 * Holds one GROUP_NOTIFY row as a mutable bean with no logic of its own. GroupNotifyDao builds it
 * through the full constructor when reading and reads each getter when binding an insert. After
 * the insert it writes the assigned key back through setNotifyId. Every field is a wrapper type,
 * so any of them, the key included, can be null, and the DAO stores that as SQL NULL.
 */
package com.evteria.live.dao;

/**
 * A fan-group notification of one account (localUserId) and scene. The shared fields have columns
 * of their own; what only one kind of notification carries is kept as JSON in content.
 */
public class GroupNotify {

    /**
     * Primary key, stored in NOTIFY_ID. It stays null on a new object until an insert fills it in.
     */
    private Long notifyId;
    private Integer scene;
    private Integer type;
    /**
     * Stored in the TS column, not in a column named after the field.
     */
    private Long time;
    private Integer status;
    private Long candidate;
    private String candidateName;
    private Long candidateTs;
    private Long groupId;
    private Long groupOwner;
    private String msg;
    private String groupName;
    private String groupIcon;
    private String msgBrief;
    /**
     * Kept as the raw string. Nothing here parses or checks it, so readers must handle null or
     * malformed text.
     */
    private String content;
    /**
     * Stored in the OWNER_ID column, so queries on it go through
     * GroupNotifyDao.Properties.OwnerId.
     */
    private Long localUserId;
    /**
     * Stored in GROUP_OWNER_TS, the last column of the row.
     */
    private Long groupOwnerTs;

    /**
     * Leaves every field null, to be filled through setters.
     */
    public GroupNotify() {
    }

    /**
     * Sets only the key and leaves every other field null.
     */
    public GroupNotify(Long notifyId) {
        this.notifyId = notifyId;
    }

    /**
     * Parameters follow column ordinals 0 to 16 of GroupNotifyDao, which calls this constructor
     * positionally. Reordering them would silently swap values between columns of the same type.
     */
    public GroupNotify(Long notifyId, Integer scene, Integer type, Long time, Integer status, Long candidate, String candidateName, Long candidateTs, Long groupId, Long groupOwner, String msg, String groupName, String groupIcon, String msgBrief, String content, Long localUserId, Long groupOwnerTs) {
        this.notifyId = notifyId;
        this.scene = scene;
        this.type = type;
        this.time = time;
        this.status = status;
        this.candidate = candidate;
        this.candidateName = candidateName;
        this.candidateTs = candidateTs;
        this.groupId = groupId;
        this.groupOwner = groupOwner;
        this.msg = msg;
        this.groupName = groupName;
        this.groupIcon = groupIcon;
        this.msgBrief = msgBrief;
        this.content = content;
        this.localUserId = localUserId;
        this.groupOwnerTs = groupOwnerTs;
    }

    public Long getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(Long notifyId) {
        this.notifyId = notifyId;
    }

    public Integer getScene() {
        return scene;
    }

    public void setScene(Integer scene) {
        this.scene = scene;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getCandidate() {
        return candidate;
    }

    public void setCandidate(Long candidate) {
        this.candidate = candidate;
    }

    public String getCandidateName() {
        return candidateName;
    }

    public void setCandidateName(String candidateName) {
        this.candidateName = candidateName;
    }

    public Long getCandidateTs() {
        return candidateTs;
    }

    public void setCandidateTs(Long candidateTs) {
        this.candidateTs = candidateTs;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getGroupOwner() {
        return groupOwner;
    }

    public void setGroupOwner(Long groupOwner) {
        this.groupOwner = groupOwner;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public String getMsgBrief() {
        return msgBrief;
    }

    public void setMsgBrief(String msgBrief) {
        this.msgBrief = msgBrief;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getLocalUserId() {
        return localUserId;
    }

    public void setLocalUserId(Long localUserId) {
        this.localUserId = localUserId;
    }

    public Long getGroupOwnerTs() {
        return groupOwnerTs;
    }

    public void setGroupOwnerTs(Long groupOwnerTs) {
        this.groupOwnerTs = groupOwnerTs;
    }

}

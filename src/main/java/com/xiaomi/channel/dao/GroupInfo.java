/*
 * Plain data holder for one chat group, with a getter and setter per field that store and return
 * values unchanged. Every field is a wrapper type or String, so any of them, the id included, can
 * be null.
 */
package com.xiaomi.channel.dao;

/**
 * A chat group as kept locally: name, icon, owner and member count; other fields as JSON in
 * extra.
 */
public class GroupInfo {

    /**
     * May be null; nothing in this class assigns it except the constructors and setGroupId.
     */
    private Long groupId;
    private String groupName;
    private String groupIcon;
    private Long ownerId;
    private Integer memberCount;
    private String extra;

    public GroupInfo() {
    }

    /**
     * Sets only groupId. Name, icon, owner, member count and extra stay null.
     */
    public GroupInfo(Long groupId) {
        this.groupId = groupId;
    }

    public GroupInfo(Long groupId, String groupName, String groupIcon, Long ownerId, Integer memberCount, String extra) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupIcon = groupIcon;
        this.ownerId = ownerId;
        this.memberCount = memberCount;
        this.extra = extra;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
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

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

}

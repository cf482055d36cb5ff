/*
 * Plain data holder for one row linking a user to a group, with a getter and setter per field that
 * store values unchanged. id is a nullable Long, while groupId and uid are primitives that read 0
 * after the empty constructor.
 */
package com.xiaomi.channel.dao;

/**
 * A member of a chat group: the user, the nickname in the group and the role; other fields as
 * JSON in extra.
 */
public class GroupMember {

    /**
     * Null until set; nothing in this class assigns it except the constructors and setId.
     */
    private Long id;
    private long groupId;
    private long uid;
    private String nickname;
    private Integer role;
    private String extra;

    public GroupMember() {
    }

    public GroupMember(Long id) {
        this.id = id;
    }

    /**
     * groupId and uid are both plain longs and must both be given; passing them in swapped order
     * compiles and stores the wrong pair.
     */
    public GroupMember(Long id, long groupId, long uid, String nickname, Integer role, String extra) {
        this.id = id;
        this.groupId = groupId;
        this.uid = uid;
        this.nickname = nickname;
        this.role = role;
        this.extra = extra;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

}

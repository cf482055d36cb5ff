/*
 * Holds one fans-group record for the local account: the server group id, display fields, the
 * owner, the user's role and level, message sequence numbers, and an ext string read as JSON. It
 * is filled from protobuf MemGroupInfo or FansGroupInfo messages, combined with another instance
 * through copyFromAnother or mergeFromFansGroupInfo, and turned back into a FansGroupBaseInfo. The
 * absorb methods overwrite fields and put zero or empty defaults in place of absent ones. The
 * merge methods only replace values that the source actually carries.
 */
package com.evteria.live.dao;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.common.log.MyLog;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.proto.GroupCommon.FansGroupBaseInfo;
import com.evteria.live.proto.GroupCommon.FansGroupInfo;
import com.evteria.live.proto.GroupCommon.MemGroupInfo;

import java.io.Serializable;

import org.json.JSONObject;

public class SixinGroup implements Serializable {

    /**
     * These are the values the absorb methods write when a protobuf field is absent, so zero also
     * stands for unknown in groupId, ownerId, readMessageSeq, myRole and memberCount.
     */
    public static final long NONE_VALUE_LONG = 0L;
    public static final int NONE_VALUE_INT = 0;
    public static final String NONE_VALUE_STRING = "";
    public static final int INIT_MEMBER_COUNT = 1;

    /**
     * isVfansGroup returns true when this key is present in the ext JSON.
     */
    public static final String EXT_VFANS_CHARMLEVEL = "ext_vfans_charmlevel";
    public static final String EXT_VFANS_MEDAL = "extra_vfans_medal";

    /**
     * A nullable local row key, separate from the server-side groupId; copyFromAnother only
     * overwrites it with a non-null value.
     */
    private Long id;
    private long groupId;
    private String name;
    private String description;
    private String avatar;
    private Integer memberCount;
    private Long ownerId;
    private Integer myRole;
    private Long createTime;
    private Long lastMessageSeq;
    private Long readMessageSeq;
    private int myLevel;
    private String ext;
    /**
     * The account this record belongs to. The absorb methods set it from the account uuid, or from
     * the user uid when the uuid is zero or negative.
     */
    private long localUserId;

    public SixinGroup() {
    }

    public SixinGroup(Long id) {
        this.id = id;
    }

    public SixinGroup(Long id, long groupId, String name, String description, String avatar, Integer memberCount, Long ownerId, Integer myRole, Long createTime, Long lastMessageSeq, Long readMessageSeq, int myLevel, String ext, long localUserId) {
        this.id = id;
        this.groupId = groupId;
        this.name = name;
        this.description = description;
        this.avatar = avatar;
        this.memberCount = memberCount;
        this.ownerId = ownerId;
        this.myRole = myRole;
        this.createTime = createTime;
        this.lastMessageSeq = lastMessageSeq;
        this.readMessageSeq = readMessageSeq;
        this.myLevel = myLevel;
        this.ext = ext;
        this.localUserId = localUserId;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getMyRole() {
        return myRole;
    }

    public void setMyRole(Integer myRole) {
        this.myRole = myRole;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getLastMessageSeq() {
        return lastMessageSeq;
    }

    public void setLastMessageSeq(Long lastMessageSeq) {
        this.lastMessageSeq = lastMessageSeq;
    }

    public Long getReadMessageSeq() {
        return readMessageSeq;
    }

    public void setReadMessageSeq(Long readMessageSeq) {
        this.readMessageSeq = readMessageSeq;
    }

    public int getMyLevel() {
        return myLevel;
    }

    public void setMyLevel(int myLevel) {
        this.myLevel = myLevel;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public long getLocalUserId() {
        return localUserId;
    }

    public void setLocalUserId(long localUserId) {
        this.localUserId = localUserId;
    }

    /**
     * Writes only icon, intro and name into the caller's builder, then builds; any other builder
     * fields keep whatever the caller set.
     */
    public FansGroupBaseInfo covertToFansGroupBaseInfo(@NonNull FansGroupBaseInfo.Builder builder) {
        builder.setFgIcon(this.avatar)
                .setFgIntro(this.description)
                .setFgName(this.name);
        return builder.build();
    }

    public void absorbFromMemGroupInfo(MemGroupInfo memGroupInfo) {
        // Each field is overwritten even when the message lacks it, so an absent read sequence
        // resets a stored value to 0.
        this.groupId = memGroupInfo.hasFgId() ? memGroupInfo.getFgId() : NONE_VALUE_LONG;
        this.readMessageSeq = memGroupInfo.hasReadSeq() ? memGroupInfo.getReadSeq() : NONE_VALUE_LONG;
        this.myRole = memGroupInfo.hasMemType() ? memGroupInfo.getMemType().getValue() : NONE_VALUE_INT;
        // Example: a uuid of 0 makes localUserId the uid from MyUserInfoManager, while a uuid of
        // 123 is used as is.
        this.localUserId = AccountManager2.getInstance().getUuidAsLong() <= NONE_VALUE_LONG ? MyUserInfoManager.getInstance().getUid() : AccountManager2.getInstance().getUuidAsLong();
    }

    /**
     * Overwrites the group id, owner and display fields, and absent ones become 0 or the empty
     * string; readMessageSeq, myRole, myLevel and ext are left unchanged.
     */
    public void absorbFromFansGroupInfo(@NonNull FansGroupInfo fansGroupInfo) {
        this.groupId = fansGroupInfo.hasFgId() ? fansGroupInfo.getFgId() : NONE_VALUE_LONG;
        this.ownerId = fansGroupInfo.hasFgOwner() ? fansGroupInfo.getFgOwner() : NONE_VALUE_LONG;
        this.name = fansGroupInfo.hasFgName() ? fansGroupInfo.getFgName() : NONE_VALUE_STRING;
        this.description = fansGroupInfo.hasFgIntro() ? fansGroupInfo.getFgIntro() : NONE_VALUE_STRING;
        this.avatar = fansGroupInfo.hasFgIcon() ? fansGroupInfo.getFgIcon() : NONE_VALUE_STRING;
        this.memberCount = fansGroupInfo.hasFgNum() ? fansGroupInfo.getFgNum() : NONE_VALUE_INT;
        this.localUserId = AccountManager2.getInstance().getUuidAsLong() <= NONE_VALUE_LONG ? MyUserInfoManager.getInstance().getUid() : AccountManager2.getInstance().getUuidAsLong();
    }

    /**
     * Merges another into this record field by field. It copies only values that carry data:
     * non-null objects, non-empty strings, and a positive groupId or localUserId. The sequence
     * numbers and the level follow their own rules below.
     */
    public void copyFromAnother(@NonNull SixinGroup another) {
        if (another.getId() != null) {
            this.id = another.getId();
        }
        if (another.getGroupId() > 0) {
            this.groupId = another.getGroupId();
        }
        if (!TextUtils.isEmpty(another.getName())) {
            this.name = another.getName();
        }
        if (!TextUtils.isEmpty(another.getDescription())) {
            this.description = another.getDescription();
        }
        if (!TextUtils.isEmpty(another.getAvatar())) {
            this.avatar = another.getAvatar();
        }
        if (another.getMemberCount() != null) {
            this.memberCount = another.getMemberCount();
        }
        if (another.getOwnerId() != null) {
            this.ownerId = another.getOwnerId();
        }
        if (another.getMyRole() != null) {
            this.myRole = another.getMyRole();
        }
        // Like the other fields, createTime is copied only when another has one.
        if (another.getCreateTime() != null) {
            this.createTime = another.getCreateTime();
        }
        if (another.getLastMessageSeq() != null) {
            // lastMessageSeq is only filled when this record has none; an existing value is never
            // replaced, even by a larger one.
            if (another.getLastMessageSeq() > 0 && this.lastMessageSeq == null) {
                this.lastMessageSeq = another.getLastMessageSeq();
            }
        }
        // readMessageSeq only moves forward: with a stored 5, another's 8 replaces it, 3 does not,
        // and Long.MAX_VALUE is never taken. When nothing is stored, another's value is taken as
        // is, even null.
        if (this.readMessageSeq == null) {
            this.readMessageSeq = another.getReadMessageSeq();
        } else {
            if (another.getReadMessageSeq() != null
                    && another.getReadMessageSeq() > readMessageSeq
                    && another.getReadMessageSeq() != Long.MAX_VALUE) {
                this.readMessageSeq = another.getReadMessageSeq();
            }
        }
        if (!TextUtils.isEmpty(another.getExt())) {
            this.ext = another.getExt();
        }
        // The level keeps the larger of the two values.
        if (this.myLevel < another.getMyLevel()) {
            this.myLevel = another.getMyLevel();
        }

        if (another.getLocalUserId() > 0) {
            this.localUserId = another.getLocalUserId();
        }
    }

    public void mergeFromFansGroupInfo(FansGroupInfo fansGroupInfo) {
        // A null info, or one for a different group, leaves this record untouched. Otherwise only
        // the fields the info sets replace local ones, unlike absorbFromFansGroupInfo, which
        // resets absent fields.
        if (fansGroupInfo == null
                || fansGroupInfo.getFgId() != getGroupId()) {
            return;
        }
        if (fansGroupInfo.hasFgIcon()) {
            this.avatar = fansGroupInfo.getFgIcon();
        }
        if (fansGroupInfo.hasFgIntro()) {
            this.description = fansGroupInfo.getFgIntro();
        }
        if (fansGroupInfo.hasFgName()) {
            this.name = fansGroupInfo.getFgName();
        }
        if (fansGroupInfo.hasFgNum()) {
            this.memberCount = fansGroupInfo.getFgNum();
        }
    }

    /**
     * Returns true only when ext parses as a JSON object containing the charm-level key. A null or
     * empty ext, or text that fails to parse, gives false, and the parse error is logged.
     */
    public boolean isVfansGroup() {
        if (!TextUtils.isEmpty(this.ext)) {
            try {
                JSONObject jsonObj = new JSONObject(this.ext);
                return jsonObj.has(SixinGroup.EXT_VFANS_CHARMLEVEL);
            } catch (Exception e) {
                MyLog.logThrowable(e);
            }
        }
        return false;
    }

}

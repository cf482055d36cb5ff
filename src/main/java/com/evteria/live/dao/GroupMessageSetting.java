/*
 * Holds one group's message-notification setting for the local account: group and message ids, a
 * notify flag using NOTIFY or NOT_NOTIFY, a gagged timestamp and an ext string. Instances are
 * filled by the full constructor, copied field by field from another setting, merged from a
 * FansGroupPrivSet protobuf, or created by two factories that stamp the current account's uuid
 * from AccountManager2.
 */
package com.evteria.live.dao;

import com.mi.live.data.account.AccountManager2;
import com.evteria.live.proto.GroupCommon.FansGroupPrivSet;

import java.io.Serializable;

public class GroupMessageSetting implements Serializable {

    public static final int NOTIFY = 1;
    public static final int NOT_NOTIFY = 0;

    private Long id;
    /**
     * Not-null value.
     */
    private long groupId;
    /**
     * Not-null value.
     */
    private long messageId;
    /**
     * The field is boxed, so it is null after either short constructor; the merge and factory
     * methods always set it to 0 or 1.
     */
    private Integer isNotify;
    /**
     * Not-null value.
     */
    private long localUserId;
    /**
     * Set to 0 by both factories, and by a merge whose set carries no forbid-noise timestamp.
     */
    private Long gaggedTimestamp;
    private String ext;

    public GroupMessageSetting() {
    }

    public GroupMessageSetting(Long id) {
        this.id = id;
    }

    public GroupMessageSetting(Long id, long groupId, long messageId, Integer isNotify, long localUserId, Long gaggedTimestamp, String ext) {
        this.id = id;
        this.groupId = groupId;
        this.messageId = messageId;
        this.isNotify = isNotify;
        this.localUserId = localUserId;
        this.gaggedTimestamp = gaggedTimestamp;
        this.ext = ext;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Not-null value.
     */
    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    /**
     * Not-null value.
     */
    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public Integer getIsNotify() {
        return isNotify;
    }

    public void setIsNotify(Integer isNotify) {
        this.isNotify = isNotify;
    }

    /**
     * Not-null value.
     */
    public long getLocalUserId() {
        return localUserId;
    }

    public void setLocalUserId(long localUserId) {
        this.localUserId = localUserId;
    }

    public Long getGaggedTimestamp() {
        return gaggedTimestamp;
    }

    public void setGaggedTimestamp(Long gaggedTimestamp) {
        this.gaggedTimestamp = gaggedTimestamp;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void copyFromAnother(GroupMessageSetting other) {
        if (other == null) {
            return;
        }
        // An id of null or 0 in the other setting does not overwrite this one's id, so copying
        // from an unsaved setting keeps the existing key. messageId is not copied at all.
        if (other.getId() != null && other.getId() != 0) {
            setId(other.getId());
        }
        groupId = other.getGroupId();
        isNotify = other.getIsNotify();
        ext = other.getExt();
        localUserId = other.getLocalUserId();
        gaggedTimestamp = other.getGaggedTimestamp();
    }

    public void mergeFromFansGroupPrivSets(FansGroupPrivSet sets) {
        if (sets == null) {
            return;
        }
        // For example, a set with msgNotifySet false gives isNotify 0, and a set without that
        // field gives 1, the same value as NOTIFY.
        if (sets.hasMsgNotifySet()) {
            isNotify = !sets.getMsgNotifySet() ? 0 : 1;
        } else {
            isNotify = 1;
        }
        // The local user is always replaced by the current account's uuid, whatever this setting
        // held before.
        localUserId = AccountManager2.getInstance().getUuidAsLong();
        gaggedTimestamp = sets.hasForbidNosieTs() ? sets.getForbidNosieTs() : 0;
    }

    public static GroupMessageSetting getDefaultSetting(long groupId) {
        GroupMessageSetting setting = new GroupMessageSetting();
        setting.setGroupId(groupId);
        setting.setIsNotify(NOTIFY);
        setting.setGaggedTimestamp(0L);
        setting.setLocalUserId(AccountManager2.getInstance().getUuidAsLong());
        return setting;
    }

    /**
     * This matches getDefaultSetting except that ext is set to "2"; getDefaultSetting leaves ext
     * null.
     */
    public static GroupMessageSetting getVfansDefaultSetting(long groupId) {
        GroupMessageSetting setting = new GroupMessageSetting();
        setting.setGroupId(groupId);
        setting.setIsNotify(NOTIFY);
        setting.setGaggedTimestamp(0L);
        setting.setLocalUserId(AccountManager2.getInstance().getUuidAsLong());
        setting.setExt("2");
        return setting;
    }


}

/*
 * Carries one feed notification message, either copied from a FeedsNotifyMsg record or created
 * from its message id alone. The record constructor copies each value, builds the sender avatar
 * URL from the sender id and the stored avatar value, and fills the recipient fields only for type
 * 0. Items compare by creation time, so sorting a list puts the newest message first. Each field
 * has a plain getter and setter.
 */
package com.evteria.live.feeds.data;

import com.evteria.live.dao.FeedsNotifyMsg;
import com.evteria.live.utils.AvatarLoader;

import java.io.Serializable;

public class FeedsNotifyMessageItem implements Serializable, Comparable {

    private String msgId;               // 消息唯一id
    private int type;                   // 消息类型
    private String feedId;              // Feeds id
    private String feedsPicUrl;         // Feeds pic url
    private long fromUid;               // 发件人id
    private String fromUserAvatarUrl;   // 发件人头像url
    private String fromUserNickName;    // 发件人昵称
    private long toUid;                 // 收件人id
    private String toUserNickName;      // 收件人昵称
    private String content;             // 消息内容
    private long createTime;            // 消息创建时间
    /**
     * Boxed, so it is null on an item built from a message id alone; unbox it only after a null
     * check.
     */
    private Boolean isDeleteOrCancel;   // 是否被删除或取消
    private int msgStatus;              // 消息状态
    private long ownerId;               // 动态所有者uid
    private int level;                  // 层级
    private int feedType;               // 动态类型
    private int gender;                 // 性别
    private boolean expire;             // 是否过期

    public String getToUserNickName() {
        return toUserNickName;
    }

    public void setToUserNickName(String toUserNickName) {
        this.toUserNickName = toUserNickName;
    }

    public long getToUid() {
        return toUid;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public int getFeedType() {
        return feedType;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getFeedsPicUrl() {
        return feedsPicUrl;
    }

    public void setFeedsPicUrl(String feedsPicUrl) {
        this.feedsPicUrl = feedsPicUrl;
    }

    public long getFromUid() {
        return fromUid;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public String getFromUserAvatarUrl() {
        return fromUserAvatarUrl;
    }

    public void setFromUserAvatarUrl(String fromUserAvatarUrl) {
        this.fromUserAvatarUrl = fromUserAvatarUrl;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public void setFromUserNickName(String fromUserNickName) {
        this.fromUserNickName = fromUserNickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Boolean getIsDeleteOrCancel() {
        return isDeleteOrCancel;
    }

    public void setIsDeleteOrCancel(Boolean isDeleteOrCancel) {
        this.isDeleteOrCancel = isDeleteOrCancel;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Only msgId is set; numbers stay zero, strings and isDeleteOrCancel stay null, and expire
     * stays false.
     */
    public FeedsNotifyMessageItem(String msgId) {
        this.msgId = msgId;
    }

    public FeedsNotifyMessageItem(FeedsNotifyMsg other) {
        msgId = other.getMsgId();
        type = other.getType();
        feedId = other.getFeedId();
        // The picture URL comes from the record's cover URL, and ownerId further down from the
        // record's feeds owner id.
        feedsPicUrl = other.getFeedsCoverUrl();
        fromUid = other.getFromUid();
        // The avatar URL is derived by AvatarLoader from both the sender uid and the stored avatar
        // value rather than copied as is.
        fromUserAvatarUrl = AvatarLoader.getAvatarUrl(other.getFromUid(), other.getFromUserAvatar());
        fromUserNickName = other.getFromUserNickName();
        content = other.getContent();
        createTime = other.getCreateTime();
        isDeleteOrCancel = other.getIsDeleteOrCancel();
        msgStatus = other.getMsgStatus();
        ownerId = other.getFeedsOwnerId();
        gender = other.getGender();
        level = other.getLevel();
        feedType = other.getFeed_type();
        // Recipient uid and nickname are copied only when the message type is 0; for any other
        // type they keep 0 and null.
        if (type == 0) {
            toUid = other.getToUid();
            toUserNickName = other.getToUserNickName();
        }
    }

    /**
     * Orders by creation time, newest first: with times 200 and 100, the 200 item returns -1
     * against the other and sorts before it. Equal times and a null argument give 0. A non-null
     * argument that is not a FeedsNotifyMessageItem fails the cast with a ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        if (o == null) {
            return 0;
        }
        FeedsNotifyMessageItem p = (FeedsNotifyMessageItem) o;
        if (this.getCreateTime() > p.getCreateTime()) {
            return -1;
        }
        if (this.getCreateTime() < p.getCreateTime()) {
            return 1;
        }
        return 0;
    }

    /**
     * Takes a boxed Boolean but stores it in a primitive field, and the getter boxes it again.
     */
    public void setExpire(Boolean expire) {
        this.expire = expire;
    }

    public Boolean getExpire() {
        return expire;
    }

}

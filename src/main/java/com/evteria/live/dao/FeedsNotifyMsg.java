/*
 * Holds one feed notification as a Serializable bean and builds it from a protobuf NotifyUserMsg
 * in toFeedsNotifyMsg. The converter first copies the sender fields shared by every notification,
 * then switches on the message type and copies feed, content and time fields from the matching
 * sub-message. Each converted message is stamped with the signed-in account's id and marked
 * unread. The remaining methods each get or set one field with no checks.
 */
package com.evteria.live.dao;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.proto.Feeds.CommentInfo;
import com.evteria.live.proto.FeedsNotify.CommnetMsg;
import com.evteria.live.proto.FeedsNotify.IncomeMsg;
import com.evteria.live.proto.FeedsNotify.LikeMsg;
import com.evteria.live.proto.FeedsNotify.NotifyMessage;
import com.evteria.live.proto.FeedsNotify.NotifyUserMsg;
import com.evteria.live.proto.FeedsNotify.RecommendMsg;

import java.io.Serializable;

public class FeedsNotifyMsg implements Serializable {

    /**
     * Values kept in msgStatus: a converted message starts at MSG_STATUS_UNREAD, and
     * MSG_STATUS_READ is the only other status defined here.
     */
    public static final int MSG_STATUS_UNREAD = 0;
    public static final int MSG_STATUS_READ = 1;
    private static final boolean MSG_STATUE_DELETED = true;
    private static final boolean MSG_STATUS_UN_DELETED = false;
    private static final String TAG = "FeedsNotifyMsg";

    // 评论类型
    public static final int NOTIFY_MSG_COMMENT_TYPE = 0;
    // 赞类型
    public static final int NOTIFY_MSG_LIKE_TYPE = 1;
    // 打赏
    public static final int NOTIFY_MSG_REWARD_TYPE = 2;
    // feed被推荐
    public static final int NOTIFY_MSG_RECOMMEND_TYPE = 3;

    // TIAN_GROUP 群
    public static final int NOTIFY_MSG_TIAN_GROUP_TYPE = 100;
    // TIAN_GROUP 加群邀请
    public static final int NOTIFY_MSG_TIAN_GROUP_INVITED_TYPE = 101;
    // TIAN_GROUP 被邀请者创建群组
    public static final int NOTIFY_MSG_TIAN_GROUP_CREATED_TYPE = 102;

    private String msgId;// 消息id
    /**
     * Raw code from NotifyMessage.getType(); the converter fills feed fields only for codes 0 to
     * 3, so for the group codes 100 to 102 or any other code those fields stay null.
     */
    private Integer type;// 通知类型
    private String feedId;// 作品id
    private Long feedsOwnerId;// 作品主人id;
    private String feedsCoverUrl;
    /**
     * Starts as the sender id from NotifyUserMsg, but comment messages with comment info, like
     * messages and reward messages replace it with the uid carried in their sub-message.
     */
    private Long fromUid;
    /**
     * Holds the Long returned by NotifyUserMsg.getFromAvatar, not a URL.
     */
    private Long fromUserAvatar;
    private String fromUserNickName;
    private String content; // 评论/赞/星钻 内容
    private Long createTime;
    /**
     * For comments this holds the comment's isDeleted flag and for likes the like's isCanceled
     * flag; reward and recommend messages leave it null.
     */
    private Boolean isDeleteOrCancel; // 是否删除/取消 tag
    private Integer msgStatus;
    private String ext;
    private Integer gender;
    private Integer level;
    /**
     * Comment and like messages copy it from their sub-message's feed type, while reward messages
     * store the NOTIFY_MSG_REWARD_TYPE constant itself.
     */
    private Integer feed_type;
    /**
     * Filled together with toUserNickName only by comment messages, from the comment info's toUid
     * and toNickname; other types leave both null.
     */
    private Long toUid;
    private String toUserNickName;

    /**
     * Set from AccountManager2 during conversion, so it records the account signed in when the
     * message was converted, not when it is later read.
     */
    private Long localUserUid; // 本地账号 Uuid

    /**
     * Leaves every field null, msgStatus included, so callers must set the status themselves.
     */
    public FeedsNotifyMsg() {
    }

    public FeedsNotifyMsg(String msgId) {
        this.msgId = msgId;
    }

    /**
     * Assigns all nineteen fields exactly as given; unlike toFeedsNotifyMsg it neither marks the
     * message unread nor looks up the local account id.
     */
    public FeedsNotifyMsg(String msgId, Integer type, String feedId, Long feedsOwnerId, String feedsCoverUrl,
            Long fromUid, Long fromUserAvatar, String fromUserNickName, String content, Long createTime,
            Boolean isDeleteOrCancel, Integer msgStatus, String ext, Integer gender, Integer level, Integer feed_type,
            Long toUid, String toUserNickName, Long localUserUid) {
        this.msgId = msgId;
        this.type = type;
        this.feedId = feedId;
        this.feedsOwnerId = feedsOwnerId;
        this.feedsCoverUrl = feedsCoverUrl;
        this.fromUid = fromUid;
        this.fromUserAvatar = fromUserAvatar;
        this.fromUserNickName = fromUserNickName;
        this.content = content;
        this.createTime = createTime;
        this.isDeleteOrCancel = isDeleteOrCancel;
        this.msgStatus = msgStatus;
        this.ext = ext;
        this.gender = gender;
        this.level = level;
        this.feed_type = feed_type;
        this.toUid = toUid;
        this.toUserNickName = toUserNickName;
        this.localUserUid = localUserUid;
    }

    /**
     * Returns null when the input is null or its getMsg() returns null; otherwise always returns a
     * new unread message.
     */
    public static FeedsNotifyMsg toFeedsNotifyMsg(NotifyUserMsg notifyUserMsg) {
        if (notifyUserMsg == null) {
            return null;
        }
        NotifyMessage message = notifyUserMsg.getMsg();
        Logger.logDebug(" dev toFeedsNotifyMsg: " + notifyUserMsg.toString());
        if (message != null) {
            FeedsNotifyMsg notifyMsg = new FeedsNotifyMsg();

            // Sender fields are set before the switch so every type, unknown ones included, keeps
            // them; some branches then overwrite fromUid.
            notifyMsg.setFromUid(notifyUserMsg.getFromId());
            notifyMsg.setFromUserNickName(notifyUserMsg.getFromNickname());
            notifyMsg.setFromUserAvatar(notifyUserMsg.getFromAvatar());
            notifyMsg.setType(message.getType());
            notifyMsg.setMsgId(message.getMsgId());
            notifyMsg.setGender(notifyUserMsg.getGender());
            notifyMsg.setLevel(notifyUserMsg.getLevel());
            notifyMsg.setLocalUserUid(AccountManager2.getInstance().getUuidAsLong());

            // For example type 1 takes the like branch, while type 101 reaches default and keeps
            // only the common fields set above.
            switch (message.getType()) {
                case NOTIFY_MSG_COMMENT_TYPE: {
                    CommnetMsg commnetMsg = message.getCommentMsg();
                    if (commnetMsg != null) {
                        notifyMsg.setFeed_type(commnetMsg.getFeedType());
                        notifyMsg.setFeedId(commnetMsg.getFeedId());
                        notifyMsg.setFeedsOwnerId(commnetMsg.getFeedOwnerId());
                        notifyMsg.setIsDeleteOrCancel(commnetMsg.getIsDeleted());
                        notifyMsg.setFeedsCoverUrl(commnetMsg.getFeedUrl());
                        CommentInfo commentInfo = commnetMsg.getCommentInfo();
                        // createTime is set only inside this check for comment messages, so a
                        // comment without comment info ends up with a null createTime.
                        if (commentInfo != null) {
                            notifyMsg.setFromUid(commentInfo.getFromUid());
                            notifyMsg.setContent(commentInfo.getContent());
                            notifyMsg.setCreateTime(commentInfo.getCreateTime());
                            notifyMsg.setToUid(commentInfo.getToUid());
                            notifyMsg.setToUserNickName(commentInfo.getToNickname());
                        }
                    }
                }
                break;
                case NOTIFY_MSG_LIKE_TYPE: {
                    LikeMsg likeMsg = message.getLikeMsg();
                    if (likeMsg != null) {
                        notifyMsg.setFeed_type(likeMsg.getFeedType());
                        notifyMsg.setFeedId(likeMsg.getFeedId());
                        notifyMsg.setFeedsOwnerId(likeMsg.getFeedOwnerId());
                        notifyMsg.setIsDeleteOrCancel(likeMsg.getIsCanceled());
                        notifyMsg.setFeedsCoverUrl(likeMsg.getFeedUrl());
                        notifyMsg.setFromUid(likeMsg.getUid());
                        notifyMsg.setCreateTime(likeMsg.getCreateTime());
                    }
                }
                break;
                case NOTIFY_MSG_REWARD_TYPE: {
                    IncomeMsg incomeMsg = message.getIncomeMsg();
                    if (incomeMsg != null) {
                        // The feed type is not read from IncomeMsg; the reward constant is stored
                        // instead.
                        notifyMsg.setFeed_type(NOTIFY_MSG_REWARD_TYPE);
                        notifyMsg.setFeedId(incomeMsg.getFeedId());
                        notifyMsg.setFeedsOwnerId(incomeMsg.getFeedOwnerId());
                        notifyMsg.setFeedsCoverUrl(incomeMsg.getFeedUrl());
                        // Reward messages take the sender from the income sub-message's uuid
                        // rather than its uid.
                        notifyMsg.setFromUid(incomeMsg.getUuid());
                        notifyMsg.setContent(incomeMsg.getContent());
                        notifyMsg.setCreateTime(incomeMsg.getCreateTime());
                    }
                }
                break;
                // Recommend messages set no fromUid of their own, so the NotifyUserMsg sender id
                // set earlier is kept, and isDeleteOrCancel stays null.
                case NOTIFY_MSG_RECOMMEND_TYPE: {
                    RecommendMsg recommendMsg = message.getRecommendMsg();
                    if (recommendMsg != null) {
                        notifyMsg.setFeed_type(NOTIFY_MSG_REWARD_TYPE);
                        notifyMsg.setFeedId(recommendMsg.getFeedId());
                        notifyMsg.setFeedsOwnerId(recommendMsg.getFeedOwnerId());
                        notifyMsg.setFeedsCoverUrl(recommendMsg.getFeedUrl());
                        notifyMsg.setContent(recommendMsg.getContent());
                        notifyMsg.setCreateTime(recommendMsg.getCreateTime());
                    }
                }
                break;
                default:
                    break;
            }

            // Applied after the switch so every non-null result starts unread whatever its type.
            notifyMsg.setMsgStatus(MSG_STATUS_UNREAD);
            return notifyMsg;
        }

        // Reached only when the NotifyUserMsg carries no NotifyMessage.
        return null;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public Long getFeedsOwnerId() {
        return feedsOwnerId;
    }

    public void setFeedsOwnerId(Long feedsOwnerId) {
        this.feedsOwnerId = feedsOwnerId;
    }

    public String getFeedsCoverUrl() {
        return feedsCoverUrl;
    }

    public void setFeedsCoverUrl(String feedsCoverUrl) {
        this.feedsCoverUrl = feedsCoverUrl;
    }

    public Long getFromUid() {
        return fromUid;
    }

    public void setFromUid(Long fromUid) {
        this.fromUid = fromUid;
    }

    public Long getFromUserAvatar() {
        return fromUserAvatar;
    }

    public void setFromUserAvatar(Long fromUserAvatar) {
        this.fromUserAvatar = fromUserAvatar;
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

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * May return null, for reward and recommend messages or beans built without it, so unboxing
     * needs a null check first.
     */
    public Boolean getIsDeleteOrCancel() {
        return isDeleteOrCancel;
    }

    public void setIsDeleteOrCancel(Boolean isDeleteOrCancel) {
        this.isDeleteOrCancel = isDeleteOrCancel;
    }

    /**
     * Null on beans made with the no-arg or msgId constructor, since only the converter and full
     * constructor set it.
     */
    public Integer getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(Integer msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * Holds either a sub-message feed type or the reward constant, depending on the notification
     * type.
     */
    public Integer getFeed_type() {
        return feed_type;
    }

    public void setFeed_type(Integer feed_type) {
        this.feed_type = feed_type;
    }

    public Long getToUid() {
        return toUid;
    }

    public void setToUid(Long toUid) {
        this.toUid = toUid;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public void setToUserNickName(String toUserNickName) {
        this.toUserNickName = toUserNickName;
    }

    /**
     * Null unless set by the converter, the full constructor or this setter.
     */
    public Long getLocalUserUid() {
        return localUserUid;
    }

    public void setLocalUserUid(Long localUserUid) {
        this.localUserUid = localUserUid;
    }
}

/*
 * Holds the fields shared by every chat message and converts them between three forms: the
 * in-memory item, the database entity ChatMessage, and protobuf single-chat or group messages.
 * Subclasses supply createItem for the Builder and getMsgType. The Builder fills the common
 * fields, checks them, and then takes a sequence number and a thread key from the thread cache or
 * the database. Four values that have no column of their own travel as one JSON string in the
 * entity's extra field, through packetToJson and parseFromJson: the old-version flag, the
 * forbidden flag, the sender nickname and the recall handler. A message's identity is the tuple of
 * target type, sender, receiver and msgId, and equals, hashCode and getKeyInDB all use it.
 */
package com.evteria.live.communication.chat.common.bean;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ImageUrlUtils;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.communication.chat.common.db.ChatMessageDBRepository;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache.ChatThreadKey;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.xiaomi.channel.dao.ChatMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.GroupMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.MessageStatus;
import com.xiaomi.channel.proto.MiTalkChatMessage.PPLBarrageType;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天消息基类，可与数据库实体和pb消息互相转换
 */
public abstract class AbsChatMessageItem implements Serializable {
    private static final String TAG = "AbsChatMessageItem";

    // 聊天场景为该message下，外键
    protected String mChatThreadBelongTo;
    // 消息生成自己一侧的id
    protected long mFromUserId;
    // 消息到达对方的id
    protected long mToUserId;
    // 会话的消息序号
    protected long mMsgSeq = -1;
    // 消息的目标类型
    // 1：单聊，2：群聊，3：视频聊天
    protected int mMsgTargetType = 0;
    // 消息体的产生时间
    protected long mSendTime;
    // 消息体产生时分配的id
    protected long mMsgId;
    // 消息的发送状态
    protected int mMsgSendStatus = MSG_SEND_STATUS_PREPARED;
    // 消息体正常/被单方删除/被双方删除/群消息删除
    protected int mMsgStatus;
    // 消息内容
    protected String mBody;
    // 消息错误信息
    protected String mErrorInfo;
    // 是否为重发的消息
    protected boolean resend = false;
    // 记录是否被禁言
    protected boolean mForbiddenFlag = false;
    // 执行撤回操作的用户id
    protected long mRecallHandler;
    // 发送者昵称
    protected String mFromNickName = "";
    // 接收方昵称
    protected String mToNickName;

    // 是否老版本MiTalk
    protected boolean isFromOldVersionMitalk;

    public static final int MSG_TYPE_TEXT = 1;
    public static final int MSG_TYPE_IMAGE = 2;
    public static final int MSG_TYPE_AUDIO = 3;
    public static final int MSG_TYPE_SHARE = 14;
    public static final int MSG_TYPE_VOIP_AUDIO = 15;
    public static final int MSG_TYPE_VOIP_VIDEO = 16;
    public static final int MSG_TYPE_FAST_CHAT = 17;
    public static final int MSG_TYPE_FAST_CHAT_SYS = 18;
    public static final int MSG_TYPE_CUSTON_TIPS = 50;
    public static final int MSG_TYPE_LIVE_VIP_FAQ = 97;
    public static final int MSG_TYPE_SYSTEM = 99;
    public static final int MSG_TYPE_VOIP = 100;
    public static final int MSG_TYPE_NOBLE = 800;

    /**
     * Target types stored in mMsgTargetType. The field starts at 0, which setMsgTargetType treats
     * as "not yet set" and build rejects.
     */
    public static final int MSG_TARGET_TYPE_SINGLE = 1;
    public static final int MSG_TARGET_TYPE_GROUP = 2;
    public static final int MSG_TARGET_TYPE_VIDEO_CHAT = 3;


    /**
     * Read from the protobuf MessageStatus enum when the class loads. The statuses copied raw from
     * wire messages into mMsgStatus can therefore be compared against these constants directly.
     */
    public static final int MSG_STATUS_OK = MessageStatus.OK.getValue();
    public static final int MSG_STATUS_FROM_DELETE = MessageStatus.CHAT_FROM_DEL.getValue();
    public static final int MSG_STATUS_TO_DELETE = MessageStatus.CHAT_TO_DEL.getValue();
    public static final int MSG_STATUS_BOTH_DELETE = MessageStatus.CHAT_BOTH_DEL.getValue();
    public static final int MSG_STATUS_RECALL = MessageStatus.CHAT_RECALL.getValue();
    public static final int MSG_STATUS_ADMIN_RECALL = MessageStatus.GROUP_ADMIN_RECALL.getValue();
    public static final int MSG_STATUS_GROUP_RECALL = MessageStatus.GROUP_FROM_RECALL.getValue();
    public static final int MSG_STATUS_GROUP_DEL = MessageStatus.GROUP_DEL.getValue();
    public static final int MSG_STATUS_SYS_DEL = MessageStatus.SYS_DEL.getValue();
    public static final int MSG_PPL_PUSH_TYPE_GIFT = PPLBarrageType.GIFT.getValue();
    public static final int MSG_PPL_PUSH_TYPE_ADD_TIME = PPLBarrageType.HOLD.getValue();

    /**
     * Local send states. PREPARED is the field's initial value and also the value build falls back
     * to when the status is 0 or negative.
     */
    public static final int MSG_SEND_STATUS_PREPARED = 1;
    public static final int MSG_SEND_STATUS_SENDING = 2;
    public static final int MSG_SEND_STATUS_SUCCESS = 3;
    public static final int MSG_SEND_STATUS_FAILED = 4;
    public static final int MSG_SEND_STATUS_PAUSED = 6;

    private static final String PIC_APPEND_TYPE_FOR_OLD_VERSION_MITALK = "?thumb=320x320&scale=auto";

    /**
     * 构建器
     */

    public static abstract class Builder<T extends AbsChatMessageItem, B extends Builder> {
        /**
         * Created lazily by the first setter or by build. Every setter mutates this same instance
         * and build returns it, so one Builder yields one item, and a later setter call still
         * changes the item already returned.
         */
        protected T item;

        /**
         * Subclasses return a new, empty concrete item here. ensureItem calls it at most once per
         * Builder.
         */
        protected abstract T createItem();

        protected void ensureItem() {
            if (item == null) {
                item = createItem();
            }
        }

        public B setFromUserId(long fromUserId) {
            ensureItem();
            item.setFromUserId(fromUserId);
            // The unchecked cast returns the subclass builder type, so a chain like
            // setFromUserId(...).setBody(...) keeps access to subclass setters.
            return (B) this;
        }

        public B setToUserId(long toUserId) {
            ensureItem();
            item.setToUserId(toUserId);
            return (B) this;
        }

        public B setMsgTargetType(int msgTargetType) {
            ensureItem();
            item.setMsgTargetType(msgTargetType);
            return (B) this;
        }

        public B setSendTime(long sendTime) {
            ensureItem();
            item.setSendTime(sendTime);
            return (B) this;
        }

        public B setMsgSendStatus(int sendStatus) {
            ensureItem();
            item.setMsgSendStatus(sendStatus);
            return (B) this;
        }

        public B setMsgId(long msgId) {
            ensureItem();
            item.setMsgId(msgId);
            return (B) this;
        }

        public B setBody(String body) {
            ensureItem();
            item.setBody(body);
            return (B) this;
        }

        /**
         * Checks the required fields, defaults the send status, assigns msgSeq, and fills in the
         * thread key only if none was set.
         */
        public T build() {
            ensureItem();

            // Each required value must be strictly positive. For example, a builder that never
            // calls setSendTime leaves it at 0 and throws here before any cache or database
            // access.
            if (item.getFromUserId() <= 0)
                throw new IllegalArgumentException("AbsChatMessageItem.Build must calll setFromUserId and id > 0");
            if (item.getToUserId() <= 0)
                throw new IllegalArgumentException("AbsChatMessageItem.Build must calll setToUserId and id > 0");
            if (item.getMsgTargetType() <= 0)
                throw new IllegalArgumentException("AbsChatMessageItem.Build must calll setMsgTargetType and type > 0");
            if (item.getSendTime() <= 0)
                throw new IllegalArgumentException("AbsChatMessageItem.Build must calll setSendTime");
            if (item.getMsgId() <= 0)
                throw new IllegalArgumentException("AbsChatMessageItem.Build must calll setRowId");
            if (item.getMsgSendStatus() <= 0) {
                item.setMsgSendStatus(MSG_SEND_STATUS_PREPARED);
            }

            // msgSeq更新，按照会话计数
            ChatThreadItem chatThreadItem = ChatThreadItemCache.getInstance().getItem(item);
            // The thread cache is consulted first. Only when it has no entry for this message's
            // thread does the code query the database.
            if (chatThreadItem == null) {
                // Finds the stored message with the highest sequence for this receiver and target
                // type, and reuses its msgSeq.
                AbsChatMessageItem msg = ChatMessageDBRepository.queryMaxSeqChatMessage(item.getToUserId(), item.getMsgTargetType());
                if (msg != null) {
                    item.setMsgSeq(msg.getMsgSeq());
                } else {
                    // Neither the cache nor the database knows this thread, so the fixed value
                    // 999999 is used.
                    item.setMsgSeq(999999);
                }
            } else {
                // The cached thread's local maximum sequence becomes this message's msgSeq.
                item.setMsgSeq(chatThreadItem.getLocalMaxSeq());
            }

            // 设置归属chatThread的chatThreadKey
            if (TextUtils.isEmpty(item.getChatThreadBelongTo())) {
                // The key is computed from the fields validated above. A key set earlier by a
                // subclass builder is kept, and an empty key leaves the field as it was.
                String key = ChatThreadKey.getKey(item);
                if (!TextUtils.isEmpty(key)) {
                    item.setChatThreadBelongTo(key);
                }
            }
            return item;
        }
    }

    @Override
    public String toString() {
        // getMsgType comes from the subclass, so the type printed here is the concrete message
        // type.
        String chatThread = " mChatThreadBelongTo = " + mChatThreadBelongTo;
        String toId = " mToUserId = " + mToUserId;
        String fromId = " mFromUserId = " + mFromUserId;
        String targetType = " mMsgTargetType = " + mMsgTargetType;
        String sendTime = " mSendTime = " + mSendTime;
        String content = " content = " + mBody;
        String msgType = " msgType = " + getMsgType();
        String status = " mMsgStatus = " + mMsgStatus;
        String sendStatus = " mMsgSendStatus = " + mMsgSendStatus;
        String msgId = " mMsgId = " + mMsgId;
        String msgSeq = " mMsgSeq = " + mMsgSeq;

        return chatThread
                + toId
                + fromId
                + targetType
                + sendTime
                + content
                + msgType
                + status
                + sendStatus
                + msgId
                + msgSeq;
    }

    protected AbsChatMessageItem() {

    }

    public long getFromUserId() {
        return mFromUserId;
    }

    public void setFromUserId(long fromUserId) {
        this.mFromUserId = fromUserId;
    }

    public long getToUserId() {
        return mToUserId;
    }

    public void setToUserId(long toUserId) {
        this.mToUserId = toUserId;
    }

    public long getMsgSeq() {
        return mMsgSeq;
    }

    public void setMsgSeq(long msgSeq) {
        this.mMsgSeq = msgSeq;
    }

    public int getMsgTargetType() {
        return mMsgTargetType;
    }

    public void setMsgTargetType(int msgTargetType) {
        // The old value is kept so the method can tell a first assignment from a change.
        int old = mMsgTargetType;
        mMsgTargetType = msgTargetType;

        // The thread key is recomputed only when an already-set type changes, for example from 1
        // to 2. A first assignment from 0 leaves mChatThreadBelongTo alone, because the other key
        // fields may not be filled yet. The key is built from whatever sender and receiver ids the
        // item holds at this moment.
        if (old != 0 && old != mMsgTargetType) {
            String chatThreadBelongTo = ChatThreadKey.getKey(this);
            if (TextUtils.isEmpty(chatThreadBelongTo)) {
                Logger.logVerbose(TAG + " setMsgTargetType key is wrong");
            } else {
                this.setChatThreadBelongTo(chatThreadBelongTo);
            }
        }
    }

    public long getSendTime() {
        return mSendTime;
    }

    public void setSendTime(long sendTime) {
        this.mSendTime = sendTime;
    }

    public long getMsgId() {
        return mMsgId;
    }

    public void setMsgId(long msgId) {
        this.mMsgId = msgId;
    }

    public int getMsgSendStatus() {
        return mMsgSendStatus;
    }

    public void setMsgSendStatus(int msgSendStatus) {
        this.mMsgSendStatus = msgSendStatus;
    }

    public int getMsgStatus() {
        return mMsgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.mMsgStatus = msgStatus;
    }

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        this.mBody = body;
    }

    public String getErrorInfo() {
        return mErrorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.mErrorInfo = errorInfo;
    }

    public String getToNickName() {
        return mToNickName;
    }

    public void setToNickName(String toNickName) {
        this.mToNickName = toNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.mFromNickName = fromNickName;
    }

    public String getFromNickName() {
        return mFromNickName;
    }

    public String getChatThreadBelongTo() {
        return mChatThreadBelongTo;
    }

    public void setChatThreadBelongTo(String chatThreadBelongTo) {
        this.mChatThreadBelongTo = chatThreadBelongTo;
    }

    public boolean isFromOldVersionMitalk() {
        return isFromOldVersionMitalk;
    }

    public void setFromOldVersionMitalk(boolean fromOldVersionMitalk) {
        this.isFromOldVersionMitalk = fromOldVersionMitalk;
    }

    public boolean isResend() {
        return resend;
    }

    public void setResend(boolean resend) {
        this.resend = resend;
    }

    public void setForbidFlag(boolean flag) {
        this.mForbiddenFlag = flag;
    }

    public boolean isForbiddenFlag() {
        return this.mForbiddenFlag;
    }

    public long getRecallHandler() {
        return mRecallHandler;
    }

    public void setRecallHandler(long recallHandler) {
        this.mRecallHandler = recallHandler;
    }

    public static String getSmallPicUrlForOldVersionMitalk(String url) {
        return ImageUrlUtils.appendImageParam(url, 1);
    }

    public abstract int getMsgType();

    public boolean isOkStatus() {
        return mMsgStatus == MSG_STATUS_OK;
    }

    public boolean isDeleted() {
        // A group deletion hides the message from every viewer. The other delete statuses depend
        // on which side the current account is on.
        if (mMsgStatus == MSG_STATUS_GROUP_DEL) {
            return true;
        }
        // A from-side or both-side deletion counts when the current account sent the message.
        if (mFromUserId == AccountManager2.getInstance().getUuidAsLong()) {
            if (mMsgStatus == MSG_STATUS_FROM_DELETE || mMsgStatus == MSG_STATUS_BOTH_DELETE) {
                return true;
            }
        }
        // A to-side or both-side deletion counts when the current account received it. For
        // example, a message from A to B with CHAT_FROM_DEL returns true for A but false for B. An
        // account that is neither sender nor receiver only sees GROUP_DEL as deleted.
        if (mToUserId == AccountManager2.getInstance().getUuidAsLong()) {
            return mMsgStatus == MSG_STATUS_TO_DELETE || mMsgStatus == MSG_STATUS_BOTH_DELETE;
        }
        return false;
    }

    public boolean isRecalled() {
        // Covers recall by the sender in a single chat, recall by a group admin, and recall by the
        // sender in a group.
        return mMsgStatus == MSG_STATUS_RECALL ||
                mMsgStatus == MSG_STATUS_ADMIN_RECALL ||
                mMsgStatus == MSG_STATUS_GROUP_RECALL;
    }

    public boolean isRecalledByAdmin() {
        return mMsgStatus == MSG_STATUS_ADMIN_RECALL;
    }

    // 只要构造过程中有必选参数，基本符合，就可以使用hashCode和equals方法
    @Override
    public boolean equals(Object obj) {
        // 检查是否是null
        if (obj == null) {
            return false;
        }
        // 检查地址引用相等性
        if (this == obj) {
            return true;
        }
        // 检查对象引用相等性
        if (!(obj instanceof AbsChatMessageItem)) {
            return false;
        }
        // 检查Key字段相等性
        AbsChatMessageItem item = (AbsChatMessageItem) obj;
        // Only the four identity fields are compared. Two items with different body, status or
        // msgSeq are still equal if target type, sender, receiver and msgId match, and an item of
        // another subclass can equal this one.
        return (this.mMsgTargetType == item.getMsgTargetType())
                && (this.mFromUserId == item.getFromUserId())
                && (this.mToUserId == item.getToUserId())
                && (this.mMsgId == item.getMsgId());

        // 每个关键成员相等，对象相等
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Hashes the same four fields as equals, so equal items land in the same hash bucket. Each
        // long is folded by XORing its high 32 bits into its low 32 bits before the cast to int.
        result = 31 * result + mMsgTargetType;
        result = 31 * result + (int) (mFromUserId ^ (mFromUserId >>> 32));
        result = 31 * result + (int) (mToUserId ^ (mToUserId >>> 32));
        result = 31 * result + (int) (mMsgId ^ (mMsgId >>> 32));
        return result;
    }

    /**
     * 自己实现Java Object 序列化/反序列化
     */
    static final String JSON_KEY_FROM_OLD_VERSION = "isFromOldVersionMitalk";
    /**
     * These key strings are written into the database extra JSON and read back by parseFromJson.
     * If a key is renamed, rows stored under the old name fall back to defaults when read.
     */
    static final String JSON_KEY_FROM_FORBIDDEN_FLAG = "isForbiddenText";
    static final String JSON_KEY_FROM_NICK_NAME = "fromNickName";
    static final String JSON_KEY_FROM_RECALL_OPT_USER_ID = "recallOptUserId";

    public void serialFromDB(Object chatMessage) {
        // Throws ClassCastException if the object is not a database ChatMessage.
        serialFromDB((ChatMessage) chatMessage);
    }

    public final void serialFromDB(ChatMessage chatMessage) {
        // A null entity leaves every field of this item unchanged.
        if (chatMessage == null) {
            Logger.logVerbose("AbsChatMessageItem serialFromDao chatMessage == null");
            return;
        }

        setFromUserId(chatMessage.getFromId());
        setToUserId(chatMessage.getToId());
        // On a freshly created item the old type is 0, so no key is computed here. The stored
        // thread key is copied in a few lines below.
        setMsgTargetType(chatMessage.getMsgTargetType());
        setMsgId(chatMessage.getMsgId());
        setToNickName(chatMessage.getToNickname());
        setMsgSeq(chatMessage.getMsgSeq());
        setSendTime(chatMessage.getSendtime());
        setMsgSendStatus(chatMessage.getMsgSendStatus());
        setMsgStatus(chatMessage.getMsgStatus());
        setBody(chatMessage.getBody());
        setErrorInfo(chatMessage.getErrorInfo());
        setChatThreadBelongTo(chatMessage.getChatThreadBelongTo());

        try {
            // A null extra leaves the four JSON-backed fields at their current values. A malformed
            // extra throws JSONException from the JSONObject constructor, before parseFromJson
            // runs, and those fields also stay as they were.
            if (chatMessage.getExtra() != null) {
                JSONObject json = new JSONObject(chatMessage.getExtra());
                // Missing keys do not keep old values: parseFromJson resets them to false, "" or
                // 0.
                parseFromJson(json);
            }
        } catch (JSONException le) {
            // extra不是合法json时保留默认值
        }
    }

    public Object serialToGreenDao() {
        return serialToGreenDaoMessage();
    }

    public final ChatMessage serialToGreenDaoMessage() {
        // Builds a new entity on each call and copies every column value across. msgType comes
        // from the subclass and is written to its column, but serialFromDB does not read it back.
        ChatMessage messageDao = new ChatMessage();
        messageDao.setFromId(getFromUserId());
        messageDao.setToId(getToUserId());
        messageDao.setMsgTargetType(getMsgTargetType());
        messageDao.setMsgId(getMsgId());
        messageDao.setToNickname(getToNickName());
        messageDao.setMsgSeq(getMsgSeq());
        messageDao.setSendtime(getSendTime());
        messageDao.setMsgSendStatus(getMsgSendStatus());
        messageDao.setMsgStatus(getMsgStatus());
        messageDao.setBody(getBody());
        messageDao.setMsgType(getMsgType());
        messageDao.setErrorInfo(getErrorInfo());
        messageDao.setChatThreadBelongTo(getChatThreadBelongTo());
        // Stores the same from-to-type-id identity string that getKeyInDB builds, so it lines up
        // with equals.
        messageDao.setKeyInDB(getKeyInDB());
        messageDao.setBusiKey(getBusiKey());

        // The four values without their own column go into extra as one JSON string.
        JSONObject json = packetToJson();
        if (json != null) {
            messageDao.setExtra(json.toString());
        }

        return messageDao;
    }

    protected String getBusiKey() {
        return "";
    }

    public String getKeyInDB() {
        // Joins the identity fields with hyphens. For example, from 100, to 200, type 1 and msgId
        // 5 give "100-200-1-5".
        return String.format("%s-%s-%s-%s", mFromUserId, mToUserId, mMsgTargetType, mMsgId);
    }

    public JSONObject packetToJson() {
        JSONObject json = new JSONObject();
        try {
            // Any failure while filling the JSON is logged, and the partly filled object is still
            // returned.
            json.put(JSON_KEY_FROM_OLD_VERSION, isFromOldVersionMitalk);
            json.put(JSON_KEY_FROM_FORBIDDEN_FLAG, mForbiddenFlag);
            json.put(JSON_KEY_FROM_NICK_NAME, mFromNickName);
            json.put(JSON_KEY_FROM_RECALL_OPT_USER_ID, mRecallHandler);
        } catch (Throwable t) {
            Logger.logWarnThrowable(TAG, t);
        }
        return json;
    }

    public void parseFromJson(JSONObject json) {
        if (json != null) {
            // Each value falls back to a default when its key is missing or has the wrong type:
            // false for the flags, "" for the nickname and 0 for the recall handler.
            isFromOldVersionMitalk = json.optBoolean(JSON_KEY_FROM_OLD_VERSION, false);
            mForbiddenFlag = json.optBoolean(JSON_KEY_FROM_FORBIDDEN_FLAG, false);
            mFromNickName = json.optString(JSON_KEY_FROM_NICK_NAME, "");
            mRecallHandler = json.optLong(JSON_KEY_FROM_RECALL_OPT_USER_ID, 0);
        }
    }

    public void serialFromPb(Object chatMessage) {
        // Throws ClassCastException if the object is not a protobuf single-chat ChatMessage.
        serialFromPb((com.xiaomi.channel.proto.MiTalkChatMessage.ChatMessage) chatMessage);
    }

    public void serialFromPb(com.xiaomi.channel.proto.MiTalkChatMessage.ChatMessage chatMessage) {
        // Delegates to the single-chat overload of serialFromChatMessagePb, chosen by the
        // parameter's static type.
        serialFromChatMessagePb(chatMessage);
    }

    public void serialFromChatMessagePb(GroupMessage chatMessage) {
        // Runs before the null check, so even a null group message leaves the item marked as a
        // successfully sent group message.
        setMsgTargetType(MSG_TARGET_TYPE_GROUP);
        setMsgSendStatus(MSG_SEND_STATUS_SUCCESS);

        if (chatMessage == null) {
            Logger.logVerbose(TAG + " serialFromGroupMessagePb chatMessage == null");
            return;
        }
        setFromUserId(chatMessage.getFrom());
        // In group messages the group id takes the receiver slot, so thread keys and identity use
        // the group in place of a user.
        setToUserId(chatMessage.getGroupId());

        // Must follow the two id setters, because the key is computed from this item's current
        // fields.
        String chatThreadBelongTo = ChatThreadKey.getKey(this);
        if (TextUtils.isEmpty(chatThreadBelongTo)) {
            Logger.logVerbose(TAG + " serialFromGroupMessagePb key is wrong");
        } else {
            setChatThreadBelongTo(chatThreadBelongTo);
        }

        setMsgSeq(chatMessage.getMsgSeq());
        setSendTime(chatMessage.getTimestamp());
        setMsgId(chatMessage.getCid());
        setBody(chatMessage.getMsgBody());
        setMsgStatus(chatMessage.getMsgStatus());
        setFromOldVersionMitalk(chatMessage.getIsOld());
        setFromNickName(chatMessage.getPushNickname());

        // Ensures msgId is positive.
        ensureVilidData();
    }

    public void serialFromChatMessagePb(com.xiaomi.channel.proto.MiTalkChatMessage.ChatMessage chatMessage) {
        // As in the group variant, the type and the success status are set even when the message
        // is null.
        setMsgTargetType(MSG_TARGET_TYPE_SINGLE);
        setMsgSendStatus(MSG_SEND_STATUS_SUCCESS);

        if (chatMessage == null) {
            Logger.logVerbose(TAG + " serialFromChatMessagePb chatMessage == null");
            return;
        }

        setFromUserId(chatMessage.getFrom());
        setToUserId(chatMessage.getTo());

        // Computed after from and to are set, for the same reason as in the group variant. This
        // variant does not read a push nickname.
        String chatThreadBelongTo = ChatThreadKey.getKey(this);
        if (TextUtils.isEmpty(chatThreadBelongTo)) {
            Logger.logVerbose(TAG + " serialFromChatMessagePb key is wrong");
        } else {
            setChatThreadBelongTo(chatThreadBelongTo);
        }

        setMsgSeq(chatMessage.getSeq());
        setSendTime(chatMessage.getTimestamp());
        setMsgId(chatMessage.getCid());
        setMsgStatus(chatMessage.getMsgStatus());
        setBody(chatMessage.getMsgBody());
        setFromOldVersionMitalk(chatMessage.getIsOld());

        ensureVilidData();
    }

    /**
     * ensure valid msg id exists
     */
    void ensureVilidData() {

        // A message arriving with cid 0 or less gets the current time in milliseconds as its
        // msgId, so identity and database keys never use a zero or negative id.
        if (getMsgId() <= 0) {
            setMsgId(System.currentTimeMillis());
        }
    }


    public boolean same(AbsChatMessageItem item) {
        // Side effect: when the other item counts as deleted for the current account, its status
        // is copied into this item and the status check is skipped. Otherwise a status difference
        // returns false at once and logs a warning.
        if (item.isDeleted()) {
            setMsgStatus(item.getMsgStatus());
        } else if (!sameVariable(this.getMsgStatus(), item.getMsgStatus())) {
            Logger.logWarnTagged(TAG, "msgStatus change");
            return false;
        }

        // Primitive getters are autoboxed here, so the check compares values. For example, Long 5
        // equals Long 5 even when the two are different objects.
        return sameVariable(this.getFromUserId(), item.getFromUserId())
                && sameVariable(this.getToUserId(), item.getToUserId())
                && sameVariable(this.getMsgSeq(), item.getMsgSeq())
                && sameVariable(this.getMsgTargetType(), item.getMsgTargetType())
                && sameVariable(this.getMsgType(), item.getMsgType())
                && sameVariable(this.getSendTime(), item.getSendTime())
                && sameVariable(this.getMsgId(), item.getMsgId())
                && sameVariable(this.getMsgSendStatus(), item.getMsgSendStatus())
                && sameVariable(this.getBody(), item.getBody())
                && sameVariable(this.getErrorInfo(), item.getErrorInfo())
                && sameVariable(this.getChatThreadBelongTo(), item.getChatThreadBelongTo());
    }

    public static boolean compare(AbsChatMessageItem now, AbsChatMessageItem prev) {
        // Returns true when now sorts strictly after prev. The higher msgSeq wins, and msgId
        // breaks ties. For example, seq 5 with id 10 against seq 5 with id 8 gives true, while an
        // identical seq and id gives false.
        if (now.getMsgSeq() > prev.getMsgSeq()) {
            return true;
        }
        if (now.getMsgSeq() == prev.getMsgSeq()) {
            return now.getMsgId() > prev.getMsgId();
        }

        return false;
    }

    public static boolean sameVariable(Object obj1, Object obj2) {
        // Two nulls count as the same, while one null against a non-null does not. Otherwise the
        // first object's equals decides.
        if (obj1 == obj2) {
            return true;
        }
        if ((obj1 == null) || (obj2 == null)) {
            return false;
        }
        return obj1.equals(obj2);
    }
}

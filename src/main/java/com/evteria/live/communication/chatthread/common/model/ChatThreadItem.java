/*
 * Holds one entry of the conversation list, identified by target and target type, and records
 * value changes in a shared hasChange flag: the change-aware setters raise it only when the new
 * value differs, while setLocalReadSeq and setRecallHandlerUid never raise it. Data comes in from
 * new messages through updateWithNewMessage, from a database row through fromChatThread, and from
 * the nested builder. Data goes out through toChatThread, which writes the indexed fields into
 * columns and packs the rest into a JSON extra string via toJson. bindDisplay turns the fields
 * plus BuddyCache data into ViewState strings, and may start loadTargetNameAsync to fill a missing
 * name on an io thread. compareByPriority orders items for the list.
 */
package com.evteria.live.communication.chatthread.common.model;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ObjectUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.cache.BuddyCache;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chatmessage.ChatMessageProcessor;
import com.evteria.live.communication.chatui.ChatThreadInitializer;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.xiaomi.channel.dao.ChatThread;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import java.io.File;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Latest message thread(会话列表)
 * it represent a latest chat thread item, like(and more important by): system chat thread, group chat thread.
 */
public class ChatThreadItem {
    /**
     * Subscription of the running loadTargetNameAsync lookup; while it is not disposed, a new call
     * returns without starting another lookup.
     */
    io.reactivex.disposables.Disposable disposable;

    /**
     * Display values filled by bindDisplay and loadTargetNameAsync for one list row; each getter
     * returns what its paired setter stored: getHasRealName with setName, getAvatarPath with
     * setAvatarPath, getDisplayName with setDisplayName.
     */
    public static class ViewState {
        String name;

        public String getHasRealName() {

            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        String avatarUrl;

        public String getAvatarPath() {
            return avatarUrl;
        }

        public void setAvatarPath(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }


        String msgAbstract;

        public String getDisplayName() {
            return msgAbstract;
        }

        public void setDisplayName(String msgAbstract) {
            this.msgAbstract = msgAbstract;
        }


        /**
         * bindDisplay clears this for group threads and sets it again only when a file exists at
         * the stored avatar path.
         */
        boolean loaded;

        public boolean isLoaded() {
            return loaded;
        }

        public void setLoaded(boolean loaded) {
            this.loaded = loaded;
        }
    }


    /* index */
    protected long target; // uid
    /**
     * Together with target this forms the identity that equals and hashCode use.
     */
    protected int targetType; // 1 private, 2 group
    protected boolean isGreet; // is the uid dao isGreet
    private String lastMsgFromNickName; // 群聊消息发送者的昵称
    /**
     * Rank of the source of lastMsgFromNickName; setLastMsgFromNickName drops a name from a lower
     * rank while a name is stored, and setLastMsgFromId resets the rank to 0 when the sender
     * changes.
     */
    private int lastMsgFromNickNameType;

    /* will change with every ChatThread, and it willn't has a new ChatItemThread  */
    protected String targetName; // user's nickname or group's group name
    protected int unreadCount; // the unread count of this ChatItemThread
    protected long sendTime;
    protected String content; // the latest content, text of message
    protected long lastMsgSeq;
    protected long lastMsgId;
    protected long lastMsgFromId; // the sender
    protected int lastMsgType;
    protected int lastMsgRecall; // 0: normal,1:recall by user,2: recall by manager
    /**
     * Written by setLocalReadSeq without raising hasChange, so a change of read position alone
     * does not mark the item changed.
     */
    protected long localReadSeq;
    protected long localMaxSeq;
    protected long recallHandlerUid; // 如果有撤回消息，表示请求撤回的底端的用户id
    protected long threadSetting; // the ChatItemThread setting flag

    /* will change with sth*/
    protected String avatarUrl;
    protected long avatarTimestamp;
    protected long atUserId; // 最近的@消息发送者id
    /**
     * Starts at -1; bindDisplay shows the at-me hint only while this is greater than 0, and
     * fromJson sets it to 0 when the key is missing.
     */
    protected long minAtMesSeq = -1; // 最近的@消息seqId
    protected String draftText = ""; //草稿内容
    /**
     * Stored only in the JSON extra; fromJson defaults it to true when the key is missing.
     */
    protected boolean needShowTip = true; //是否需要展示设置信息的tip
    /**
     * bindDisplay adds the sending tag only for 2, updateWithNewMessage forces 3 for forbidden
     * messages, and fromJson reads 0 when the key is missing.
     */
    protected int lastMsgSendStatus = 3; // 0 uninit 1 un send 2 send ing 3 un konw 4 success

    /**
     * Starts true, so a fresh item counts as changed until a caller clears it through
     * setHasChange.
     */
    protected boolean hasChange = true; // indicate we have change this item since
    protected boolean greetChanged = false;
    /**
     * Stored only in the JSON extra; fromJson defaults it to true when the key is missing.
     */
    protected boolean needLoadMore = true; //是否需要检测seq之间的缺失
    protected int certificationType = 0; //0 表示个人， 1表示官方机构
    /**
     * Written both by bindDisplay and by the background lookup in loadTargetNameAsync.
     */
    public ViewState viewState = new ViewState();

    protected ChatThreadItem() {
    }

    public boolean isChanged() {
        return hasChange;
    }

    /**
     * Every write is logged with the caller's tag, so the from string shows which setter or path
     * raised or cleared the flag.
     */
    public void setHasChange(boolean hasChange, String from) {
        Logger.logWarnTagged("ChatThreadItem", "setHasChange hasChange=" + hasChange + " from=" + from);
        this.hasChange = hasChange;
    }

    public boolean isGreet() {
        return isGreet;
    }

    /**
     * Returns true once after setGreet moved isGreet from true to false, then clears the flag, so
     * the next call returns false until another such flip.
     */
    public boolean consumeGreetChanged() {
        if (greetChanged) {
            greetChanged = false;
            return true;
        }
        return false;
    }

    /**
     * Any flip raises hasChange, but only the true-to-false flip sets greetChanged. Example:
     * isGreet true, then setGreet(false), makes consumeGreetChanged() return true once; isGreet
     * false, then setGreet(true), leaves it false.
     */
    public void setGreet(boolean isGreet) {
        if (!ObjectUtils.isEqual(this.isGreet, isGreet)) {
            this.setHasChange(true, "setGreet");
        }
        if (!isGreet && this.isGreet) {
            greetChanged = true;
        }
        this.isGreet = isGreet;
    }

    public long getTarget2() {
        return target;
    }

    /**
     * Compares with the current value first, as the other change-aware setters do, so assigning
     * the same target leaves hasChange untouched.
     */
    public void setTarget(long target) {
        if (target != this.target) {
            setHasChange(true, "setTarget");
        }
        this.target = target;
    }


    public String getTargetName2() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        if (!ObjectUtils.isEqual(targetName, this.targetName)) {
            setHasChange(true, "setTargetName");
        }
        this.targetName = targetName;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        if (targetType != this.targetType) {
            setHasChange(true, "setTargetType");
        }
        this.targetType = targetType;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        if (unreadCount != this.unreadCount) {
            setHasChange(true, "setUnreadCount");
        }
        this.unreadCount = unreadCount;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        if (sendTime != this.sendTime) {
            setHasChange(true, "setSendTime");
        }
        this.sendTime = sendTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        if (!ObjectUtils.isEqual(content, this.content)) {
            setHasChange(true, "setContent");
        }

        this.content = content;
    }

    public long getLastMsgSeq() {
        return lastMsgSeq;
    }

    public void setLastMsgSeq(long lastMsgSeq) {
        if (lastMsgSeq != this.lastMsgSeq) {
            setHasChange(true, "setLastMsgSeq");
        }
        this.lastMsgSeq = lastMsgSeq;
    }

    public long getLastMsgId() {
        return lastMsgId;
    }

    public int getLastMsgSendStatus() {
        return lastMsgSendStatus;
    }

    public void setLastMsgSendStatus(int lastMsgSendStatus) {
        if (lastMsgSendStatus != this.lastMsgSendStatus) {
            setHasChange(true, "setLastMsgSendStatus");
        }
        this.lastMsgSendStatus = lastMsgSendStatus;
    }

    public void setLastMsgId(long lastMsgId) {
        if (lastMsgId != this.lastMsgId) {
            setHasChange(true, "setLastMsgId");
        }
        this.lastMsgId = lastMsgId;
    }

    public int getLastMsgType() {
        return lastMsgType;
    }

    public void setLastMsgType(int lastMsgType) {
        if (lastMsgType != this.lastMsgType) {
            setHasChange(true, "setLastMsgType");
        }
        this.lastMsgType = lastMsgType;
    }

    public long getLocalReadSeq() {
        return localReadSeq;
    }

    /**
     * Stores the new read seq unconditionally, smaller values included, and never raises
     * hasChange.
     */
    public void setLocalReadSeq(long localReadSeq) {
        if (localReadSeq == this.localReadSeq && localReadSeq < this.localReadSeq) {
            Logger.logVerboseTagged("ChatThreadItem", "setLocalReadSeq is less than currentReaSeq old=" + this.localReadSeq + ",new=" + localReadSeq);
        }
        this.localReadSeq = localReadSeq;
    }

    public long getLocalMaxSeq() {
        return localMaxSeq;
    }

    public void setLocalMaxSeq(long localMaxSeq) {
        if (localMaxSeq != this.localMaxSeq) {
            setHasChange(true, "setLocalMaxSeq");
        }
        this.localMaxSeq = localMaxSeq;
    }

    public long getThreadSetting() {
        return threadSetting;
    }

    /**
     * Replaces all flag bits at once; the nested builder can call it, while other code changes
     * single bits through addThreadSettingFlag and clearThreadSettingFlag.
     */
    private void setThreadSetting(long flag) {
        if (flag != this.threadSetting) {
            setHasChange(true, "setThreadSetting");
        }
        this.threadSetting = flag;
    }

    /**
     * Returns atUserId, which this class only loads from and saves to the JSON extra.
     */
    public long getAtMesSeqHolder() {
        return atUserId;
    }

    public long getMinAtMesSeq() {
        return minAtMesSeq;
    }

    public void setMinAtMesSeq(long minAtMesSeq) {
        if (minAtMesSeq != this.minAtMesSeq) {
            setHasChange(true, "setMinAtMesSeq");
        }
        this.minAtMesSeq = minAtMesSeq;
    }

    public long getLastMsgFromId() {
        return lastMsgFromId;
    }

    /**
     * A different sender clears the stored nickname and its rank, so setLastMsgFromNickName then
     * accepts the next non-empty name at any rank; the same sender keeps both.
     */
    public void setLastMsgFromId(long lastMsgFromId) {
        if (lastMsgFromId != this.lastMsgFromId) {
            lastMsgFromNickName = "";
            lastMsgFromNickNameType = 0;
            setHasChange(true, "setLastMsgFromId");
        }
        this.lastMsgFromId = lastMsgFromId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        if (!ObjectUtils.isEqual(avatarUrl, this.avatarUrl)) {
            setHasChange(true, "setAvatarUrl");
        }
        this.avatarUrl = avatarUrl;
    }

    public long getAvatarTimestamp() {
        return avatarTimestamp;
    }

    public void setAvatarTimestamp(long avatarTimestamp) {
        if (avatarTimestamp != this.avatarTimestamp) {
            setHasChange(true, "setAvatarTimestamp");
        }
        this.avatarTimestamp = avatarTimestamp;
    }

    /**
     * ORs the flag in and raises hasChange only when a bit actually turns on. Example:
     * threadSetting 1 with flag 2 becomes 3 and is marked changed; adding 2 again leaves 3 and no
     * change.
     */
    public void addThreadSettingFlag(long flag) {
        if (threadSetting != (threadSetting | flag)) {
            setHasChange(true, "setThreadSettingFlag"); // very strange to true
        }
        this.threadSetting = this.threadSetting | flag;
    }

    /**
     * Clears the bits of flag and raises hasChange only if one of them was set. Example: 3 cleared
     * with flag 1 becomes 2; clearing 1 again changes nothing.
     */
    public void clearThreadSettingFlag(long flag) {
        if (threadSetting != (threadSetting & ~flag)) {
            setHasChange(true, "clearThreadSettingFlag"); // very strange to true
        }
        this.threadSetting = this.threadSetting & (~flag);
    }

    /**
     * Tests the bit of value 1, which ChatThreadWithNewestMessage sets from the not-disturb
     * setting and bindDisplay uses for the unread prefix.
     */
    public boolean isNotDisturb() {
        return (threadSetting & 1) != 0;
    }

    /**
     * Tests the bit of value 2; compareByPriority puts items with this bit before all others.
     */
    public boolean isTop() {
        return (threadSetting & 0x2) != 0;
    }

    public boolean isFlagged() {
        return (threadSetting & 0x8000) != 0;
    }

    public void setDraftText(String draftText) {
        if (!ObjectUtils.isEqual(draftText, this.draftText)) {
            setHasChange(true, "setDraftText"); // very strange to true
        }
        this.draftText = draftText;
    }

    public String getDraftText() {
        return draftText;
    }

    public int getLastMsgRecall() {
        return lastMsgRecall;
    }

    public void setLastMsgRecall(int lastMsgRecall) {
        if (lastMsgRecall != this.lastMsgRecall) {
            setHasChange(true, "setLastMsgRecall");
        }
        this.lastMsgRecall = lastMsgRecall;
    }


    /**
     * Stored without raising hasChange and kept only in the JSON extra.
     */
    public void setRecallHandlerUid(long recallHandlerUid) {
        this.recallHandlerUid = recallHandlerUid;
    }

    /**
     * Empty names are ignored; while a name is stored, a lower rank is dropped and an equal or
     * higher rank replaces it. Example: stored rank 9 with incoming rank 5 is dropped, while
     * incoming rank 9 with a different name replaces it and raises hasChange.
     */
    public void setLastMsgFromNickName(String lastMsgFromNickName, int lastMsgFromNickNameType) {
        if (TextUtils.isEmpty(lastMsgFromNickName))
            return;
        if (!TextUtils.isEmpty(this.lastMsgFromNickName)) {
            if (lastMsgFromNickNameType < this.lastMsgFromNickNameType) {
                return;
            }
        }
        if (!ObjectUtils.isEqual(lastMsgFromNickName, this.lastMsgFromNickName)) {
            setHasChange(true, "setLastMsgRecall"); // very strange to true
        }
        this.lastMsgFromNickName = lastMsgFromNickName;
        this.lastMsgFromNickNameType = lastMsgFromNickNameType;
    }

    public int getCertificationType() {
        return certificationType;
    }

    /**
     * Here, we distinct a ChatThreadItem by target and targetType NOT by id in db
     */
    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        if (this == other) {
            return true;
        }

        if (!(other instanceof ChatThreadItem)) {
            return false;
        }

        ChatThreadItem target = (ChatThreadItem) other;

        // Reads the other side through getTarget2 and getTargetType, the same two fields that
        // hashCode mixes.
        return this.target == target.getTarget2() && this.targetType == target.getTargetType();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit target into an int by XOR of its two halves, then mixes in targetType.
        // Example: target 5 and targetType 1 give 17*31+5 = 532, then 532*31+1 = 16493.
        int result = 17;
        result = 31 * result + (int) (target ^ (target >>> 32));
        result = 31 * result + targetType;
        return result;
    }

    /**
     * update thread item with chatMessageItem
     */
    public void updateWithNewMessage(AbsChatMessageItem chatMessageItem) {
        // A null message leaves every field unchanged.
        if (chatMessageItem == null) {
            Logger.logVerbose("ChatThreadItem updateWithNewsChatMessage chatMessageItem == null");
            return;
        }

        // A message whose seq equals Long.MAX_VALUE leaves lastMsgSeq and localMaxSeq as they
        // were; any other seq sets both to it.
        if (chatMessageItem.getMsgSeq() != Long.MAX_VALUE) {
            this.setLastMsgSeq(chatMessageItem.getMsgSeq());
            this.setLocalMaxSeq(chatMessageItem.getMsgSeq());
        }
        this.setLastMsgType(chatMessageItem.getMsgType());
        this.setLastMsgId(chatMessageItem.getMsgId());
        // Must run before the nickname step: a new sender clears the stored name and rank, so the
        // name below is then accepted at rank 9 whatever the previous rank was.
        this.setLastMsgFromId(chatMessageItem.getFromUserId());
        this.setRecallHandlerUid(chatMessageItem.getRecallHandler());
        if (!TextUtils.isEmpty(chatMessageItem.getFromNickName())) {
            this.setLastMsgFromNickName(chatMessageItem.getFromNickName(), 9);
        }
        this.setSendTime(chatMessageItem.getSendTime());
        // Recall state becomes 2 for admin recalls, 1 for other recalls and 0 otherwise.
        if (chatMessageItem.isRecalled()) {
            if (chatMessageItem.isRecalledByAdmin()) {
                setLastMsgRecall(2);
            } else {
                this.setLastMsgRecall(1);
            }
        } else {
            this.setLastMsgRecall(0);
        }
        // Forbidden messages record send status 3 instead of the message's own status.
        if (chatMessageItem.isForbiddenFlag()) {
            this.setLastMsgSendStatus(3);
        } else {
            this.setLastMsgSendStatus(chatMessageItem.getMsgSendStatus());
        }
        // The preview text changes only for messages that report OK status; otherwise the previous
        // content stays.
        if (chatMessageItem.isOkStatus()) {
            this.setContent(ChatMessageProcessor.getDisplayBody(chatMessageItem, chatMessageItem.getMsgType()));
        }
    }

    /**
     * Packs the fields that have no column of their own in ChatThread into the JSON stored as its
     * extra string; fromJson reads the same keys back. A JSONException is logged and the partly
     * filled object is still returned.
     */
    public JSONObject toJson() {
        JSONObject j = new JSONObject();
        try {
            j.put("avatar_url", avatarUrl);
            j.put("avatar_ts", avatarTimestamp);
            j.put("draft", draftText);
            j.put("last_msg_recall", lastMsgRecall);
            j.put("last_msg_send_status", lastMsgSendStatus);
            j.put("at_msg_seq", minAtMesSeq);
            j.put("at_user_id", atUserId);
            j.put("last_msg_from_nick_name", lastMsgFromNickName);
            j.put("last_msg_from_nick_name_type", lastMsgFromNickNameType);
            j.put("need_load_more", needLoadMore);
            j.put("need_show_tip", needShowTip);
            j.put("recall_handler_user_id", recallHandlerUid);
            j.put("certificationtype", certificationType);
        } catch (JSONException e) {
            Logger.logThrowable("ChatThreadItem", e);
        }
        return j;
    }

    /**
     * Assigns fields directly, so hasChange is not raised. Missing keys fall back to empty
     * strings, to 0, or to true for need_load_more and need_show_tip, which means at_msg_seq
     * becomes 0 rather than the initial -1.
     */
    public void fromJson(JSONObject json) {
        this.avatarUrl = json.optString("avatar_url", "");
        this.avatarTimestamp = json.optLong("avatar_ts", 0);
        this.draftText = json.optString("draft", "");
        this.lastMsgRecall = json.optInt("last_msg_recall");
        this.lastMsgSendStatus = json.optInt("last_msg_send_status");
        this.minAtMesSeq = json.optLong("at_msg_seq");
        this.atUserId = json.optLong("at_user_id");
        this.lastMsgFromNickName = json.optString("last_msg_from_nick_name");
        this.lastMsgFromNickNameType = json.optInt("last_msg_from_nick_name_type");
        this.needLoadMore = json.optBoolean("need_load_more", true);
        this.needShowTip = json.optBoolean("need_show_tip", true);
        this.recallHandlerUid = json.optLong("recall_handler_user_id");
        this.certificationType = json.optInt("certificationtype");

    }

    /**
     * make ChatThread for greenDao store.
     */
    public ChatThread toChatThread() {
        // Copies the indexed fields into the row's own columns, threadSetting into status, and
        // everything else into extra through toJson.
        ChatThread chatThread = new ChatThread();

        chatThread.setTarget(this.getTarget2());
        chatThread.setTargetType(this.getTargetType());
        chatThread.setIsGreet(this.isGreet());
        chatThread.setTargetName(this.getTargetName2());
        chatThread.setUnreadCount(this.getUnreadCount());
        chatThread.setSendTime(this.getSendTime());
        chatThread.setContent(this.getContent());
        chatThread.setLastMsgSeq(this.getLastMsgSeq());
        chatThread.setLastMsgId(this.getLastMsgId());
        chatThread.setLastMsgFromId(this.getLastMsgFromId());
        chatThread.setLastMsgType(this.getLastMsgType());
        chatThread.setReadSeq(this.getLocalReadSeq());
        chatThread.setMaxSeq(this.getLocalMaxSeq());
        chatThread.setStatus(this.getThreadSetting());
        JSONObject json = this.toJson();
        if (json != null)
            chatThread.setExtra(json.toString());
        return chatThread;
    }

    /**
     * make ChatThreadItem from GreenDao ChatThread.
     */
    public void fromChatThread(ChatThread chatThread) {
        // Assigns fields directly instead of using the change-aware setters, so loading a row does
        // not raise hasChange. If extra is not valid JSON, the exception is swallowed and the
        // JSON-backed fields keep their current values.
        if (chatThread == null) {
            Logger.logVerbose("ChatThreadItem serialFromGreenDao chatThread == null");
            return;
        }

        this.target = chatThread.getTarget();
        this.targetType = chatThread.getTargetType();
        this.isGreet = chatThread.getIsGreet();
        this.targetName = chatThread.getTargetName();
        this.unreadCount = chatThread.getUnreadCount();
        this.sendTime = chatThread.getSendTime();
        this.content = chatThread.getContent();
        this.lastMsgSeq = chatThread.getLastMsgSeq();
        this.lastMsgId = chatThread.getLastMsgId();
        this.lastMsgFromId = chatThread.getLastMsgFromId();
        this.lastMsgType = chatThread.getLastMsgType();
        this.localReadSeq = chatThread.getReadSeq();
        this.localMaxSeq = chatThread.getMaxSeq();
        this.threadSetting = chatThread.getStatus();
        try {
            if (chatThread.getExtra() != null) {
                JSONObject json = new JSONObject(chatThread.getExtra());
                this.fromJson(json);
            }
        } catch (JSONException e) {
        }

    }

    @Override
    public String toString() {
        return "ChatThreadItem{" +
                "mTarget=" + target +
                ", mTargetName='" + targetName + '\'' +
                ", mTargetType=" + targetType +
                ", mUnreadCount=" + unreadCount +
                ", mSendTime=" + sendTime +
                ", mContent='" + content + '\'' +
                ", mLastMsgSeq=" + lastMsgSeq +
                ", mLastMsgId=" + lastMsgId +
                ", mLastMsgFromId=" + lastMsgFromId +
                ", mLastMsgType=" + lastMsgType +
                ", mLastMsgRecall=" + lastMsgRecall +
                ", mLocalReadSeq=" + localReadSeq +
                ", mLocalMaxSeq=" + localMaxSeq +
                ", mThreadSetting=" + threadSetting +
                ", mAvatarUrl='" + avatarUrl + '\'' +
                ", mAvatarTimestamp=" + avatarTimestamp +
                ", minAtMesSeq=" + minAtMesSeq +
                ", atUserId=" + atUserId +
                ", mDraftText='" + draftText + '\'' +
                ", mLastMsgSendStatus=" + lastMsgSendStatus +
                ", mHasChange=" + hasChange +
                ", mRecallHandlerUid" + recallHandlerUid +
                '}';
    }

    /**
     * for thread Priority detection
     *
     * @return 0 equal, -1 lhs before rhs, 1 rhs before lhs
     */
    public static int compareByPriority(ChatThreadItem lhs, ChatThreadItem rhs) {
        // Order: top items before non-top ones, target 126 first among top items, then later
        // sendTime first within each group. Example: two non-top items with sendTime 100 (lhs) and
        // 200 (rhs) give sub = 100 and a result of 1, so the newer one sorts first.
        if (lhs.isTop() && rhs.isTop()) {
            if(lhs.getTarget2() == 126){ // target 126 goes first among top threads
                return -1;
            }
            if(rhs.getTarget2() == 126){
                return 1;
            }
            long sub = rhs.getSendTime() - lhs.getSendTime();//rhs - lhs to reverse the order
            if (sub > 0) {
                return 1;
            } else if (sub < 0) {
                return -1;
            } else {
                return 0;
            }
        } else {
            // Reached when at most one side is top; a single top side wins, otherwise both fall
            // through to the time comparison below.
            if (lhs.isTop()) { // stick one first
                return -1;
            } else if (rhs.isTop()) {
                return 1;
            }
        }

        long sub = rhs.getSendTime() - lhs.getSendTime();//rhs - lhs to reverse the order
        if (sub > 0) {
            return 1;
        } else if (sub < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Runs the buddy lookup on an io thread, so viewState and targetName are written off the
     * caller's thread. For a private target whose entry has status at least 8, it takes the
     * nickname and, if the item is flagged changed, posts a thread update through
     * ChatMessageProcessor. A missing or lower-status entry only raises hasChange, and group
     * targets complete without a lookup.
     */
    private void loadTargetNameAsync() {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        disposable = Observable.create(
                (ObservableEmitter<Object> emitter) -> {
                    if (getTargetType() == 1) {
                        BuddyCache.BuddyCacheEntry entry = BuddyCache.getInstance().getEntry(getTarget2());
                        if (entry != null && entry.status >= 8) {
                            viewState.setAvatarPath(entry.getNickname());
                            setTargetName(entry.getNickname());
                            if (isChanged()) {
                                ChatMessageProcessor.getInstance().postThreadUpdate(this);
                            }
                        } else {
                            setHasChange(true, "tryGetValidTargetName");
                        }
                    } else if (getTargetType() == 2) {
                    }
                    emitter.onComplete();
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();
    }

    /**
     * Fills viewState in two steps: first avatar and name by target type, then the summary text
     * with its hints. System threads return before either step, and target types other than 1 and
     * 2 stop after logging.
     */
    public void bindDisplay() {
        ChatThreadItem item = this;
        if (ChatThreadInitializer.isSystemThread(getTarget2())) {
            return;
        }

        if (getTargetType() == 1) {
            BuddyCache.BuddyCacheEntry entry = BuddyCache.getInstance()
                    .loadEntry(item.getTarget2());

            // Reconciles avatar timestamps so both sides hold the newer one. Example: thread 10
            // and entry 15 set the thread to 15 and raise hasChange; thread 20 and entry 15 write
            // 20 into the entry.
            long timestamp = getAvatarTimestamp();
            if (entry != null) {
                if (entry.avatarTimestamp > getAvatarTimestamp()) {
                    timestamp = entry.avatarTimestamp;

                    // timestamp顺势更新，如果需要提供给外界，则需要调用 setAvatarTimestamp
                    setAvatarTimestamp(timestamp);
                } else {
                    // 反之，使用thread自身的timestamp更新buddy
                    entry.avatarTimestamp = timestamp;
                }
            } else {
                // With no cached entry, seeds BuddyCache with the thread's target, name and
                // current timestamp.
                BuddyCache.BuddyCacheEntry newEntry = new BuddyCache.BuddyCacheEntry(getTarget2(), getTargetName2(), timestamp);
                BuddyCache.getInstance().putEntries(Collections.singletonList(newEntry));
            }
            // The avatar URL built from the reconciled timestamp is stored through setName.
            item.viewState.setName(AvatarLoader.getAvatarUrl(item.getTarget2(),
                    2, timestamp));

            // Name choice: an entry with status at least 8 supplies its display name, which also
            // becomes targetName; with no targetName, the uid string is shown and an async lookup
            // starts; otherwise targetName is shown.
            if (entry != null && entry.status >= 8) {
                // 本地联系人，显示本地名字
                String displayName = entry.getDisplayName();
                item.viewState.setAvatarPath(displayName);
                setTargetName(displayName);
            } else if (TextUtils.isEmpty(getTargetName2())) {
                item.viewState.setAvatarPath(String.valueOf(getTarget2()));
                loadTargetNameAsync();
            } else {
                item.viewState.setAvatarPath(getTargetName2());
            }
        } else if (getTargetType() == 2) {
            if (TextUtils.isEmpty(getAvatarUrl())) {
            }

            // Group avatars use avatarUrl as stored; loaded is cleared first and set again only if
            // a file exists at that path.
            String avatarUrl = getAvatarUrl();

            item.viewState.setName(avatarUrl);
            item.viewState.setLoaded(false);


            if (!TextUtils.isEmpty(avatarUrl)) {

                Logger.logInfo("ChatThreadItem bind avatarUrl : " + avatarUrl + " getTargetName() " + getTargetName2() + " getTarget() " + getTarget2());

                {
                    if (new File(avatarUrl).exists()) {
                        item.viewState.setLoaded(true);
                    }
                }
            }

            // takes care the conversation local name
            if (!TextUtils.isEmpty(getTargetName2())) {
                item.viewState.setAvatarPath(getTargetName2());
            } else {
                item.viewState.setAvatarPath(String.valueOf(getTarget2()));
                loadTargetNameAsync();
            }
        } else {
            Logger.logVerboseTagged("ChatThreadItem", "return targetType=" + getTargetType());
            return;
        }
        // Summary hints in order of precedence: the at-me hint when minAtMesSeq > 0; otherwise a
        // non-empty draft, which becomes the whole summary and ends the method; otherwise an
        // unread count prefix for a not-disturb thread with unread messages. Example: not-disturb
        // with 3 unread gives the prefix [3条].
        String needAtHint = "";
        String hintDraft = "";
        String unreadCountHint = "";
        long unreadCount = getUnreadCount();

        if (getMinAtMesSeq() > 0) {
            needAtHint = ServiceLocator.getApplication().getString(R.string.somebody_at_me);
        } else if (!TextUtils.isEmpty(getDraftText())) {
            hintDraft = ServiceLocator.getApplication().getString(R.string.draft);
            hintDraft += TextUtils.isEmpty(getDraftText()) ? "null" : getDraftText();
            item.viewState.setDisplayName(hintDraft);
            return;
        } else if ((isNotDisturb()) && (unreadCount > 0)) {
            unreadCountHint = "[" + unreadCount + "条]";
        }

        // For last message type 99, the content is shown with the hints even when the message was
        // recalled.
        if (getLastMsgType() == 99) {
            if (!TextUtils.isEmpty(getContent())) {
                String str = needAtHint + unreadCountHint + getContent();
                item.viewState.setDisplayName(str);
            } else {
                item.viewState.setDisplayName(needAtHint + unreadCountHint);
            }
        } else {

            // Any non-zero recall state drops the content, leaving only the hints.
            boolean isNonFlag = getLastMsgRecall() == 0 ? false : true;
            String body = isNonFlag ? null : getContent();

            if (!TextUtils.isEmpty(body)) {
                String preSpan = null;
                if (getTarget2() != 100 && getTargetType() == 2 && getLastMsgType() != 99 && getLastMsgRecall() == 0) {
                }

                if (!TextUtils.isEmpty(preSpan)) {
                    body = preSpan + ": " + body;
                }

                // Only status 2 adds the sending tag; every other status, 4 included, adds
                // nothing.
                if (getLastMsgSendStatus() != 4) {
                    if (getLastMsgSendStatus() == 2) {
                        body = "[发送中]" + body;
                    }
                }
                // Truncation happens after the sending tag is added, so the tag counts toward the
                // 200 chars, while the hints are prepended afterwards and do not. Example: a
                // 250-char body keeps its first 200 chars.
                if (body.length() >= 200) {
                    body = body.substring(0, 200);
                }
                item.viewState.setDisplayName(needAtHint + unreadCountHint + body);
            } else {
                item.viewState.setDisplayName(needAtHint + unreadCountHint);
            }
        }
    }

    /**
     * Builds one item through the change-aware setters. ensureItem creates the item lazily through
     * the overridable newItem, so a subclass builder can return a subclass. build returns the same
     * instance every time, so setters called after build still change the returned item.
     */
    public static class ChatThreadItemBuilder {
        protected ChatThreadItem item = null;

        public ChatThreadItemBuilder() {
            ensureItem();
        }

        public ChatThreadItem newItem() {
            return new ChatThreadItem();
        }

        private void ensureItem() {
            if (null == item) {
                item = newItem();
            }
        }

        public ChatThreadItem build() {
            ensureItem();
            return item;
        }

        public ChatThreadItemBuilder setTarget(long target) {
            ensureItem();
            item.setTarget(target);
            return this;
        }

        public ChatThreadItemBuilder setTargetType(int targetType) {
            ensureItem();
            item.setTargetType(targetType);
            return this;
        }

        public ChatThreadItemBuilder setTargetName(String targetName) {
            ensureItem();
            item.setTargetName(targetName);
            return this;
        }

        public ChatThreadItemBuilder setUnreadCount(int unreadCount) {
            ensureItem();
            item.setUnreadCount(unreadCount);
            return this;
        }

        public ChatThreadItemBuilder setSendTime(long sendTime) {
            ensureItem();
            item.setSendTime(sendTime);
            return this;
        }

        public ChatThreadItemBuilder setContent(String content) {
            ensureItem();
            item.setContent(content);
            return this;
        }

        public ChatThreadItemBuilder setLastMsgSeq(long lastMsgSeq) {
            ensureItem();
            item.setLastMsgSeq(lastMsgSeq);
            return this;
        }

        public ChatThreadItemBuilder setLastMsgId(long lastMsgId) {
            ensureItem();
            item.setLastMsgId(lastMsgId);
            return this;
        }

        public ChatThreadItemBuilder setLastMsgType(int lastMsgType) {
            ensureItem();
            item.setLastMsgType(lastMsgType);
            return this;
        }

        public ChatThreadItemBuilder setLocalMaxSeq(long localMaxSeq) {
            ensureItem();
            item.setLocalMaxSeq(localMaxSeq);
            return this;
        }

        public ChatThreadItemBuilder setLocalReadSeq(long localReadSeq) {
            ensureItem();
            item.setLocalReadSeq(localReadSeq);
            return this;
        }

        public ChatThreadItemBuilder setLastMsgFromId(long lastMsgFromId) {
            ensureItem();
            item.setLastMsgFromId(lastMsgFromId);
            return this;
        }

        public ChatThreadItemBuilder setAvatarUrl(String avatarUrl) {
            ensureItem();
            item.setAvatarUrl(avatarUrl);
            return this;
        }

        public ChatThreadItemBuilder setAvatarTimestamp(long avatarTimestamp) {
            ensureItem();
            item.setAvatarTimestamp(avatarTimestamp);
            return this;
        }

        /**
         * Reaches the private setThreadSetting because the builder is nested in ChatThreadItem,
         * and replaces all flags rather than ORing them in.
         */
        public ChatThreadItemBuilder setThreadSetting(long threadSetting) {
            ensureItem();
            item.setThreadSetting(threadSetting);
            return this;
        }

        public ChatThreadItemBuilder setMinAtMesSeq(long minAtMesSeq) {
            ensureItem();
            item.setMinAtMesSeq(minAtMesSeq);
            return this;
        }

        public ChatThreadItemBuilder setLastMsgSendStatus(int lastMsgSendStatus) {
            ensureItem();
            item.setLastMsgSendStatus(lastMsgSendStatus);
            return this;
        }

        /**
         * Unlike the other setters it skips ensureItem and relies on the item the constructor
         * created.
         */
        public ChatThreadItemBuilder setGreet(boolean isGreet) {
            item.setGreet(isGreet);
            return this;
        }
    }

}

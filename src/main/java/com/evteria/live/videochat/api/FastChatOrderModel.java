/*
 * Holds the state of one fast-chat order in memory and converts it between three forms: a
 * FastChatOrder row, a JSON "ext" string, and a PayChatInvitePushMsgExt push message. Identity,
 * status and timing fields travel as FastChatOrder columns, while the rest are packed into ext by
 * toJson and unpacked by parseJson, so fromFastChatOrder reverses toFastChatOrder. Two models are
 * combined with the merge methods, which treat 0, empty strings and -1 (for leftTime, duration and
 * perTime) as unset. fillDefaults then supplies nicknames, avatars and timestamps that are still
 * missing, from the buddy cache and the clock.
 */
package com.evteria.live.videochat.api;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.cache.BuddyCache;
import com.evteria.live.proto.VideoChat.PayChatInvitePushMsgExt;
import com.xiaomi.channel.dao.FastChatOrder;

import org.json.JSONException;
import org.json.JSONObject;

public class FastChatOrderModel {

    /**
     * Defaults to "" rather than null, and toFastChatOrder copies it unchanged into the row's
     * orderId.
     */
    String orderId = "";
    long fromId;
    long toId;
    int status;
    String fromNickName = "";
    String toNickName = "";
    /**
     * Starts as null, unlike the nickname fields; the merge methods test it with
     * TextUtils.isEmpty, which counts null and "" alike as unset. It is stored only as a row
     * column, never in the ext JSON.
     */
    String belong;
    /**
     * fillDefaults stores the BuddyCache entry's avatar timestamp here, and toAvatar is filled the
     * same way.
     */
    long fromAvatar;
    long toAvatar;
    String clientId = "";
    long createTime;
    long acceptTime;
    long startTime;
    long overTime;
    /**
     * leftTime, duration and perTime use -1 rather than 0 as "not set", so both merge paths
     * compare them with -1. A real value of 0 therefore counts as set and is copied or kept.
     */
    int leftTime = -1;
    int duration = -1;
    int feedId;
    int consumeGemCnt;
    int cardCnt;
    int fee;
    int perTime = -1;
    int closeReason;
    long heartbeat;
    /**
     * Stored as a row column. Plain merge can only turn it from false to true, while the override
     * merge copies it as is.
     */
    boolean hasRead = false;
    /**
     * Set when the order was updated since it was last read, so holders reload it from the store.
     */
    boolean changed = false;
    String greet = "";
    /**
     * Merged differently from the other counters: a nonzero incoming value wins even in plain
     * merge.
     */
    long totalCardCnt;
    /**
     * Has a getter but no setter; it is written only by parseJson and by the override merge.
     */
    int judgeType;
    String roomId;
    String upStreamUrl;
    String audioStreamUrl;
    long ackTime;
    int calledStatus;
    long statusChangeTime;
    int orderType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getFee2() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public long getFromId() {
        return fromId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public long getToId() {
        return toId;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public int getDuration2() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getBelong() {
        return belong;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public int getFeedId() {
        return feedId;
    }

    public void setFeedId(int feedId) {
        this.feedId = feedId;
    }

    public int getConsumeGemCnt() {
        return consumeGemCnt;
    }

    public void setConsumeGemCnt(int consumeGemCnt) {
        this.consumeGemCnt = consumeGemCnt;
    }

    public int getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(int closeReason) {
        this.closeReason = closeReason;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public String getGreet() {
        return greet;
    }

    public void setGreet(String greet) {
        this.greet = greet;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public long getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(long fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public long getToAvatar() {
        return toAvatar;
    }

    public void setToAvatar(long toAvatar) {
        this.toAvatar = toAvatar;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public long getHeartbeat() {
        return heartbeat;
    }

    public void setHeartbeat(long heartbeat) {
        this.heartbeat = heartbeat;
    }

    public int getPerTime() {
        return perTime;
    }

    public void setPerTime(int perTime) {
        this.perTime = perTime;
    }

    public int getCardCnt2() {
        return cardCnt;
    }

    public void setCardCnt(int cardCnt) {
        this.cardCnt = cardCnt;
    }

    public long getTotalCardCnt() {
        return totalCardCnt;
    }

    public void setTotalCardCnt(long totalCardCnt) {
        this.totalCardCnt = totalCardCnt;
    }

    public int getJudgeType() {
        return judgeType;
    }

    public long getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getUpStreamUrl() {
        return upStreamUrl;
    }

    public void setUpStreamUrl(String upStreamUrl) {
        this.upStreamUrl = upStreamUrl;
    }

    public String getAudioStreamUrl() {
        return audioStreamUrl;
    }

    public void setAudioStreamUrl(String audioStreamUrl) {
        this.audioStreamUrl = audioStreamUrl;
    }

    public long getAckTime() {
        return ackTime;
    }

    public void setAckTime(long ackTime) {
        this.ackTime = ackTime;
    }

    public long getStatusChangeTime() {
        return statusChangeTime;
    }

    public void setStatusChangeTime(long statusChangeTime) {
        this.statusChangeTime = statusChangeTime;
    }

    public int getCalledStatus() {
        return calledStatus;
    }

    public void setCalledStatus(int calledStatus) {
        this.calledStatus = calledStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Serializes the fields that have no column of their own in FastChatOrder; the result becomes
     * the row's ext string in toFastChatOrder.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("feed_id", feedId);
            json.put("consumeGemCnt", consumeGemCnt);
            json.put("fee", fee);
            json.put("greet", greet);
            json.put("from_nick_name", fromNickName);
            json.put("to_nick_name", toNickName);
            json.put("from_avatar", fromAvatar);
            json.put("to_avatar", toAvatar);
            json.put("left_time", leftTime);
            json.put("heartbeat", heartbeat);
            json.put("per_time", perTime);
            json.put("cardCnt", cardCnt);
            json.put("totalCardCnt", totalCardCnt);
            json.put("judge_type", judgeType);
            // roomId, upStreamUrl and audioStreamUrl may be null; org.json's put with a null value
            // removes the key instead of storing null, so parseJson later reads them back as "".
            json.put("room_id", roomId);
            json.put("accept_ts", acceptTime);
            json.put("up_stream_url", upStreamUrl);
            json.put("audio_stream_url", audioStreamUrl);
            json.put("ack_time", ackTime);
            json.put("called_status", calledStatus);
            json.put("status_change_ts", statusChangeTime);
            json.put("order_type", orderType);
        } catch (JSONException e) {
        }

        // A JSONException from any put is caught and ignored, so the object comes back with only
        // the keys added before the failure.
        return json;
    }

    /**
     * Overwrites every JSON-backed field, present or not. Missing keys give optInt/optLong's 0 and
     * optString's "", so leftTime and perTime come back as 0, not -1. For example, an ext without
     * "left_time" leaves leftTime at 0, and a later plain merge then keeps that 0 instead of
     * taking the other model's value.
     */
    public void parseJson(JSONObject json) {
        feedId = json.optInt("feed_id");
        consumeGemCnt = json.optInt("consumeGemCnt");
        fee = json.optInt("fee");
        greet = json.optString("greet");
        fromNickName = json.optString("from_nick_name");
        toNickName = json.optString("to_nick_name");
        fromAvatar = json.optLong("from_avatar");
        toAvatar = json.optLong("to_avatar");
        leftTime = json.optInt("left_time");
        heartbeat = json.optLong("heartbeat");
        perTime = json.optInt("per_time");
        cardCnt = json.optInt("cardCnt");
        totalCardCnt = json.optLong("totalCardCnt");
        judgeType = json.optInt("judge_type");
        roomId = json.optString("room_id");
        acceptTime = json.optLong("accept_ts");
        upStreamUrl = json.optString("up_stream_url");
        audioStreamUrl = json.optString("audio_stream_url");
        ackTime = json.optLong("ack_time");
        calledStatus = json.optInt("called_status");
        statusChangeTime = json.optLong("status_change_ts");
        orderType = json.optInt("order_type");
    }

    /**
     * Splits the model in two: fields with their own FastChatOrder setters go into columns, and
     * everything else goes into ext through toJson. roomId is written both as a column and inside
     * ext, duration only as a column, and the changed flag is not written at all.
     */
    public FastChatOrder toFastChatOrder() {
        FastChatOrder order = new FastChatOrder();
        order.setOrderId(orderId);
        order.setFromId(fromId);
        order.setToId(toId);
        order.setClientId(clientId);
        order.setStatus(status);
        order.setCreateTime(createTime);
        order.setStartTime(startTime);
        order.setOverTime(overTime);
        order.setDuration(duration);
        order.setCloseReason(closeReason);
        order.setHasRead(hasRead);
        order.setRoomId(roomId);
        order.setBelong(belong);
        order.setExt(toJson().toString());
        return order;
    }

    /**
     * Column values are applied first and parseJson runs last, so for roomId the ext value
     * replaces the column value, and it becomes "" when ext has no room_id. If ext fails to parse,
     * the stack trace is printed and the JSON-backed fields keep whatever this instance already
     * held.
     */
    public void fromFastChatOrder(FastChatOrder order) {
        setOrderId(order.getOrderId());
        setFromId(order.getFromId());
        setToId(order.getToId());
        setClientId(order.getClientId());
        setStatus(order.getStatus());
        setCreateTime(order.getCreateTime());
        setStartTime(order.getStartTime());
        setOverTime(order.getOverTime());
        setDuration(order.getDuration());
        setCloseReason(order.getCloseReason());
        setHasRead(order.getHasRead());
        String ext = order.getExt();
        setRoomId(order.getRoomId());
        setBelong(order.getBelong());
        try {
            JSONObject json = new JSONObject(ext);
            parseJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Fills only the fields that are still unset here; status only moves forward.
    public void merge(FastChatOrderModel other) {
        if (fromId == 0) {
            fromId = other.getFromId();
        }
        if (toId == 0) {
            toId = other.getToId();
        }
        if (TextUtils.isEmpty(clientId)) {
            clientId = other.getClientId();
        }
        if (createTime == 0) {
            createTime = other.getCreateTime();
        }
        if (acceptTime == 0) {
            acceptTime = other.getAcceptTime();
        }
        if (startTime == 0) {
            startTime = other.getStartTime();
        }
        if (overTime == 0) {
            overTime = other.getOverTime();
        }
        if (feedId == 0) {
            feedId = other.getFeedId();
        }
        if (consumeGemCnt == 0) {
            consumeGemCnt = other.getConsumeGemCnt();
        }
        if (fee == 0) {
            fee = other.getFee2();
        }
        if (TextUtils.isEmpty(roomId)) {
            roomId = other.getRoomId();
        }
        if (TextUtils.isEmpty(belong)) {
            belong = other.getBelong();
        }
        // Status is compared numerically. For example, this at 2 merged with other at 3 becomes 3,
        // but merged with other at 1 it stays 2.
        if (other.getStatus() > status) {
            status = other.getStatus();
        }
        if (closeReason == 0) {
            closeReason = other.getCloseReason();
        }
        // One-way: false can become true from other, but true is never reset.
        if (!hasRead) {
            hasRead = other.isHasRead();
        }
        if (TextUtils.isEmpty(greet)) {
            greet = other.getGreet();
        }
        if (TextUtils.isEmpty(fromNickName)) {
            fromNickName = other.getFromNickName();
        }
        if (TextUtils.isEmpty(toNickName)) {
            toNickName = other.getToNickName();
        }
        if (fromAvatar == 0) {
            fromAvatar = other.getFromAvatar();
        }
        if (toAvatar == 0) {
            toAvatar = other.getToAvatar();
        }
        // The -1 sentinel marks these fields as unset, so a 0 here counts as set and is kept.
        if (leftTime == -1) {
            leftTime = other.getLeftTime();
        }
        if (duration == -1) {
            duration = other.getDuration2();
        }
        if (perTime == -1) {
            perTime = other.getPerTime();
        }
        if (cardCnt == 0) {
            cardCnt = other.getCardCnt2();
        }
        // Both branches copy other's value, so the net rule is: take other's totalCardCnt whenever
        // it is nonzero, and keep this one's otherwise. For example, 5 merged with 8 gives 8, and
        // 5 merged with 0 stays 5.
        if (totalCardCnt == 0) {
            totalCardCnt = other.getTotalCardCnt();
        } else if (other.getTotalCardCnt() != 0) {
            totalCardCnt = other.getTotalCardCnt();
        }
        if (TextUtils.isEmpty(upStreamUrl)) {
            upStreamUrl = other.getUpStreamUrl();
        }
        if (TextUtils.isEmpty(audioStreamUrl)) {
            audioStreamUrl = other.getAudioStreamUrl();
        }
        if (ackTime == 0) {
            ackTime = other.getAckTime();
        }
        if (calledStatus == 0) {
            calledStatus = other.getCalledStatus();
        }
        if (statusChangeTime == 0) {
            statusChangeTime = other.getStatusChangeTime();
        }
        if (orderType == 0) {
            orderType = other.getOrderType();
        }
    }

    // With override set, every field the other model has set replaces this one's.
    public void merge(FastChatOrderModel other, boolean override) {
        // Without override this is exactly the fill-only merge above.
        if (!override) {
            merge(other);
            return;
        }
        if (other.getFromId() != 0) {
            fromId = other.getFromId();
        }
        if (other.getToId() != 0) {
            toId = other.getToId();
        }
        if (!TextUtils.isEmpty(other.getClientId())) {
            clientId = other.getClientId();
        }
        if (other.getCreateTime() != 0) {
            createTime = other.getCreateTime();
        }
        if (other.getAcceptTime() != 0) {
            acceptTime = other.getAcceptTime();
        }
        if (other.getStartTime() != 0) {
            startTime = other.getStartTime();
        }
        if (other.getOverTime() != 0) {
            overTime = other.getOverTime();
        }
        if (other.getFeedId() != 0) {
            feedId = other.getFeedId();
        }
        if (other.getConsumeGemCnt() != 0) {
            consumeGemCnt = other.getConsumeGemCnt();
        }
        if (other.getFee2() != 0) {
            fee = other.getFee2();
        }
        // Replaced whenever other's status is nonzero, so it can move backward. For example, this
        // at 4 merged with other at 2 becomes 2.
        if (other.getStatus() != 0) {
            status = other.getStatus();
        }
        if (other.getCloseReason() != 0) {
            closeReason = other.getCloseReason();
        }
        // Copied unconditionally, so a true here is overwritten by other's false.
        hasRead = other.isHasRead();
        if (!TextUtils.isEmpty(other.getGreet())) {
            greet = other.getGreet();
        }
        if (!TextUtils.isEmpty(other.getFromNickName())) {
            fromNickName = other.getFromNickName();
        }
        if (!TextUtils.isEmpty(other.getToNickName())) {
            toNickName = other.getToNickName();
        }
        if (other.getFromAvatar() != 0) {
            fromAvatar = other.getFromAvatar();
        }
        if (other.getToAvatar() != 0) {
            toAvatar = other.getToAvatar();
        }
        // A 0 from other counts as set and overrides; only -1 is skipped.
        if (other.getLeftTime() != -1) {
            leftTime = other.getLeftTime();
        }
        if (other.getDuration2() != -1) {
            duration = other.getDuration2();
        }
        if (other.getPerTime() != -1) {
            perTime = other.getPerTime();
        }
        if (other.getCardCnt2() != 0) {
            cardCnt = other.getCardCnt2();
        }
        if (other.getTotalCardCnt() != 0) {
            totalCardCnt = other.getTotalCardCnt();
        }
        // judgeType is taken from other only on this override path.
        if (other.getJudgeType() != 0) {
            judgeType = other.getJudgeType();
        }
        if (!TextUtils.isEmpty(other.getRoomId())) {
            roomId = other.getRoomId();
        }
        if (!TextUtils.isEmpty(other.getBelong())) {
            belong = other.getBelong();
        }
        if (!TextUtils.isEmpty(other.getUpStreamUrl())) {
            upStreamUrl = other.getUpStreamUrl();
        }
        if (!TextUtils.isEmpty(other.getAudioStreamUrl())) {
            audioStreamUrl = other.getAudioStreamUrl();
        }
        if (other.getAckTime() != 0) {
            ackTime = other.getAckTime();
        }
        if (other.getCalledStatus() != 0) {
            calledStatus = other.getCalledStatus();
        }
        if (other.getStatusChangeTime() != 0) {
            statusChangeTime = other.getStatusChangeTime();
        }
        if (other.getOrderType() != 0) {
            orderType = other.getOrderType();
        }
    }

    /**
     * For each side that is not the current user (compared with MyUserInfoManager's uid) and has
     * an empty nickname, both the nickname and the avatar are replaced from BuddyCache. This
     * replaces an avatar that was already set. The work is bracketed by a Logger timer labelled
     * "fillEmptyIfNeed"; startTimer returns the handle that stopTimer closes.
     */
    public void fillDefaults() {

        int time = Logger.startTimer("fillEmptyIfNeed");

        // When fromId is the current user, the lookup is skipped and fromNickName stays empty if
        // it was empty.
        if (fromId != MyUserInfoManager.getInstance().getUid() && TextUtils.isEmpty(fromNickName)) {
            BuddyCache.BuddyCacheEntry entry = BuddyCache.getInstance()
                    .getEntry(fromId);
            fromNickName = entry.getDisplayName();
            fromAvatar = entry.getAvatarTimestamp();
        }
        if (toId != MyUserInfoManager.getInstance().getUid() && TextUtils.isEmpty(toNickName)) {
            BuddyCache.BuddyCacheEntry entry = BuddyCache.getInstance()
                    .getEntry(toId);
            toNickName = entry.getDisplayName();
            toAvatar = entry.getAvatarTimestamp();
        }

        // Only a zero createTime is replaced, so a time from a push or a row is never moved.
        if (createTime == 0) {
            createTime = System.currentTimeMillis();
        }

        // acceptTime is stamped only for status 2, the value resolveUkStatus yields for pushed
        // status 2 when isFirstUK is true, and only if it is still 0.
        if (status == 2) {
            if (acceptTime == 0) {
                acceptTime = System.currentTimeMillis();
            }
        }
        Logger.stopTimer(time);
    }

    /**
     * Some labels differ from the field names: orderId prints as sessionKey, belong as belongTo,
     * perTime as perAddTime, heartbeat as heartbeatTs and audioStreamUrl as auditStreamUrl.
     * roomId, orderType and changed are not printed.
     */
    @Override
    public String toString() {
        return "FastChatOrderModel{" +
                "closeReason=" + closeReason +
                ", status=" + status +
                ", sessionKey='" + orderId + '\'' +
                ", from=" + fromId +
                ", fromNickName='" + fromNickName + '\'' +
                ", to=" + toId +
                ", toNickName='" + toNickName + '\'' +
                ", belongTo='" + belong +
                ", fromAvatar=" + fromAvatar +
                ", toAvatar=" + toAvatar +
                ", clientId='" + clientId + '\'' +
                ", createTs=" + createTime +
                ", startTs=" + startTime +
                ", overTs=" + overTime +
                ", leftTime=" + leftTime +
                ", duration=" + duration +
                ", feedId=" + feedId +
                ", consumeGemCnt=" + consumeGemCnt +
                ", cardCnt=" + cardCnt +
                ", fee=" + fee +
                ", perAddTime=" + perTime +
                ", heartbeatTs=" + heartbeat +
                ", hasRead=" + hasRead +
                ", greet='" + greet + '\'' +
                ", totalCardCnt=" + totalCardCnt +
                ", judgeType=" + judgeType +
                ", upStreamUrl=" + upStreamUrl +
                ", auditStreamUrl=" + audioStreamUrl +
                ", ackTime=" + ackTime +
                ", calledStatus" + calledStatus +
                ", statusChangeTime" + statusChangeTime +
                '}';
    }

    /**
     * Builds a fresh model from a push. roomId, clientId, belong, heartbeat, totalCardCnt and
     * judgeType are not taken from the push, so they stay at their defaults (roomId and belong
     * null, clientId "", the numbers 0), and a later merge can fill them.
     */
    public static FastChatOrderModel fromPushMsg(PayChatInvitePushMsgExt ukinfo) {
        FastChatOrderModel model = new FastChatOrderModel();
        model.setOrderId(ukinfo.getSessionKey());
        model.setFromId(ukinfo.getCallerId());
        model.setFromNickName(ukinfo.getCallerNickName());
        model.setFromAvatar(ukinfo.getCallerAvatar());
        model.setToId(ukinfo.getCalledId());
        model.setToNickName(ukinfo.getCalledNickName());
        model.setToAvatar(ukinfo.getCalledAvatar());
        model.setDuration(ukinfo.getDuration());
        model.setLeftTime(ukinfo.getLeftTime());
        model.setAcceptTime(ukinfo.getAcceptTime());
        model.setCreateTime(ukinfo.getCreateTime());
        model.setStartTime(ukinfo.getStartTime());
        // The push's close time becomes overTime, and its postscript becomes greet.
        model.setOverTime(ukinfo.getCloseTime());
        model.setGreet(ukinfo.getPostscript());
        // Without fee info, feedId, consumeGemCnt, cardCnt and fee stay 0 and perTime stays -1,
        // which the merge methods treat as unset.
        if (ukinfo.hasFeeInfo()) {
            model.setFeedId(ukinfo.getFeeInfo().getFeeId());
            model.setConsumeGemCnt(ukinfo.getFeeInfo().getGemCnt());
            model.setCardCnt(ukinfo.getFeeInfo().getCardCnt());
            model.setFee(ukinfo.getFeeInfo().getFee());
            model.setPerTime(ukinfo.getFeeInfo().getDuration());
        }

        // Status is derived, not copied. For example, a last status of 2 with first-UK false
        // becomes 3, and with first-UK true becomes 2.
        model.setStatus(resolveUkStatus(ukinfo.getLastUKStatus(), ukinfo.getFirstUK()));
        model.setCloseReason(ukinfo.getCloseType());
        model.setAckTime(ukinfo.getAcktime());
        model.setCalledStatus(ukinfo.getCalledStatus());
        model.setOrderType(ukinfo.getOrderType());
        return model;
    }

    // Maps the pushed status and first-UK flag to the order status.
    public static int resolveUkStatus(int status, boolean isFirstUK) {
        // Pushed statuses 1 and 2 depend on isFirstUK (1 gives 1 or 5, and 2 gives 2 or 3), while
        // 3 and 4 pass through unchanged. Any other value, including 0 or a negative one, leaves
        // ret at 0 because no case matches.
        int ret = 0;
        switch (status) {
            case 1:
                ret = isFirstUK ? 1 : 5;
                break;
            case 2:
                ret = isFirstUK ? 2 : 3;
                break;
            case 3:
                ret = 3;
                break;
            case 4:
                ret = 4;
                break;
        }
        return ret;
    }

}

/*
 * Holds a session key and three numeric ids (to, to-avatar, from) on top of the AbsChatMessageItem
 * fields. For a ChatMessage, the msgExt bytes are decoded as a PayChatInvitePushMsgExt, the fields
 * are copied from it, and an order model built from the same push is inserted or updated in
 * FastChatLocalDataStore, so decoding also writes to that store. GroupMessage input goes only
 * through the superclass. packetToJson and parseFromJson store the four fields under the JSON_KEY
 * constants, and same compares only the session key beyond the superclass check.
 */
package com.evteria.live.communication.chat.common.bean;

import com.common.log.Logger;
import com.evteria.live.proto.VideoChat.PayChatInvitePushMsgExt;
import com.evteria.live.videochat.api.FastChatLocalDataStore;
import com.evteria.live.videochat.api.FastChatOrderModel;
import com.xiaomi.channel.proto.MiTalkChatMessage.ChatMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.GroupMessage;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class FastChatChatMessageItem extends AbsChatMessageItem {
    private static final String TAG = "FastChatChatMessageItem";

    /**
     * Key names shared by packetToJson and parseFromJson; renaming one breaks reading back items
     * already stored.
     */
    static final String JSON_KEY_SESSION_KEY = "session_key";
    static final String JSON_KEY_TO_ID = "to";
    static final String JSON_KEY_TO_AVATAR = "to_avatar";
    static final String JSON_KEY_FROM_ID = "from";

    private String sessionKey = "";
    private long to;
    private long toAvatar;
    private long from;

    FastChatChatMessageItem() {
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public long getTo() {
        return to;
    }

    public void setTo(long to) {
        this.to = to;
    }

    public long getToAvatar() {
        return toAvatar;
    }

    public void setToAvatar(long toAvatar) {
        this.toAvatar = toAvatar;
    }

    public long getFrom() {
        return from;
    }

    public void setFrom(long from) {
        this.from = from;
    }


    /**
     * 通过聊天信息包pb 给自身赋值
     *
     * @param groupMessage 聊天信息包pb
     */
    @Override
    public void serialFromChatMessagePb(GroupMessage groupMessage) {
        // Only the superclass fields are filled, so the fast-chat fields keep their defaults (""
        // and 0) for group messages.
        super.serialFromChatMessagePb(groupMessage);
    }

    /**
     * 通过聊天信息包pb 给自身赋值
     *
     * @param chatMessage 聊天信息包pb
     */
    @Override
    public void serialFromChatMessagePb(ChatMessage chatMessage) {
        super.serialFromChatMessagePb(chatMessage);
        if (chatMessage == null) {
            Logger.logVerbose("FastChatChatMessageItem serialFromChatMessagePb chatMessage == null");
            return;
        }

        // Only IOException is caught, which covers protobuf parse errors; other exceptions,
        // including any from the store write, reach the caller.
        try {
            PayChatInvitePushMsgExt payChatInvitePushMsgExt
                    = PayChatInvitePushMsgExt.parseFrom(chatMessage.getMsgExt().toByteArray());
            Logger.logInfo("FastChatChatMessageItem serialFromChatMessagePb chatMessage : " + payChatInvitePushMsgExt);
            serialExtraFromImageMessagePb(payChatInvitePushMsgExt);
        } catch (IOException e) {
            Logger.logWarnThrowable(TAG, e);
        }
    }

    /**
     * 通过付费聊天邀请推送pb 给自身赋值，并保存对应的订单
     *
     * @param payChatMessage 付费聊天邀请推送pb
     */
    private void serialExtraFromImageMessagePb(PayChatInvitePushMsgExt payChatMessage) {

        // The fields are set before the store write, so they stay set even if that write throws.
        sessionKey = payChatMessage.getSessionKey();
        to = payChatMessage.getCalledId();
        toAvatar = payChatMessage.getCalledAvatar();
        from = payChatMessage.getCallerId();

        // Runs on every parsed ChatMessage, so parsing the same message twice calls insertOrUpdate
        // twice.
        FastChatLocalDataStore.insertOrUpdate(FastChatOrderModel.fromPushMsg(payChatMessage));
    }

    /**
     * 数据打包成 json
     *
     * @return 自身内容的json对象
     */
    @Override
    public JSONObject packetToJson() {

        JSONObject jsonObject = super.packetToJson();
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        try {
            jsonObject.put(JSON_KEY_SESSION_KEY, sessionKey);
            jsonObject.put(JSON_KEY_TO_ID, to);
            jsonObject.put(JSON_KEY_TO_AVATAR, toAvatar);
            jsonObject.put(JSON_KEY_FROM_ID, from);
        } catch (JSONException e) {
            Logger.logWarnThrowable(TAG, e);
        }

        return jsonObject;
    }

    /**
     * 从Json对象赋值自身字段的值
     *
     * @param jsonObject Json对象
     */
    @Override
    public void parseFromJson(JSONObject jsonObject) {
        super.parseFromJson(jsonObject);

        // Missing keys give "" for the session key and 0 for each id; e.g.
        // {"session_key":"s1","to":42} yields to 42, toAvatar 0 and from 0.
        sessionKey = jsonObject.optString(JSON_KEY_SESSION_KEY);
        to = jsonObject.optLong(JSON_KEY_TO_ID);
        toAvatar = jsonObject.optLong(JSON_KEY_TO_AVATAR);
        from = jsonObject.optLong(JSON_KEY_FROM_ID);
    }

    /**
     * 内容是否相同
     *
     * @return 相同返回true，否则返回false
     */
    @Override
    public boolean same(AbsChatMessageItem msgItem) {
        if (!(msgItem instanceof FastChatChatMessageItem)) {
            return false;
        }
        FastChatChatMessageItem fastChatMsgItem = (FastChatChatMessageItem) msgItem;

        // Once super.same holds, two items whose session keys are both "a" match even if their ids
        // differ.
        if (super.same(msgItem) && sameVariable(sessionKey, fastChatMsgItem.getSessionKey())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "FastChatChatMessageItem{" +
                "sessionKey='" + sessionKey + '\'' +
                ", to=" + to +
                ", toAvatar=" + toAvatar +
                ", from=" + from +
                "}" + super.toString();
    }

    @Override
    public int getMsgType() {
        return 17;
    }

}

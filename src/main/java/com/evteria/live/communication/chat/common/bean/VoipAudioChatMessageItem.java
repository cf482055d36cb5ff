/*
 * Call record chat item holding the caller, the hangup side, the duration, the status and the
 * invite type. These are filled either from a protobuf VoipStateMessage in a chat message's
 * extension bytes or from this class's own JSON keys. Both paths let AbsChatMessageItem handle the
 * common fields first. VoipVideoChatMessageItem reuses all of this and changes only the type code.
 */
package com.evteria.live.communication.chat.common.bean;

import com.common.log.Logger;
import com.xiaomi.channel.proto.MiTalkChatMessage.ChatMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.VoipStateMessage;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Voip音频通话Item
 */

public class VoipAudioChatMessageItem extends AbsChatMessageItem {
    public static final String TAG = "VoipAudioChatMessageItem";

    //voip状态
    public static final int ANSWER_STATE_CANCEL = 0;
    public static final int ANSWER_STATE_MISSED_CALL = 1;
    public static final int ANSWER_STATE_ANSWERED_CALL = 2;
    public static final int ANSWER_STATE_DENY = 3;
    public static final int ANSWER_STATE_NOANSWER = 4;

    /**
     * The INVITE_TYPE_ values go with callType, which is filled from the protobuf invite type.
     */
    public static final int INVITE_TYPE_FAST_CHAT_PAY = 7;

    //连麦
    public static final int INVITE_TYPE_LINK_FROM_FAST_CHAT = 5;
    //ml连麦
    public static final int INVITE_TYPE_NEW_ML_LINK = 6;
    //通话时间
    private long callDuration;
    //通话状态
    private int status;
    //邀请类型
    private int callType;

    //主叫id
    private long callerId;
    //挂断电话方
    private long hangupId;

    public long getCallerId() {
        return callerId;
    }

    public void setCallerId(long callerId) {
        this.callerId = callerId;
    }

    public long getHangupId() {
        return hangupId;
    }

    public void setHangupId(long hangupId) {
        this.hangupId = hangupId;
    }

    public long getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(long callDuration) {
        this.callDuration = callDuration;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int mCallType) {
        this.callType = mCallType;
    }

    @Override
    public void serialFromChatMessagePb(ChatMessage chatMessage) {
        super.serialFromChatMessagePb(chatMessage);
        if (chatMessage == null) {
            Logger.logVerbose(TAG + " serialFromChatMessagePb chatMessage == null");
            return;
        }
        try {
            // A parse failure is logged and leaves the call fields at their previous values.
            VoipStateMessage temp = VoipStateMessage.parseFrom(chatMessage.getMsgExt().toByteArray());
            Logger.logInfo(TAG + " serialFromChatMessagePb imageMessage : " + temp);
            serialExtraFromImageMessagePb(temp);
        } catch (IOException e) {
            Logger.logWarnThrowable(TAG, e);
        }
    }

    private void serialExtraFromImageMessagePb(VoipStateMessage voipStateMessage) {
        if (voipStateMessage == null) {
            Logger.logVerbose(TAG + " serialExtraFromImageMessagePb voipStateMessage == null");
            return;
        }
        // The protobuf invite type is stored as callType, and the JSON uses the key callType for
        // it as well.
        callerId = voipStateMessage.getCallerId();
        hangupId = voipStateMessage.getHangupId();
        callDuration = voipStateMessage.getCallDuration();
        status = voipStateMessage.getStatus();
        callType = voipStateMessage.getInviteType();
    }

    @Override
    public void parseFromJson(JSONObject jsonObject) {
        super.parseFromJson(jsonObject);
        // This check runs only after the base class has already received the object.
        if (jsonObject == null) {
            Logger.logVerbose(TAG + " unpackExtraJSONObject jsonObject == null");
            return;
        }
        // optLong and optInt give 0 for missing or non-numeric keys. A bare record therefore reads
        // as duration 0 and status 0, which equals ANSWER_STATE_CANCEL.
        callerId = jsonObject.optLong("callerId");
        hangupId = jsonObject.optLong("hangupId");
        callDuration = jsonObject.optLong("callDuration");
        status = jsonObject.optInt("status");
        callType = jsonObject.optInt("callType");
    }

    @Override
    public JSONObject packetToJson() {
        // A null base object is replaced so the five call keys are still written; a JSONException
        // is logged.
        JSONObject jsonObject = super.packetToJson();
        if (null == jsonObject) {
            jsonObject = new JSONObject();
        }
        try {
            jsonObject.put("callerId", callerId);
            jsonObject.put("hangupId", hangupId);
            jsonObject.put("callDuration", callDuration);
            jsonObject.put("status", status);
            jsonObject.put("callType", callType);
        } catch (JSONException e) {
            Logger.logWarnThrowable(TAG, e);
        }
        return jsonObject;
    }

    @Override
    public boolean same(AbsChatMessageItem item) {
        // Always false, whatever the other item is, so no call record is ever treated as the same
        // as another.
        return false;
    }

    @Override
    public String toString() {
        return super.toString() + "VoipAudioChatMessageItem{" +
                "callerId=" + callerId +
                ", hangupId=" + hangupId +
                ", callDuration=" + callDuration +
                ", status=" + status +
                ", callType=" + callType +
                '}';
    }

    @Override
    public int getMsgType() {
        // Matches code 15 in the factory; the video subclass overrides this with 16.
        return 15;
    }
}

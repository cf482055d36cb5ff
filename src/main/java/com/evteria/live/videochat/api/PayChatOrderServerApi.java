/*
 * Each public method builds a Wire protobuf request from its arguments and passes the encoded
 * bytes, with a command name, to the private request helper. The helper sends the packet through
 * PacketSender with sendSync and decodes the reply with the response type's adapter. Because the
 * send is synchronous, the caller's thread waits until a reply arrives or the timeout passes. No
 * reply, an empty payload and a payload that fails to decode all give the same null after a
 * warning, so callers cannot tell them apart by the return value.
 */
package com.evteria.live.videochat.api;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.User.HisRoomReq;
import com.evteria.live.proto.User.HisRoomRsp;
import com.evteria.live.proto.VideoChat.PayChatCheckReq;
import com.evteria.live.proto.VideoChat.PayChatCheckRsp;
import com.evteria.live.proto.VideoChat.PayChatCloseReq;
import com.evteria.live.proto.VideoChat.PayChatCloseRsp;
import com.evteria.live.proto.VideoChat.PayChatGetChatHistoryReq;
import com.evteria.live.proto.VideoChat.PayChatGetChatHistoryRsp;
import com.evteria.live.proto.VideoChat.PayChatHBReq;
import com.evteria.live.proto.VideoChat.PayChatHBRsp;
import com.evteria.live.proto.VideoChat.PayChatInviteReq;
import com.evteria.live.proto.VideoChat.PayChatInviteRsp;
import com.evteria.live.proto.VideoChat.PayChatReplyReq;
import com.evteria.live.proto.VideoChat.PayChatReplyRsp;
import com.squareup.wire.ProtoAdapter;

/**
 * Blocking MiLink requests of the paid video chat orders: invite, reply, heartbeat, close, check
 * and history, plus the room state of an anchor. Each returns the decoded response, or null when
 * no response came or it could not be read.
 */
public class PayChatOrderServerApi {
    /**
     * Tag for this class's warning logs.
     */
    private static final String TAG = "PayChatOrderServerApi";
    /**
     * The timeout value handed to every sendSync call.
     */
    private static final int TIMEOUT = 10000;

    /**
     * Shared by all requests: wraps the command and bytes in a packet, sends it and decodes the
     * answer with the given adapter.
     */
    private static <T> T request(String command, byte[] data, ProtoAdapter<T> adapter) {
        PacketData packet = new PacketData();
        packet.setCommand(command);
        packet.setData(data);
        PacketData rsp = PacketSender.getInstance().sendSync(packet, TIMEOUT);
        // A missing packet and a packet without data are both treated as no response.
        if (rsp == null || rsp.getData() == null) {
            Logger.logWarnTagged(TAG, command + " no response");
            return null;
        }
        try {
            // Any exception from decoding, such as malformed bytes, is caught below and turned
            // into null.
            return adapter.decode(rsp.getData());
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, command + " bad response " + e);
            return null;
        }
    }

    /**
     * Invites the called user to a chat, or renews a running one when sessionKey is given.
     */
    public static PayChatInviteRsp payChatInvite(long callerId, long calledId, String clientId, int feeId, int type,
                                                 int consumGemCnt, int duration, String sessionKey, String postscript,
                                                 boolean useCard) {
        // Every other field is set from the arguments as given; none of them is checked here.
        PayChatInviteReq.Builder builder = new PayChatInviteReq.Builder()
                .setCallerId(callerId)
                .setCalledId(calledId)
                .setClientId(clientId)
                .setFeeId(feeId)
                .setType(type)
                .setConsumGemCnt(consumGemCnt)
                .setDuration(duration)
                .setPostscript(postscript)
                .setUseCard(useCard);
        // When sessionKey is null it is left out of the request rather than set.
        if (sessionKey != null) {
            builder.setSessionKey(sessionKey);
        }
        return request("zhibo.paychat.invite", builder.build().toByteArray(), PayChatInviteRsp.ADAPTER);
    }

    /**
     * Sends one heartbeat for the session sessionKey on behalf of uuid; type goes through
     * unchanged.
     */
    public static PayChatHBRsp payChatHeartBeat(long uuid, int type, String sessionKey) {
        PayChatHBReq req = new PayChatHBReq.Builder()
                .setUuid(uuid)
                .setType(type)
                .setSessionKey(sessionKey)
                .build();
        return request("zhibo.paychat.heartbeat", req.toByteArray(), PayChatHBRsp.ADAPTER);
    }

    /**
     * The orders of the user changed since timestamp; status is sent only when given.
     */
    public static PayChatGetChatHistoryRsp getPayChatHistory(long uuid, boolean fetchAll, int type, int start, int limit,
                                                             boolean fetchAllStatus, Integer status, long timestamp) {
        // start, limit, the two fetch flags and timestamp are all sent as given; this method does
        // no paging of its own.
        PayChatGetChatHistoryReq.Builder builder = new PayChatGetChatHistoryReq.Builder()
                .setUuid(uuid)
                .setFetchAll(fetchAll)
                .setType(type)
                .setStart(start)
                .setLimit(limit)
                .setFetchAllStatus(fetchAllStatus)
                .setTimestamp(timestamp);
        if (status != null) {
            builder.setStatus(status);
        }
        return request("zhibo.paychat.getchathistory", builder.build().toByteArray(), PayChatGetChatHistoryRsp.ADAPTER);
    }

    /**
     * The called user's answer to an invite (1 accepts, 2 declines).
     */
    public static PayChatReplyRsp payChatReply(long callerId, long calledId, String sessionKey, int replyOperator) {
        // replyOperator is not checked, so a value other than 1 or 2 reaches the server unchanged.
        PayChatReplyReq req = new PayChatReplyReq.Builder()
                .setCallerId(callerId)
                .setCalledId(calledId)
                .setSessionKey(sessionKey)
                .setReplyOperator(replyOperator)
                .build();
        return request("zhibo.paychat.reply", req.toByteArray(), PayChatReplyRsp.ADAPTER);
    }

    /**
     * Closes the chat; times is how long it ran, in seconds.
     */
    public static PayChatCloseRsp payChatClose(long callerId, long calledId, String sessionKey, int type, int times,
                                               long closeTimestamp) {
        // times and closeTimestamp are sent as the caller computed them; nothing here derives
        // them.
        PayChatCloseReq req = new PayChatCloseReq.Builder()
                .setCallerId(callerId)
                .setCalledId(calledId)
                .setSessionKey(sessionKey)
                .setType(type)
                .setTimes(times)
                .setCloseTimestamp(closeTimestamp)
                .build();
        return request("zhibo.paychat.close", req.toByteArray(), PayChatCloseRsp.ADAPTER);
    }

    /**
     * Sends the two user ids and the session key, and returns the server's answer about that
     * session undecoded beyond the adapter.
     */
    public static PayChatCheckRsp payChatCheck(long callerId, long calledId, String sessionKey) {
        PayChatCheckReq req = new PayChatCheckReq.Builder()
                .setCallerId(callerId)
                .setCalledId(calledId)
                .setSessionKey(sessionKey)
                .build();
        return request("zhibo.paychat.check", req.toByteArray(), PayChatCheckRsp.ADAPTER);
    }

    /**
     * The room the anchor is in now; its type tells whether the anchor is free.
     */
    public static HisRoomRsp getHisRoom(long zuid) {
        // The request carries only the anchor's id.
        HisRoomReq req = new HisRoomReq.Builder()
                .setZuid(zuid)
                .build();
        // Uses a live command name rather than a paychat one, but goes through the same helper and
        // timeout.
        return request("zhibo.live.hisroom", req.toByteArray(), HisRoomRsp.ADAPTER);
    }
}

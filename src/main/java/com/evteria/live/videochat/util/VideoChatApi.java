/*
 * Each public method builds a Wire protobuf request, encodes it and passes it, with a command
 * name, to one private helper. The helper blocks in PacketSender.sendSync until a reply arrives or
 * the timeout passes, then decodes the reply with the response adapter. No reply, a reply without
 * data and an undecodable reply all end in a warning log and null. assessBill fills in the rater
 * from the signed-in user's uid, read at call time. PayChatNotificationHolder calls
 * getP2pLiveUserCenter on the io scheduler.
 */
package com.evteria.live.videochat.util;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.VideoChat.AssessReq;
import com.evteria.live.proto.VideoChat.AssessRsp;
import com.evteria.live.proto.VideoChat.GetAssessListReq;
import com.evteria.live.proto.VideoChat.GetAssessListRsp;
import com.evteria.live.proto.VideoChat.GetOrderAssessInfoReq;
import com.evteria.live.proto.VideoChat.GetOrderAssessInfoRsp;
import com.evteria.live.proto.VideoChat.GetP2pLiveUserCenterReq;
import com.evteria.live.proto.VideoChat.GetP2pLiveUserCenterRsp;
import com.evteria.live.proto.VideoChat.GetTagInfoReq;
import com.evteria.live.proto.VideoChat.GetTagInfoRsp;
import com.evteria.live.proto.VideoChat.TagInfo;
import com.squareup.wire.ProtoAdapter;

import java.util.List;

/**
 * Blocking requests of the one-to-one video chat: a user's chat profile, the comments and tags
 * of their chats, and the rating of a finished order. Call off the main thread; each returns
 * null when the request fails.
 */
public class VideoChatApi {
    /**
     * Tag for this class's warning logs.
     */
    private static final String TAG = "VideoChatApi";
    /**
     * The timeout value handed to every sendSync call.
     */
    private static final int TIMEOUT = 10000;

    /**
     * Wraps the command and bytes in a packet, sends it synchronously and decodes the reply with
     * the given adapter.
     */
    private static <T> T request(String command, byte[] data, ProtoAdapter<T> adapter) {
        PacketData packet = new PacketData();
        packet.setCommand(command);
        packet.setData(data);
        PacketData rsp = PacketSender.getInstance().sendSync(packet, TIMEOUT);
        // A missing packet and a packet without data both count as no response.
        if (rsp == null || rsp.getData() == null) {
            Logger.logWarnTagged(TAG, command + " no response");
            return null;
        }
        try {
            // Decoding errors are caught below and reported as null, like a missing reply.
            return adapter.decode(rsp.getData());
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, command + " bad response " + e);
            return null;
        }
    }

    /**
     * Asks for the chat profile of uuid. The response is returned whole, and the caller picks out
     * the score and other fields.
     */
    public static GetP2pLiveUserCenterRsp getP2pLiveUserCenter(long uuid) {
        GetP2pLiveUserCenterReq req = new GetP2pLiveUserCenterReq.Builder()
                .setUuid(uuid)
                .build();
        return request("zhibo.p2pliveuser.getusercenter", req.toByteArray(), GetP2pLiveUserCenterRsp.ADAPTER);
    }

    /** The comments left on a user's chats and their count; null when the request fails. */
    public static GetAssessListRsp getAssessList(long uuid) {
        GetAssessListReq req = new GetAssessListReq.Builder()
                .setUuid(uuid)
                .build();
        return request("zhibo.p2pliveassess.getassesslist", req.toByteArray(), GetAssessListRsp.ADAPTER);
    }

    /**
     * assessType is sent unchanged; this method does not check its value.
     */
    public static GetTagInfoRsp getTagInfo(long uuid, int assessType) {
        GetTagInfoReq req = new GetTagInfoReq.Builder()
                .setUuid(uuid)
                .setAssessType(assessType)
                .build();
        return request("zhibo.p2pliveassess.gettaginfo", req.toByteArray(), GetTagInfoRsp.ADAPTER);
    }

    /** Rates the other side of a finished chat order with stars and tags. */
    public static AssessRsp assessBill(long uuid, String roomId, String orderId, float score, List<TagInfo> tags, int assessType) {
        // The rater is the current user's uid, read when the request is built. score is sent
        // unchanged as the star level.
        AssessReq.Builder builder = new AssessReq.Builder()
                .setAssessFrom(MyUserInfoManager.getInstance().getUid())
                .setAssessTo(uuid)
                .setRoomId(roomId)
                .setOrderId(orderId)
                .setStarLevel(score)
                .setAssessType(assessType);
        // Null tags leave the tag list empty instead of failing.
        if (tags != null) {
            builder.addAllTagInfos(tags);
        }
        return request("zhibo.p2pliveassess.assess", builder.build().toByteArray(), AssessRsp.ADAPTER);
    }

    /**
     * Sends the order id, the user and the assess type as given, and returns the decoded rating
     * info of that order.
     */
    public static GetOrderAssessInfoRsp getOrderAssessInfo(String orderId, long uuid, int assessType) {
        GetOrderAssessInfoReq req = new GetOrderAssessInfoReq.Builder()
                .setOrderId(orderId)
                .setUuid(uuid)
                .setAssessType(assessType)
                .build();
        return request("zhibo.p2pliveassess.getorderassessinfo", req.toByteArray(), GetOrderAssessInfoRsp.ADAPTER);
    }
}

package com.evteria.live.api;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Relation.BlockerListResponse;
import com.evteria.live.proto.Relation.RoomKickViewerReq;
import com.evteria.live.proto.Relation.RoomKickViewerRsp;
import com.evteria.live.proto.User.AdminListReq;

import java.util.Collections;

/**
 * The blacklist of a live room (viewers kicked out for good), over MiLink. Blocking calls: run
 * them off the main thread.
 */
public class BlacklistApi {
    private static final String TAG = "BlacklistApi";
    private static final int TIMEOUT = 10 * 1000;

    static final String CMD_ADD = "zhibo.live.addblacklist";
    static final String CMD_LIST = "zhibo.live.getblacklist";

    /** Adds uid to the blacklist of zuid's room (live liveId). */
    public static boolean add(long zuid, String liveId, long uid) {
        RoomKickViewerReq req = new RoomKickViewerReq.Builder()
                .setZuid(zuid)
                .setOperatorId(com.mi.live.data.account.AccountManager2.getInstance().getUuidAsLong())
                .setLiveId(liveId)
                .addAllKickedId(Collections.singletonList(uid))
                .build();
        PacketData rsp = send(CMD_ADD, req.toByteArray());
        if (rsp == null) {
            return false;
        }
        try {
            RoomKickViewerRsp addRsp = RoomKickViewerRsp.parseFrom(rsp.getData());
            return addRsp != null && addRsp.getRetCode() != null && addRsp.getRetCode() == 0;
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "add " + e);
            return false;
        }
    }

    /**
     * All users on the blacklist of the room of anchorId (roomId and ownerId name the room as the
     * screen knows it and are only logged). Null when the call fails.
     */
    public static BlockerListResponse getBlackTicketAll(long roomId, long anchorId, String ownerId) {
        Logger.logVerboseTagged(TAG, "getBlackTicketAll room=" + roomId + " anchor=" + anchorId + " owner=" + ownerId);
        AdminListReq req = new AdminListReq.Builder().setZuid(anchorId).build();
        PacketData rsp = send(CMD_LIST, req.toByteArray());
        if (rsp == null) {
            return null;
        }
        try {
            return BlockerListResponse.parseFrom(rsp.getData());
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "getBlackTicketAll " + e);
            return null;
        }
    }

    private static PacketData send(String command, byte[] data) {
        PacketData req = new PacketData();
        req.setCommand(command);
        req.setData(data);
        return PacketSender.getInstance().sendSync(req, TIMEOUT);
    }
}

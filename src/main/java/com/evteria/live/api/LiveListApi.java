/*
 * Wraps five synchronous list queries to the live server: lives of followed users, follow lives,
 * lives by tag, the channel list and a user's live history. Each method builds a protobuf request
 * and puts its bytes in a PacketData under a fixed command string. It then blocks on
 * PacketSender.sendSync for up to 10000 ms and parses the reply into the matching response type.
 * Beyond the log tag, no state is shared. The first two methods read the current user's id from
 * AccountManager2 at call time.
 */
package com.evteria.live.api;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Live.HistoryLiveReq;
import com.evteria.live.proto.Live.HistoryLiveRsp;
import com.evteria.live.proto.LiveShow.GetChannelsReq;
import com.evteria.live.proto.LiveShow.GetChannelsRsp;
import com.evteria.live.proto.LiveShow.GetConcernsReq;
import com.evteria.live.proto.LiveShow.GetConcernsRsp;
import com.evteria.live.proto.LiveShow.GetFollowLiveReq;
import com.evteria.live.proto.LiveShow.GetFollowLiveRsp;
import com.evteria.live.proto.LiveShow.GetTagLivesReq;
import com.evteria.live.proto.LiveShow.GetTagLivesRsp;

import java.io.IOException;

public class LiveListApi {
    private static final String TAG = "d";

    /**
     * 获取我关注的人的直播列表
     */
    public static GetConcernsRsp getConcernList() {
        // The user id is read from the signed-in account when the method runs, not from a
        // parameter, so the list is always for the current user.
        GetConcernsReq req = new GetConcernsReq.Builder()
                .setUId(AccountManager2.getInstance().getUuidAsLong())
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.list.concerns");
        data.setData(req.toByteArray());
        GetConcernsRsp rsp = null;
        Logger.logDebugTagged(TAG, " getConcernListShowList request : \n" + req.toString());
        // Blocks the calling thread until a reply arrives or the 10000 ms limit passes.
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);
        // A null packet or a parse failure leaves rsp null. The caller receives null and has to
        // check for it.
        if (rspData != null) {
            try {
                rsp = GetConcernsRsp.parseFrom(rspData.getData());
                Logger.logDebugTagged(TAG, " getConcernListShowList response : \n" + rsp.toString());
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return rsp;
    }

    /**
     * 获取follow直播列表
     */
    public static GetFollowLiveRsp getFollowLiveList() {
        GetFollowLiveReq req = new GetFollowLiveReq.Builder()
                .setUId(AccountManager2.getInstance().getUuidAsLong())
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.list.followlive");
        data.setData(req.toByteArray());
        GetFollowLiveRsp rsp = null;
        Logger.logDebugTagged(TAG, " getFollowLiveList request : \n" + req.toString());
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);
        // Same null-on-failure rule as getConcernList: no reply, or one that does not parse,
        // returns null.
        if (rspData != null) {
            try {
                rsp = GetFollowLiveRsp.parseFrom(rspData.getData());
                Logger.logDebugTagged(TAG, " getFollowLiveList response : \n" + rsp.toString());
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return rsp;
    }

    public static GetTagLivesRsp getTagLiveList(long cid, int type) {
        // cid fills the CId field and type is sent as the gender field.
        GetTagLivesReq req = new GetTagLivesReq.Builder().setCId(cid).setGender(type).build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.list.taglive");
        data.setData(req.toByteArray());
        GetTagLivesRsp rsp = null;
        Logger.logDebugTagged(TAG, "getTagLiveListOfChannel request : \n" + req.toString());
        // If no reply arrives within 10000 ms, or the reply does not parse, the method returns
        // null.
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);
        if (rspData != null) {
            try {
                rsp = GetTagLivesRsp.parseFrom(rspData.getData());
                Logger.logDebugTagged(TAG,"getLiveListOfChannel response : \n" + rsp.toString());
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return rsp;
    }

    public static GetChannelsRsp getChannelList(long fcid, int version) {
        // fcid and version fill the FcId and ChannelVersion fields of the request.
        GetChannelsReq req = new GetChannelsReq.Builder().setFcId(fcid).setChannelVersion(version).build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.list.channel");
        data.setData(req.toByteArray());
        GetChannelsRsp rsp = null;
        Logger.logInfoTagged(TAG, "getChannelList request : \n" + req.toString());
        // Same blocking call as the other list queries: the method returns null when nothing comes
        // back or the bytes cannot be decoded.
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);
        if (rspData != null) {
            try {
                rsp = GetChannelsRsp.parseFrom(rspData.getData());
                Logger.logInfoTagged(TAG, "getChannelList response : \n" + rsp.toString());
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return rsp;
    }

    /**
     * 获取历史播放列表
     * 参数uuid表示的是自己，zuid表示的是查看zuid的直播历史
     */
    public static HistoryLiveRsp getHistoryShowList(long uuid, long zuid) {

        HistoryLiveReq historyShowsRequest = new HistoryLiveReq.Builder()
                .setUuid(uuid)
                .setZuid(zuid)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.live.history");
        data.setData(historyShowsRequest.toByteArray());
        HistoryLiveRsp response = null;

        Logger.logDebugTagged(TAG, "getHistoryShowList request : " + historyShowsRequest.toString());
        PacketData response_data = PacketSender.getInstance().sendSync(data, 10000);

        // Unlike the other methods here, this one also checks the server's result code. The
        // response is returned only when it parsed and its retCode is 0. A non-zero code, a null
        // packet or a parse error all end in null, so the caller cannot tell these cases apart.
        if (null != response_data) {
            try {
                response = HistoryLiveRsp.parseFrom(response_data.getData());
                Logger.logDebugTagged(TAG, "getHistoryShowList responseCode="
                        + response.getRetCode());
                if (null != response && response.getRetCode() == 0) {
                    return response;
                }
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return null;
    }
}

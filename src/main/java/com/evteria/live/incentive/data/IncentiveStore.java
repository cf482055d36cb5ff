/*
 * Makes blocking calls for new-user, watch-time, model and anchor data. Each static method builds
 * a request and sends it as PacketData under a fixed command string through PacketSender.sendSync.
 * It then parses the reply into the matching response type. Failure shows up as null: a missing
 * response, an IOException while parsing, an id that fails a guard, and for getNewUserLogin a
 * nonzero retCode. Every other method returns a parsed reply whatever its retCode, so callers must
 * check it. Because sendSync blocks, these calls need to run off the main thread.
 */
package com.evteria.live.incentive.data;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Incentive.GetModelListReq;
import com.evteria.live.proto.Incentive.GetModelListRsp;
import com.evteria.live.proto.Incentive.GetNewUserLoginReq;
import com.evteria.live.proto.Incentive.GetNewUserLoginRsp;
import com.evteria.live.proto.Incentive.GetNewUserRewardReq;
import com.evteria.live.proto.Incentive.GetNewUserRewardRsp;
import com.evteria.live.proto.Incentive.GetUserWatchLiveCntNewReq;
import com.evteria.live.proto.Incentive.GetUserWatchLiveCntNewRsp;
import com.evteria.live.proto.Incentive.ReceiveUserWatchLiveRewardNewReq;
import com.evteria.live.proto.Incentive.ReceiveUserWatchLiveRewardNewRsp;
import com.evteria.live.proto.Live.QueryAnchorLiveRecordReq;
import com.evteria.live.proto.Live.QueryAnchorLiveRecordRsp;
import com.evteria.live.proto.LivePk.GetAnchorGradingReq;
import com.evteria.live.proto.LivePk.GetAnchorGradingRsp;
import com.evteria.live.proto.LivePk.GetAnchorRoomRankReq;
import com.evteria.live.proto.LivePk.GetAnchorRoomRankRsp;

import java.io.IOException;

public class IncentiveStore {

    private static final String TAG = "IncentiveStore";

    public static GetNewUserRewardRsp getNewUserReward(long uid) {
        // Ids of zero or below return null before any network call. getNewUserLogin and
        // getAnchorLiveRecord guard in the same way; the watch, model, grading and rank calls do
        // not.
        if (uid <= 0) {
            return null;
        }
        GetNewUserRewardReq.Builder builder = new GetNewUserRewardReq.Builder();
        builder.setUuid(uid);

        GetNewUserRewardReq req = builder.build();
        Logger.logDebug("IncentiveStore getNewUserRewardRsp request : \n" + req.toString());
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.newUser.getUserLoginReward");
        packetData.setData(req.toByteArray());
        // Gives an explicit 10 * 1000 timeout. The watch, model, grading and rank calls use the
        // one-argument sendSync and its default.
        PacketData response = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
        if (response == null) {
            Logger.logWarnTagged(TAG, "getNewUserRewardRsp failed,packetdata is null");
            return null;
        }
        GetNewUserRewardRsp resp;
        try {
            resp = GetNewUserRewardRsp.parseFrom(response.getData());
            if (resp != null) {
                Logger.logInfo("IncentiveStore getNewUserRewardRsp rsp : " + resp.toString());
                Logger.logVerbose("IncentiveStore getNewUserRewardRsp rsp recode is : " + resp.getRetCode());
                // Returned even when retCode is nonzero; RewardLoader hands it straight to the
                // view, which has to check the code itself.
                return resp;
            } else {
                Logger.logInfo("IncentiveStore getNewUserRewardRsp rsp == null");
            }
        } catch (IOException e) {
            // Only IOException is caught here; any other exception thrown while parsing reaches
            // the caller.
            Logger.logVerboseThrowable(TAG, e);
        }
        return null;
    }

    public static GetNewUserLoginRsp getNewUserLogin(long uid) {
        if (uid <= 0) {
            return null;
        }
        GetNewUserLoginReq.Builder builder = new GetNewUserLoginReq.Builder();
        builder.setUuid(uid);

        GetNewUserLoginReq req = builder.build();
        Logger.logDebug("IncentiveStore getNewUserLoginRsp request : \n" + req.toString());
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.newUser.getUserStatus");
        packetData.setData(req.toByteArray());


        PacketData response = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
        if (response == null) {
            Logger.logWarnTagged(TAG, "getNewUserLoginRsp failed,packetdata is null");
            return null;
        }
        GetNewUserLoginRsp resp;
        try {
            resp = GetNewUserLoginRsp.parseFrom(response.getData());
            if (resp != null) {
                Logger.logInfo("IncentiveStore getNewUserLoginRsp rsp : " + resp.toString());
                // Unlike getNewUserReward, only retCode 0 is returned. Any other code is logged,
                // and the method returns null.
                if (resp.getRetCode() == 0) {
                    return resp;
                }
                Logger.logVerbose("IncentiveStore getNewUserLoginRsp rsp recode is : " + resp.getRetCode());

            } else {
                Logger.logInfo("IncentiveStore getNewUserLoginRsp rsp == null");
            }
        } catch (IOException e) {
            Logger.logVerboseThrowable(TAG, e);
        }
        return null;
    }

    /**
     * The uid is not checked here, so 0 or a negative value is sent to the server as given.
     */
    public static GetUserWatchLiveCntNewRsp getWatchLiveCount(long uid) {
        GetUserWatchLiveCntNewReq req = new GetUserWatchLiveCntNewReq.Builder()
                .setUuid(uid).build();
        Logger.logVerboseTagged(TAG, "getUserWatchRewardTime uid " + uid);
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.watchtime.getUserLeftCntNew");
        packetData.setData(req.toByteArray());

        // One-argument send, so the timeout is whatever PacketSender uses by default.
        PacketData response = PacketSender.getInstance().sendSync(packetData);
        if (response == null) {
            Logger.logVerboseTagged(TAG, "getUserWatchLiveCnt rsp data is null ");
            return null;
        }
        try {
            GetUserWatchLiveCntNewRsp rsp = GetUserWatchLiveCntNewRsp.parseFrom(response.getData());
            if (rsp != null) {
                Logger.logVerboseTagged(TAG, "GetUserWatchLiveCntRsp: " + rsp.toString());
                return rsp;
            } else {
                Logger.logVerboseTagged(TAG, "getUserWatchLiveCnt rsp is null ");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same flow as getWatchLiveCount under the receive command. A reply that parses is returned
     * whatever its retCode says.
     */
    public static ReceiveUserWatchLiveRewardNewRsp receiveWatchReward(long uid) {
        Logger.logVerboseTagged(TAG, "receiveUserWatchReward uid " + uid);
        ReceiveUserWatchLiveRewardNewReq req = new ReceiveUserWatchLiveRewardNewReq.Builder()
                .setUuid(uid).build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.watchtime.receiveUserAwardNew");
        packetData.setData(req.toByteArray());

        PacketData response = PacketSender.getInstance().sendSync(packetData);
        if (response == null) {
            Logger.logVerboseTagged(TAG, "receiveUserWatchReward data is null");
            return null;
        }
        try {
            ReceiveUserWatchLiveRewardNewRsp rsp = ReceiveUserWatchLiveRewardNewRsp.parseFrom(response.getData());
            if (rsp != null) {
                Logger.logVerboseTagged(TAG, "ReceiveUserWatchLiveRewardRsp: " + rsp.toString());
                return rsp;
            } else {
                Logger.logVerboseTagged(TAG, "receiveUserWatchReward is null");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static GetModelListRsp getModelList() {
        Logger.logWarnTagged(TAG, "getModelListRsp");
        // The request sets no fields; an empty built message is sent.
        GetModelListReq req = new GetModelListReq.Builder().build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.model.getModelList");
        packetData.setData(req.toByteArray());

        PacketData response = PacketSender.getInstance().sendSync(packetData);
        if (response == null) {
            Logger.logVerboseTagged(TAG, "getModelListRsp data is null");
            return null;
        }
        try {
            GetModelListRsp rsp = GetModelListRsp.parseFrom(response.getData());
            if (rsp != null) {
                Logger.logVerboseTagged(TAG, "getModelListRsp: " + rsp.toString());
                return rsp;
            } else {
                Logger.logVerboseTagged(TAG, "getModelListRsp is null");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keyed by the anchor's zuid rather than the viewer's uuid, like getAnchorRoomRank and
     * getAnchorLiveRecord. It logs the full request at warn level.
     */
    public static GetAnchorGradingRsp getAnchorGrading(long zuid) {
        Logger.logWarnTagged(TAG, "getAnchorGrading");
        GetAnchorGradingReq req = new GetAnchorGradingReq.Builder()
                .setZuid(zuid).build();
        Logger.logWarnTagged(TAG, "getAnchorGrading req " + req.toString());
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.pkmatch.getGradingInfo");
        packetData.setData(req.toByteArray());

        PacketData response = PacketSender.getInstance().sendSync(packetData);
        if (response == null) {
            Logger.logVerboseTagged(TAG, "getAnchorGrading rsp data is null");
            return null;
        }
        try {
            GetAnchorGradingRsp rsp = GetAnchorGradingRsp.parseFrom(response.getData());
            if (rsp != null) {
                Logger.logVerboseTagged(TAG, "getAnchorGrading rsp " + rsp.toString());
                return rsp;
            } else {
                Logger.logVerboseTagged(TAG, "getAnchorGrading rsp is null");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same flow as getAnchorGrading with the rank-list command. A parsed reply is returned without
     * checking retCode.
     */
    public static GetAnchorRoomRankRsp getAnchorRoomRank(long zuid) {
        Logger.logWarnTagged(TAG, "getAnchorRoomRank");
        GetAnchorRoomRankReq req = new GetAnchorRoomRankReq.Builder()
                .setZuid(zuid).build();
        Logger.logWarnTagged(TAG, "getAnchorRoomRank req " + req.toString());
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.anchorrank.getRankList");
        packetData.setData(req.toByteArray());

        PacketData response = PacketSender.getInstance().sendSync(packetData);
        if (response == null) {
            Logger.logVerboseTagged(TAG, "getAnchorRoomRank rsp data is null");
            return null;
        }
        try {
            GetAnchorRoomRankRsp rsp = GetAnchorRoomRankRsp.parseFrom(response.getData());
            if (rsp != null) {
                Logger.logVerboseTagged(TAG, "getAnchorRoomRank rsp " + rsp.toString());
                return rsp;
            } else {
                Logger.logVerboseTagged(TAG, "getAnchorRoomRank rsp is null");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Zuid values of zero or below return null before any network call.
     */
    public static QueryAnchorLiveRecordRsp getAnchorLiveRecord(long zuid) {
        if (zuid <= 0) {
            return null;
        }
        QueryAnchorLiveRecordReq.Builder builder = new QueryAnchorLiveRecordReq.Builder();
        builder.setZuid(zuid);
        QueryAnchorLiveRecordReq req = builder.build();

        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.live.anchorliverecord");
        packetData.setData(req.toByteArray());

        PacketData response = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
        if (response == null) {
            Logger.logVerboseTagged(TAG, "get QueryAnchorLiveRecordRsp failed,Response PacketData is null ");
            return null;
        }
        try {
            // Returned directly, with no logging or null check. A parse failure ends in the null
            // below.
            return QueryAnchorLiveRecordRsp.parseFrom(response.getData());
        } catch (IOException e) {
            e.printStackTrace();
            Logger.logVerboseTagged(TAG, " parse QueryAnchorLiveRecordRsp  IOException ");
        }
        return null;
    }

}

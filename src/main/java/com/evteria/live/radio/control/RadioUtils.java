/*
 * Wraps each radio-seat request in a protobuf message, sends it through PacketSender.sendSync with
 * a 10 * 1000 timeout and parses the reply, returning null whenever validation, transport or
 * parsing fails. Seven signal calls (apply, approve, quit, kick, cancel apply, mute, unmute) share
 * sendDiantaiSignal, which checks its arguments and returns any parsed reply whatever its ret
 * code. The apply-list, heartbeat, sync and both update calls build their own requests without
 * argument checks and return the reply only when ret is 0. Each packet is marked as cacheable, and
 * the result comes back as the method's return value.
 */
package com.evteria.live.radio.control;

import android.text.TextUtils;

import com.common.log.Logger;
import com.google.protobuf.InvalidProtocolBufferException;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.RadioSignal.DiantaiApplyListReq;
import com.evteria.live.proto.RadioSignal.DiantaiApplyListRsp;
import com.evteria.live.proto.RadioSignal.DiantaiHeartbeatReq;
import com.evteria.live.proto.RadioSignal.DiantaiHeartbeatRsp;
import com.evteria.live.proto.RadioSignal.DiantaiSignalReq;
import com.evteria.live.proto.RadioSignal.DiantaiSignalRsp;
import com.evteria.live.proto.RadioSignal.DiantaiSyncReq;
import com.evteria.live.proto.RadioSignal.DiantaiSyncRsp;
import com.evteria.live.proto.RadioSignal.DiantaiUpdateReq;
import com.evteria.live.proto.RadioSignal.DiantaiUpdateRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * 电台接口类，统一将所有跟电台接口相关的方法写到这里，
 * 包含上麦、下麦、申请列表、心跳等方法
 */

public class RadioUtils {
    private static final String TAG = "RadioUtils";

    /**
     * Wraps the single target id in a list because sendDiantaiSignal accepts several targets; the
     * other six signal methods follow the same shape and differ only in the command name.
     */
    public static DiantaiSignalRsp applyDiantai(String roomId, long fromZuid, long toZuid, int diantaiId) {
        List<Long> toZuids = new ArrayList<>();
        toZuids.add(toZuid);
        DiantaiSignalRsp rsp = sendDiantaiSignal("zhibo.diantai.apply", roomId, fromZuid, toZuids, diantaiId);
        return rsp;
    }

    public static DiantaiSignalRsp approveDiantai(String roomId, long fromZuid, long toZuid, int diantaiId) {
        List<Long> toZuids = new ArrayList<>();
        toZuids.add(toZuid);
        DiantaiSignalRsp rsp = sendDiantaiSignal("zhibo.diantai.approve", roomId, fromZuid, toZuids, diantaiId);
        return rsp;
    }

    public static DiantaiSignalRsp quitDiantai(String roomId, long fromZuid, long toZuid, int diantaiId) {
        Logger.logWarnTagged(TAG, "quit");
        List<Long> toZuids = new ArrayList<>();
        toZuids.add(toZuid);
        DiantaiSignalRsp rsp = sendDiantaiSignal("zhibo.diantai.quit", roomId, fromZuid, toZuids, diantaiId);
        return rsp;
    }

    public static DiantaiSignalRsp kickDiantai(String roomId, long fromZuid, long toZuid, int diantaiId) {
        List<Long> toZuids = new ArrayList<>();
        toZuids.add(toZuid);
        DiantaiSignalRsp rsp = sendDiantaiSignal("zhibo.diantai.kick", roomId, fromZuid, toZuids, diantaiId);
        return rsp;
    }

    public static DiantaiSignalRsp cancelApplyDiantai(String roomId, long fromZuid, long toZuid, int diantaiId) {
        List<Long> toZuids = new ArrayList<>();
        toZuids.add(toZuid);
        DiantaiSignalRsp rsp = sendDiantaiSignal("zhibo.diantai.cancel_apply", roomId, fromZuid, toZuids, diantaiId);
        return rsp;
    }

    public static DiantaiSignalRsp muteDiantai(String roomId, long fromZuid, long toZuid, int diantaiId) {
        List<Long> toZuids = new ArrayList<>();
        toZuids.add(toZuid);
        DiantaiSignalRsp rsp = sendDiantaiSignal("zhibo.diantai.mute", roomId, fromZuid, toZuids, diantaiId);
        return rsp;
    }

    public static DiantaiSignalRsp unmuteDiantai(String roomId, long fromZuid, long toZuid, int diantaiId) {
        List<Long> toZuids = new ArrayList<>();
        toZuids.add(toZuid);
        DiantaiSignalRsp rsp = sendDiantaiSignal("zhibo.diantai.unmute", roomId, fromZuid, toZuids, diantaiId);
        return rsp;
    }

    private static DiantaiSignalRsp sendDiantaiSignal(String task, String roomId, long fromZuid, List<Long> toZuids, int diantaiId) {
        // A null or empty command or room id, a non-positive fromZuid, or no targets make it
        // return null before anything is sent; target ids and diantaiId are not checked.
        if (TextUtils.isEmpty(task) || TextUtils.isEmpty(roomId) || fromZuid <= 0 || toZuids == null || toZuids.size() == 0) {
            Logger.logErrorTagged(TAG, "sendSignal param error");
            return null;
        }
        DiantaiSignalReq.Builder builder = DiantaiSignalReq.newBuilder()
                .setFromZuid(fromZuid)
                .setRoomId(roomId)
                .setDiantaiId(diantaiId);
        // Targets are added in list order.
        for (int i = 0; i < toZuids.size(); i++) {
            long id = toZuids.get(i);
            builder.addToZuids(id);
        }
        DiantaiSignalReq req = builder.build();
        PacketData data = new PacketData();
        data.setCommand(task);
        data.setData(req.toByteArray());
        data.setNeedCached(true);
        Logger.logVerboseTagged(TAG, "sendSignal request: commend " + task + " " + req.toString());
        // A null response falls through to the final return null.
        PacketData responseData = PacketSender.getInstance().sendSync(data, 10 * 1000);
        try {
            if (responseData != null) {
                DiantaiSignalRsp rsp = DiantaiSignalRsp.parseFrom(responseData.getData());
                Logger.logDebugTagged(TAG, "sendSignal response= commend " + task + " " + rsp);
                // The reply is returned even when ret is non-zero, so callers must check getRet()
                // themselves; the log labels it error either way.
                if (rsp != null) {
                    Logger.logVerboseTagged(TAG, "sendSignal error= commend " + task + " " + rsp.getRet());
                    return rsp;
                } else {
                    Logger.logVerboseTagged(TAG, "sendSignal commend response=null " + task + " ");
                }
            } else {
                Logger.logVerboseTagged(TAG, "sendSignal commend responseData=null " + task + " ");
            }
        } catch (InvalidProtocolBufferException e) {
            Logger.logMiLiveThrowable(e);
        }
        return null;
    }

    public static DiantaiApplyListRsp fetchDiantaiApplyList(int diantaiId, String roomId) {
        // A null roomId makes the protobuf builder throw NullPointerException, since this method
        // checks nothing first.
        DiantaiApplyListReq req = DiantaiApplyListReq.newBuilder()
                .setDiantaiId(diantaiId)
                .setRoomId(roomId)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.diantai.apply_list");
        data.setData(req.toByteArray());
        data.setNeedCached(true);
        Logger.logVerboseTagged(TAG, "getRadioApplyList request:" + req.toString());
        PacketData responseData = PacketSender.getInstance().sendSync(data, 10 * 1000);
        try {
            if (responseData != null) {
                DiantaiApplyListRsp rsp = DiantaiApplyListRsp.parseFrom(responseData.getData());
                Logger.logDebugTagged(TAG, "getRadioApplyList response=" + rsp);
                if (rsp != null) {
                    // A non-zero ret is only logged and the method returns null, so callers cannot
                    // see the error code.
                    if (rsp.getRet() == 0) {
                        return rsp;
                    } else {
                        Logger.logDebugTagged(TAG, "getRadioApplyList error=" + rsp.getRet());
                    }
                } else {
                    Logger.logDebugTagged(TAG, "getRadioApplyList response=null");
                }
            } else {
                Logger.logVerboseTagged(TAG, "getRadioApplyList responseData=null");
            }
        } catch (InvalidProtocolBufferException e) {
            Logger.logMiLiveThrowable(e);
        }
        return null;
    }

    /**
     * Same request and reply pattern as fetchDiantaiApplyList, with fromZuid added; each call
     * sends one heartbeat and waits for its reply.
     */
    public static DiantaiHeartbeatRsp sendDiantaiHeartbeat(int diantaiId, String roomId, long fromZuid) {
        DiantaiHeartbeatReq req = DiantaiHeartbeatReq.newBuilder()
                .setDiantaiId(diantaiId)
                .setRoomId(roomId)
                .setFromZuid(fromZuid)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.diantai.hb");
        data.setData(req.toByteArray());
        data.setNeedCached(true);
        Logger.logVerboseTagged(TAG, "radioHeartBeat request:" + req.toString());
        PacketData responseData = PacketSender.getInstance().sendSync(data, 10 * 1000);
        try {
            if (responseData != null) {
                DiantaiHeartbeatRsp rsp = DiantaiHeartbeatRsp.parseFrom(responseData.getData());
                Logger.logDebugTagged(TAG, "radioHeartBeat response=" + rsp);
                if (rsp != null) {
                    if (rsp.getRet() == 0) {
                        return rsp;
                    } else {
                        Logger.logDebugTagged(TAG, "radioHeartBeat error=" + rsp.getRet());
                    }
                } else {
                    Logger.logDebugTagged(TAG, "radioHeartBeat response=null");
                }
            } else {
                Logger.logVerboseTagged(TAG, "radioHeartBeat responseData=null");
            }
        } catch (InvalidProtocolBufferException e) {
            Logger.logMiLiveThrowable(e);
        }
        return null;
    }

    /**
     * Sends the user's id with the radio and room ids and returns the sync reply only when ret is
     * 0.
     */
    public static DiantaiSyncRsp syncUserState(long zuid, int diantaiId, String roomId) {
        DiantaiSyncReq req = DiantaiSyncReq.newBuilder()
                .setFromZuid(zuid)
                .setDiantaiId(diantaiId)
                .setRoomId(roomId)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.diantai.sync");
        data.setData(req.toByteArray());
        data.setNeedCached(true);
        Logger.logVerboseTagged(TAG, "syncUserState request:" + req.toString());
        PacketData responseData = PacketSender.getInstance().sendSync(data, 10 * 1000);
        try {
            if (responseData != null) {
                DiantaiSyncRsp rsp = DiantaiSyncRsp.parseFrom(responseData.getData());
                Logger.logDebugTagged(TAG, "syncUserState response=" + rsp);
                if (rsp != null) {
                    if (rsp.getRet() == 0) {
                        return rsp;
                    } else {
                        Logger.logDebugTagged(TAG, "syncUserState error=" + rsp.getRet());
                    }
                } else {
                    Logger.logDebugTagged(TAG, "syncUserState response=null");
                }
            } else {
                Logger.logVerboseTagged(TAG, "syncUserState responseData=null");
            }
        } catch (InvalidProtocolBufferException e) {
            Logger.logMiLiveThrowable(e);
        }
        return null;
    }

    /**
     * Shares the update command with updateSpeakingState but sets only the mute status field,
     * leaving speak status unset in the request.
     */
    public static DiantaiUpdateRsp updateMicState(long zuid, int diantaiId, String roomId, int status) {
        DiantaiUpdateReq req = DiantaiUpdateReq.newBuilder()
                .setFromZuid(zuid)
                .setDiantaiId(diantaiId)
                .setRoomId(roomId)
                .setMuteStatus(status)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.diantai.update");
        data.setData(req.toByteArray());
        data.setNeedCached(true);
        Logger.logVerboseTagged(TAG, "updateMicState request:" + req.toString());
        PacketData responseData = PacketSender.getInstance().sendSync(data, 10 * 1000);
        try {
            if (responseData != null) {
                DiantaiUpdateRsp rsp = DiantaiUpdateRsp.parseFrom(responseData.getData());
                Logger.logDebugTagged(TAG, "updateMicState response=" + rsp);
                if (rsp != null) {
                    if (rsp.getRet() == 0) {
                        return rsp;
                    } else {
                        Logger.logDebugTagged(TAG, "updateMicState error=" + rsp.getRet());
                    }
                } else {
                    Logger.logDebugTagged(TAG, "updateMicState response=null");
                }
            } else {
                Logger.logVerboseTagged(TAG, "updateMicState responseData=null");
            }
        } catch (InvalidProtocolBufferException e) {
            Logger.logMiLiveThrowable(e);
        }
        return null;
    }

    /**
     * Same command as updateMicState, but only the speak status field is set.
     */
    public static DiantaiUpdateRsp updateSpeakingState(long zuid, int diantaiId, String roomId, int status) {
        DiantaiUpdateReq req = DiantaiUpdateReq.newBuilder()
                .setFromZuid(zuid)
                .setDiantaiId(diantaiId)
                .setRoomId(roomId)
                .setSpeakStatus(status)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.diantai.update");
        data.setData(req.toByteArray());
        data.setNeedCached(true);
        Logger.logVerboseTagged(TAG, "updateSpeakingState request:" + req.toString());
        PacketData responseData = PacketSender.getInstance().sendSync(data, 10 * 1000);
        try {
            if (responseData != null) {
                DiantaiUpdateRsp rsp = DiantaiUpdateRsp.parseFrom(responseData.getData());
                Logger.logDebugTagged(TAG, "updateSpeakingState response=" + rsp);
                if (rsp != null) {
                    if (rsp.getRet() == 0) {
                        return rsp;
                    } else {
                        Logger.logDebugTagged(TAG, "updateSpeakingState error=" + rsp.getRet());
                    }
                } else {
                    Logger.logDebugTagged(TAG, "updateSpeakingState response=null");
                }
            } else {
                Logger.logVerboseTagged(TAG, "updateSpeakingState responseData=null");
            }
        } catch (InvalidProtocolBufferException e) {
            Logger.logMiLiveThrowable(e);
        }
        return null;
    }
}

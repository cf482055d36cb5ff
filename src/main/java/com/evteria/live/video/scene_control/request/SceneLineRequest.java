package com.evteria.live.video.scene_control.request;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.rx.RetryWithDelay;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Live.MicEndReq;
import com.evteria.live.proto.LivePk.MicAcceptReq;
import com.evteria.live.proto.LivePk.MicAcceptRsp;
import com.evteria.live.proto.LivePk.MicBusyReq;
import com.evteria.live.proto.LivePk.MicBusyRsp;
import com.evteria.live.proto.LivePk.MicCancelInviteReq;
import com.evteria.live.proto.LivePk.MicCancelInviteRsp;
import com.evteria.live.proto.LivePk.MicDeclineReq;
import com.evteria.live.proto.LivePk.MicDeclineRsp;
import com.evteria.live.proto.LivePk.MicInviteReq;
import com.evteria.live.proto.LivePk.MicInviteRsp;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * Blocking protobuf requests over PacketSender, each with a 10 s timeout. Do not call them on the
 * main thread; runWithRetry moves them to io.
 */
public class SceneLineRequest {


    /**
     * Sends a mic invite and returns the server's ret code, or -10000 on failure.
     *
     * @param fromUid admin uuid
     */
    public static int sendInviteRequest(long fromUid, long toUid, String inviterRoomId, long toRoonId, int type) {
        // Returns -10000 for missing ids, for a null response, and for a parse failure, so callers
        // cannot tell these apart. Otherwise it returns the server ret code as is.
        if (TextUtils.isEmpty(inviterRoomId) || toUid == 0 || toRoonId == 0) {
            Logger.logVerboseTagged("SinceUtils", "sceneInviteLine fromUid is " + toUid + " fromRoomId is " + inviterRoomId + " toUid " + toRoonId);
            return -10000;
        }
        MicInviteReq request = new MicInviteReq.Builder()
                .setAdminUuid(fromUid)
                .setMicUuid(toRoonId)
                .setLiveid(inviterRoomId)
                .setZuid(toUid)
                .setType(type)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.live.micinvite");
        data.setData(request.toByteArray());
        // Every request here sets needCached to true.
        data.setNeedCached(true);
        Logger.logVerboseTagged("SinceUtils", "sceneInviteLine request:" + request.toString());
        PacketData response = PacketSender.getInstance().sendSync(data, 10000);
        try {
            if (response != null) {
                MicInviteRsp inviteResult = MicInviteRsp.parseFrom(response.getData());
                Logger.logDebugTagged("SinceUtils", "sceneInviteLine response=" + inviteResult);
                return inviteResult.getRetCode();
            } else {
                Logger.logDebugTagged("SinceUtils", "sceneInviteLine response is null");
            }
        } catch (IOException e) {
            Logger.logMiLiveThrowable(e);
        }
        return -10000;
    }

    public static boolean sendCancelInvite(long fromUid, String inviterRoomId, long toRoonId, long toUid, int type) {
        // Only fromUid and toRoonId are checked. An empty inviterRoomId is still sent.
        if (fromUid == 0 || toRoonId == 0) {
            Logger.logVerboseTagged("SinceUtils", "sceneCalcelInvite fromUid is " + inviterRoomId + " fromRoomId is " + toRoonId + " toUid " + toUid);
            return false;
        }
        MicCancelInviteReq request = new MicCancelInviteReq.Builder()
                .setAdminUuid(fromUid)
                .setLiveid(inviterRoomId)
                .setMicUuid(toRoonId)
                .setZuid(toUid)
                .setType(type)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.live.miccancelinvite");
        data.setData(request.toByteArray());
        data.setNeedCached(true);
        Logger.logVerboseTagged("SinceUtils", "sceneCalcelInvite request:" + request.toString());
        PacketData response = PacketSender.getInstance().sendSync(data, 10000);
        try {
            if (response != null) {
                MicCancelInviteRsp isexeccess = MicCancelInviteRsp.parseFrom(response.getData());
                Logger.logDebugTagged("SinceUtils", "sceneCalcelInvite response=" + isexeccess);
                if (isexeccess.getRetCode() == 0) {
                    return true;
                } else {
                    Logger.logDebugTagged("SinceUtils", "sceneCalcelInvite error=" + isexeccess.getRetCode());
                }
            } else {
                Logger.logDebugTagged("SinceUtils", "sceneCalcelInvite response is null");
            }
        } catch (IOException e) {
            Logger.logMiLiveThrowable(e);
        }
        return false;
    }

    public static boolean sendFinishRequest(long admin_uid, String roomId, long minUuid, long to_uid, int type) {
        // A true result means retCode 0. Null responses, IOException and non-zero codes all return
        // false after logging.
        if (admin_uid == 0 || minUuid == 0) {
            Logger.logVerboseTagged("SinceUtils", "sceneFinishLine roomId is " + roomId + " minUuid is " + minUuid + " admin_uid " + admin_uid);
            return false;
        }
        MicEndReq request = new MicEndReq.Builder()
                .setZuid(to_uid)
                .setLiveId(roomId)
                .setMicuid(minUuid)
                .setType(type)
                .setAdminUuid(admin_uid)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.live.micend");
        data.setData(request.toByteArray());
        data.setNeedCached(true);
        Logger.logVerboseTagged("SinceUtils", "sceneFinishLine request:" + request.toString());
        PacketData response = PacketSender.getInstance().sendSync(data, 10000);
        try {
            if (response != null) {
                // The micend reply is parsed as MicCancelInviteRsp.
                MicCancelInviteRsp isexeccess = MicCancelInviteRsp.parseFrom(response.getData());
                Logger.logDebugTagged("SinceUtils", "sceneFinishLine response=" + isexeccess);
                if (isexeccess.getRetCode() == 0) {
                    return true;
                } else {
                    Logger.logDebugTagged("SinceUtils", "sceneFinishLine error=" + isexeccess.getRetCode());
                }
            } else {
                Logger.logDebugTagged("SinceUtils", "sceneFinishLine response is null");
            }
        } catch (IOException e) {
            Logger.logMiLiveThrowable(e);
        }
        return false;
    }

    public static boolean sendDeclineInvite(long toUid, long fromUid, String fromRoomId, long toRoomId, String roomId, int type) {
        // The argument order differs from the field names. toUid goes into adminUuid, fromUid into
        // micUuid, and toRoomId into zuid.
        if (fromUid == 0 || toRoomId == 0) {
            Logger.logVerboseTagged("SinceUtils", "sceneDeclineInvite fromUid is " + fromUid + " toRoomId is " + fromRoomId + " toUid " + toRoomId);
            return false;
        }
        MicDeclineReq request = new MicDeclineReq.Builder()
                .setAdminUuid(toUid)
                .setMicUuid(fromUid)
                .setLiveid(roomId)
                .setZuid(toRoomId)
                .setMicLiveid(fromRoomId)
                .setType(type)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.live.micdecline");
        data.setData(request.toByteArray());
        data.setNeedCached(true);
        Logger.logVerboseTagged("SinceUtils", "sceneDeclineInvite request:" + request.toString());
        PacketData response = PacketSender.getInstance().sendSync(data, 10000);
        try {
            if (response != null) {
                MicDeclineRsp isexeccess = MicDeclineRsp.parseFrom(response.getData());
                Logger.logDebugTagged("SinceUtils", "sceneDeclineInvite response=" + isexeccess);
                if (isexeccess.getRetCode() == 0) {
                    return true;
                } else {
                    Logger.logDebugTagged("SinceUtils", "sceneDeclineInvite error=" + isexeccess.getRetCode());
                }
            } else {
                Logger.logDebugTagged("SinceUtils", "sceneDeclineInvite response is null");
            }
        } catch (IOException e) {
            Logger.logMiLiveThrowable(e);
        }
        return false;
    }


    public static boolean sendAcceptInvite(long toUid, long fromUid, String fromRoomId, long toRoonId, String roomId, int type) {
        // Same field mapping as sendDeclineInvite. The check covers fromUid (mic uuid) and
        // toRoonId (zuid).
        if (fromUid == 0 || toRoonId == 0) {
            Logger.logVerboseTagged("SinceUtils", "sceneAcceptLineInvite fromUid is " + fromUid + " toRoomId is " + fromRoomId + " zuid " + toRoonId);
            return false;
        }
        MicAcceptReq request = new MicAcceptReq.Builder()
                .setAdminUuid(toUid)
                .setMicUuid(fromUid)
                .setLiveid(roomId)
                .setZuid(toRoonId)
                .setMicLiveid(fromRoomId)
                .setType(type)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.live.micaccept");
        data.setData(request.toByteArray());
        data.setNeedCached(true);
        Logger.logVerboseTagged("SinceUtils", "sceneAcceptLineInvite request:" + request.toString());
        PacketData response = PacketSender.getInstance().sendSync(data, 10000);
        try {
            if (response != null) {
                MicAcceptRsp isexeccess = MicAcceptRsp.parseFrom(response.getData());
                Logger.logDebugTagged("SinceUtils", "sceneAcceptLineInvite response=" + isexeccess);
                if (isexeccess.getRetCode() == 0) {
                    return true;
                } else {
                    Logger.logDebugTagged("SinceUtils", "sceneAcceptLineInvite error=" + isexeccess.getRetCode());
                }
            } else {
                Logger.logDebugTagged("SinceUtils", "sceneAcceptLineInvite response is null");
            }
        } catch (IOException e) {
            Logger.logMiLiveThrowable(e);
        }
        return false;
    }

    public static boolean sendBusyRequest(long uuid, String liveId, long inviteUuid, long zuid) {
        // An empty liveId, or uuid or inviteUuid equal to 0, returns false without sending
        // anything.
        if (TextUtils.isEmpty(liveId) || uuid == 0 || inviteUuid == 0) {
            Logger.logVerboseTagged("SinceUtils", "sceneMicBusy busyRoomId is " + liveId + " busyUid is " + uuid + " sceneControllerId " + inviteUuid);
            return false;
        }
        MicBusyReq request = new MicBusyReq.Builder()
                .setUuid(uuid)
                .setLiveid(liveId)
                .setInviteUuid(inviteUuid)
                .setZuid(zuid)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.live.micbusy");
        data.setData(request.toByteArray());
        data.setNeedCached(true);
        Logger.logVerboseTagged("SinceUtils", "sceneMicBusy request:" + request.toString());
        PacketData response = PacketSender.getInstance().sendSync(data, 10000);
        try {
            if (response != null) {
                MicBusyRsp isexeccess = MicBusyRsp.parseFrom(response.getData());
                Logger.logDebugTagged("SinceUtils", "sceneMicBusy response=" + isexeccess);
                if (isexeccess.getRetCode() == 0) {
                    return true;
                } else {
                    Logger.logDebugTagged("SinceUtils", "sceneMicBusy error=" + isexeccess.getRetCode());
                }
            } else {
                Logger.logDebugTagged("SinceUtils", "sceneMicBusy response is null");
            }
        } catch (IOException e) {
            Logger.logMiLiveThrowable(e);
        }
        return false;
    }

    /**
     * Runs the task on the io scheduler and retries through RetryWithDelay only when it throws. A
     * false return from a send* call counts as success and is not retried.
     */
    public static void runWithRetry(Runnable runnable) {
        Observable.<Boolean>create(emitter -> {
            runnable.run();
            emitter.onNext(true);
            emitter.onComplete();
        }).retryWhen(new RetryWithDelay(2, 1, true))
                .subscribeOn(Schedulers.io())
                .subscribe(new SuccessConsumer(), new ErrorConsumer());
    }
}

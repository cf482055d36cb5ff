package com.evteria.live.api;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.query.RoomInfoQuery;
import com.mi.live.data.query.model.MessageRule;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.api.request2.RoomInfoRequest;
import com.evteria.live.data.LiveShow;
import com.evteria.live.init.KickManager;
import com.evteria.live.proto.Live.AdminSettingReq;
import com.evteria.live.proto.Live.AdminSettingRsp;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.Live.UpdateMsgRuleReq;
import com.evteria.live.proto.Live.UpdateMsgRuleRsp;
import com.evteria.live.proto.LiveCommon.MsgRule;
import com.evteria.live.proto.Relation.BlockerListResponse;
import com.evteria.live.proto.Relation.UserInfo;
import com.evteria.live.proto.Report.ReportReq;
import com.evteria.live.proto.User.AdminListReq;
import com.evteria.live.proto.User.AdminListRsp;
import com.evteria.live.proto.User.PersonalInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Blocking calls about a live room over MiLink: room info, the room's managers (listing, setting),
 * its message rule, blacklisting viewers, and reports. Run them off the main thread.
 */
public class LiveRoomApi {
    private static final String TAG = "LiveRoomApi";
    private static final int TIMEOUT = 10 * 1000;

    static final String CMD_UPDATE_MSG_RULE = "zhibo.live.updatemsgrule";
    // The tree names no command for Live/AdminSettingReq; this one follows the proto's name.
    static final String CMD_ADMIN_SETTING = "zhibo.live.adminsetting";
    static final String CMD_ADMIN_LIST = "zhibo.user.adminlist";
    static final String CMD_REPORT = "zhibo.user.report";

    /** Report type of a location report. */
    private static final int REPORT_TYPE_LOCATION = 100;

    private static PacketData send(String command, byte[] data) {
        PacketData req = new PacketData();
        req.setCommand(command);
        req.setData(data);
        PacketData rsp = PacketSender.getInstance().sendSync(req, TIMEOUT);
        if (rsp == null) {
            Logger.logWarnTagged(TAG, command + " no response");
        }
        return rsp;
    }

    /** Sets who may speak how often in the room of zuid's live liveId. */
    public static boolean setMessageRule(long zuid, String liveId, MessageRule rule) {
        if (rule == null) {
            return false;
        }
        MsgRule msgRule = new MsgRule.Builder()
                .setUnrepeatable(rule.isUnrepeatable())
                .setSpeakPeriod(rule.getSpeakPeriod())
                .build();
        UpdateMsgRuleReq req = new UpdateMsgRuleReq.Builder().setZuid(zuid).setLiveId(liveId).setMsgRule(msgRule).build();
        PacketData rsp = send(CMD_UPDATE_MSG_RULE, req.toByteArray());
        if (rsp == null) {
            return false;
        }
        try {
            UpdateMsgRuleRsp msgRuleRsp = UpdateMsgRuleRsp.parseFrom(rsp.getData());
            return msgRuleRsp != null && msgRuleRsp.getRetCode() != null && msgRuleRsp.getRetCode() == 0;
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "setMessageRule " + e);
            return false;
        }
    }

    /**
     * Makes kickedUid a manager of the current user's live liveId (enabled) or no longer one
     * (KickManager's callers: the set-manager button of the user card and the manager list).
     */
    public static boolean kickUser(long kickedUid, boolean enabled, String liveId) {
        AdminSettingReq req = new AdminSettingReq.Builder()
                .setAdminUid(kickedUid)
                .setOperation(enabled ? 1 : 0)
                .setLiveId(liveId)
                .build();
        Logger.logVerboseTagged(TAG, "kickUser " + kickedUid + " enabled=" + enabled);
        PacketData rsp = send(CMD_ADMIN_SETTING, req.toByteArray());
        if (rsp == null) {
            return false;
        }
        try {
            AdminSettingRsp settingRsp = AdminSettingRsp.parseFrom(rsp.getData());
            return settingRsp != null && settingRsp.getRetCode() != null && settingRsp.getRetCode() == 0;
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "kickUser " + e);
            return false;
        }
    }

    /** Keeps uid out of zuid's room for good. */
    public static boolean addToBlacklist(long zuid, String liveId, long uid) {
        return BlacklistApi.add(zuid, liveId, uid);
    }

    /** The managers of uuid's room; empty when the call fails. */
    public static List<KickManager.MemberInfo2> getManagers(long uuid) {
        List<KickManager.MemberInfo2> members = new ArrayList<>();
        AdminListReq req = new AdminListReq.Builder().setZuid(uuid).build();
        PacketData rsp = send(CMD_ADMIN_LIST, req.toByteArray());
        if (rsp == null) {
            return members;
        }
        try {
            AdminListRsp adminListRsp = AdminListRsp.parseFrom(rsp.getData());
            if (adminListRsp != null && adminListRsp.getRetCode() != null && adminListRsp.getRetCode() == 0
                    && adminListRsp.getUserInfosList() != null) {
                for (PersonalInfo info : adminListRsp.getUserInfosList()) {
                    members.add(new KickManager.MemberInfo2(info));
                }
            }
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "getManagers " + e);
        }
        return members;
    }

    /** Reports user userId (type says why); token names the room, timestamp when it happened. */
    public static boolean report(long userId, String token, long timestamp, int type) {
        ReportReq req = new ReportReq.Builder()
                .setReportFrom(AccountManager2.getInstance().getUuidAsLong())
                .setReportTo(userId)
                .setRoomId(token)
                .setReportType(type)
                .setReportContent(String.valueOf(timestamp))
                .build();
        return sendReport(req);
    }

    /** Reports where user userId is (the position field holds latitude,longitude,accuracy,speed). */
    public static boolean reportLocation(long userId, String token, long timestamp, float latitude, float longitude,
                                         float accuracy, float speed, int type) {
        ReportReq req = new ReportReq.Builder()
                .setReportFrom(userId)
                .setReportTo(userId)
                .setRoomId(token)
                .setReportType(REPORT_TYPE_LOCATION)
                .setReportContent(type + "," + timestamp)
                .setPosition(String.format(Locale.US, "%f,%f,%f,%f", latitude, longitude, accuracy, speed))
                .build();
        return sendReport(req);
    }

    private static boolean sendReport(ReportReq req) {
        PacketData rsp = send(CMD_REPORT, req.toByteArray());
        return rsp != null && rsp.getMnsCode() == 0;
    }

    /** Room info of zuid's live liveId; throws when there is no answer, for the Rx callers. */
    public static RoomInfoRsp getRoomInfo(long zuid, String liveId) {
        RoomInfoRsp rsp = new RoomInfoRequest(zuid, liveId, null).execute();
        if (rsp == null) {
            throw new IllegalStateException("roomInfo rsp is null, zuid=" + zuid + " liveId=" + liveId);
        }
        return rsp;
    }

    public static RoomInfoRsp queryHostRoomInfo(long zuid, String liveId) {
        return getRoomInfo(zuid, liveId);
    }

    public static RoomInfoRsp queryRoomInfo(long zuid, String liveId) {
        return getRoomInfo(zuid, liveId);
    }

    /**
     * The live that zuid is broadcasting now; its live id is empty when zuid is not live.
     */
    public static LiveShow queryLiveShow(long zuid) {
        RoomInfoRsp rsp = RoomInfoQuery.queryRoomInfo(AccountManager2.getInstance().getUuidAsLong(), zuid, null, true)
                .blockingFirst();
        LiveShow show = new LiveShow();
        show.setUid(zuid);
        if (rsp != null && rsp.getRetCode() != null && rsp.getRetCode() == 0 && !TextUtils.isEmpty(rsp.getDownStreamUrl())) {
            show.setLiveId(rsp.getLiveid());
            show.setUrl(rsp.getDownStreamUrl());
            if (rsp.getType() != null) {
                show.setLiveType(rsp.getType());
            }
        } else {
            show.setLiveId("");
        }
        return show;
    }

    /**
     * The uids on the blacklist of anchorId's room (the viewers kicked out of it); empty when the
     * call fails.
     */
    public static List<Long> getKickedUsers(long roomId, long anchorId, String ownerId) {
        List<Long> uids = new ArrayList<>();
        BlockerListResponse rsp = BlacklistApi.getBlackTicketAll(roomId, anchorId, ownerId);
        if (rsp == null || rsp.getCode() == null || rsp.getCode() != 0 || rsp.getUsersList() == null) {
            return uids;
        }
        for (UserInfo info : rsp.getUsersList()) {
            if (info.getUserId() != null) {
                uids.add(info.getUserId());
            }
        }
        return uids;
    }
}

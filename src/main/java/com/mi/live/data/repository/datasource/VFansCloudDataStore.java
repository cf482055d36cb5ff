/*
 * Implements GroupDataSource for fan groups by building one protobuf request per call, sending it
 * under a fixed command string through the shared sendPacket helper, and parsing the reply bytes
 * into the matching response type. sendPacket waits for each reply, so every method here runs
 * synchronously on the calling thread. Most methods first check their ids and return null, or
 * false, without sending. A null reply, a reply with no data, or a parse failure also ends in null
 * or false, so a caller cannot tell a rejected argument from a failed call. Most methods return
 * the parsed response without reading its error code; reportGroupJob, getRecentJob and
 * getBuyVipPermit check that code themselves and convert the result. The instance holds no state
 * beyond its log tag.
 */
package com.mi.live.data.repository.datasource;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.repository.model.MemberRankType;
import com.mi.live.data.repository.model.RecentJobModel;
import com.mi.live.data.repository.model.UserValueModel;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Feeds.GetGroupFeedListRequest;
import com.evteria.live.proto.Feeds.GetGroupFeedListResponse;
import com.evteria.live.proto.VFans.ApplyJoinGroupReq;
import com.evteria.live.proto.VFans.ApplyJoinGroupRsp;
import com.evteria.live.proto.VFans.CreateGroupReq;
import com.evteria.live.proto.VFans.CreateGroupRsp;
import com.evteria.live.proto.VFans.ExecGroupJobReq;
import com.evteria.live.proto.VFans.ExecGroupJobRsp;
import com.evteria.live.proto.VFans.FinishGroupJobReq;
import com.evteria.live.proto.VFans.FinishGroupJobRsp;
import com.evteria.live.proto.VFans.GetBuyVipPermitReq;
import com.evteria.live.proto.VFans.GetBuyVipPermitRsp;
import com.evteria.live.proto.VFans.GetGroupListReq;
import com.evteria.live.proto.VFans.GetGroupListRsp;
import com.evteria.live.proto.VFans.GetGroupMedalReq;
import com.evteria.live.proto.VFans.GetGroupMedalRsp;
import com.evteria.live.proto.VFans.GetRecentJobReq;
import com.evteria.live.proto.VFans.GetRecentJobRsp;
import com.evteria.live.proto.VFans.GroupDetailReq;
import com.evteria.live.proto.VFans.GroupDetailRsp;
import com.evteria.live.proto.VFans.GroupJobListReq;
import com.evteria.live.proto.VFans.GroupJobListRsp;
import com.evteria.live.proto.VFans.GroupRankListReq;
import com.evteria.live.proto.VFans.GroupRankListRsp;
import com.evteria.live.proto.VFans.MemberListReq;
import com.evteria.live.proto.VFans.MemberListRsp;
import com.evteria.live.proto.VFans.QuitGroupReq;
import com.evteria.live.proto.VFans.QuitGroupRsp;
import com.evteria.live.proto.VFans.SetGroupMedalReq;
import com.evteria.live.proto.VFans.SetGroupMedalRsp;
import com.evteria.live.proto.VFans.UpdateGroupMemInfo;
import com.evteria.live.proto.VFans.UpdateGroupMemReq;
import com.evteria.live.proto.VFans.UpdateGroupMemRsp;
import com.evteria.live.proto.VFansComm.GroupJobType;
import com.evteria.live.proto.VFansComm.GroupMedalInfo;
import com.evteria.live.proto.VFansComm.RankDateType;
import com.evteria.live.proto.VFansComm.RecentJobInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VFansCloudDataStore implements GroupDataSource {
    private final String logTag = "VFansCloudDataStore";

    /**
     * Wraps the bytes and command in a PacketData and waits with sendSync and a 10000 ms timeout.
     * The result is either null or a PacketData whose data can still be null, which is why every
     * caller checks both before parsing.
     */
    private PacketData sendPacket(byte[] data, String command) {
        PacketData packetData = new PacketData();
        packetData.setCommand(command);
        packetData.setData(data);
        PacketData response = PacketSender.getInstance().sendSync(packetData, 10000);
        return response;
    }

    @Override
    public CreateGroupRsp createGroup(long zuid, String groupName) {
        // Rejects a zuid of 0 or below and a null or empty name. A parsed response is returned as
        // is, whatever result it carries, so the caller must inspect it to know whether the group
        // was created.
        if (zuid <= 0 || TextUtils.isEmpty(groupName)) {
            Logger.logError(logTag + "create group null : zuid = " + zuid + " groupName = " + groupName);
            return null;
        }

        CreateGroupReq req = new CreateGroupReq.Builder()
                .setZuid(zuid)
                .setGroupName(groupName)
                .build();
        // The command string picks the server handler for these bytes; each method pairs its own
        // request type with one command.
        PacketData response = sendPacket(req.toByteArray(), "zhibo.vfans.create_group");
        if (response != null && response.getData() != null) {
            try {
                CreateGroupRsp rsp = CreateGroupRsp.parseFrom(response.getData());
                return rsp;
            } catch (IOException e) {
                // An unparsable reply is logged and falls through to the final null, the same as a
                // missing one.
                Logger.logVerboseThrowable(logTag, e);
            }
        } else {
            Logger.logErrorTagged(logTag, "PacketData exception");
        }
        return null;
    }

    @Override
    public GetGroupListRsp getGroupList(long uuid, int start, int limit) {
        // Only uuid is checked; start and limit go into the request as given, negative values
        // included, leaving paging rules to the server.
        if (uuid <= 0) {
            Logger.logErrorTagged(logTag, "getGroupList null : uuid = " + uuid);
            return null;
        }
        GetGroupListReq req = new GetGroupListReq.Builder()
                .setUuid(uuid)
                .setStart(start)
                .setLimit(limit)
                .build();
        PacketData response = sendPacket(req.toByteArray(), "zhibo.vfans.get_grouplist");
        if (response != null && response.getData() != null) {
            try {
                GetGroupListRsp rsp = GetGroupListRsp.parseFrom(response.getData());
                return rsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logErrorTagged(logTag, "PacketData exception");
        }
        return null;
    }

    @Override
    public GroupDetailRsp getGroupDetail(long zuid, long uuid) {
        // Both ids must be positive; the else branch holds the whole request path, and an
        // IOException while parsing ends in the null after it.
        if (zuid <= 0 || uuid <= 0) {
            Logger.logErrorTagged(logTag, "getGroupDetail null zuid = " + zuid + " uuid = " + uuid);
            return null;
        } else {
            GroupDetailReq req = new GroupDetailReq.Builder()
                    .setZuid(zuid)
                    .setUuid(uuid)
                    .build();
            Logger.logDebugTagged(logTag, "getGroupDetail req = " + req.toString());
            PacketData response = sendPacket(req.toByteArray(), "zhibo.vfans.group_detail");
            if (response != null && response.getData() != null) {
                try {
                    GroupDetailRsp rsp = GroupDetailRsp.parseFrom(response.getData());
                    return rsp;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Logger.logErrorTagged(logTag, "PacketData exception");
            }
            return null;
        }
    }

    @Override
    public ApplyJoinGroupRsp applyJoinGroup(long zuid, long uuid, String applyMsg, String roomId) {
        // applyMsg may be empty but not null, while roomId is optional.
        if (zuid <= 0 || uuid <= 0 || applyMsg == null) {
            Logger.logErrorTagged(logTag, "applyJoinGroup null zuid = " + zuid + " uuid = " + uuid + " applyMsg = " + applyMsg);
            return null;
        }

        ApplyJoinGroupReq.Builder builder = new ApplyJoinGroupReq.Builder()
                .setZuid(zuid)
                .setUuid(uuid)
                .setApplyMsg(applyMsg);
        // roomId is set only when non-empty, so null and "" both leave the field unset instead of
        // sending an empty value.
        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        PacketData response = sendPacket(builder.build().toByteArray(), "zhibo.vfans.apply_joingroup");
        if (response != null && response.getData() != null) {
            try {
                ApplyJoinGroupRsp rsp = ApplyJoinGroupRsp.parseFrom(response.getData());
                return rsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logErrorTagged(logTag, "PacketData exception");
        }
        return null;
    }

    @Override
    public MemberListRsp getMemberList(long zuid, long uuid, int start, int limit, MemberRankType rankType, RankDateType dateType) {
        // A start or limit of 0 passes; only negatives are rejected. rankType and dateType are not
        // checked, and a null rankType throws NullPointerException at toPb() before anything is
        // sent.
        if (zuid <= 0 || uuid <= 0 || start < 0 || limit < 0) {
            Logger.logErrorTagged(logTag, "getMemberList null zuid = " + zuid + " uuid = " + uuid + " start = " + start + " limit = " + limit);
            return null;
        }
        MemberListReq req = new MemberListReq.Builder()
                .setZuid(zuid)
                .setUuid(uuid)
                .setStart(start)
                .setLimit(limit)
                .setRankType(rankType.toPb())
                .setDateType(dateType)
                .build();
        PacketData response = sendPacket(req.toByteArray(), "zhibo.vfans.member_list");
        if (response != null && response.getData() != null) {
            try {
                MemberListRsp rsp = MemberListRsp.parseFrom(response.getData());
                return rsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logErrorTagged(logTag, "PacketData exception");
        }
        return null;
    }

    @Override
    public GroupRankListRsp getGroupRankList(long uuid, RankDateType dateType, int start, int limit) {
        // Same guard as getMemberList: uuid positive, start and limit not negative; dateType goes
        // into the request unchecked.
        if (uuid <= 0 || start < 0 || limit < 0) {
            Logger.logErrorTagged(logTag, "getGroupRankList null uuid = " + uuid + " subType = " + dateType + " start = " + start + " limit = " + limit);
            return null;
        }
        // Every rank-list request asks for the top entries through setNeedTop(true); callers have
        // no parameter to turn it off.
        GroupRankListReq req = new GroupRankListReq.Builder()
                .setUuid(uuid)
                .setDateType(dateType)
                .setStart(start)
                .setNeedTop(true)
                .setLimit(limit)
                .build();
        PacketData response = sendPacket(req.toByteArray(), "zhibo.vfans.group_ranklist");
        if (response != null && response.getData() != null) {
            try {
                GroupRankListRsp rsp = GroupRankListRsp.parseFrom(response.getData());
                return rsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logErrorTagged(logTag, "PacketData exception");
        }
        return null;
    }

    @Override
    public GroupJobListRsp getGroupJobList(long zuid, long uuid) {
        if (zuid <= 0 || uuid <= 0) {
            Logger.logErrorTagged(logTag, "getGroupJobList null zuid = " + zuid + " uuid = " + uuid);
            return null;
        } else {
            GroupJobListReq req = new GroupJobListReq.Builder()
                    .setZuid(zuid)
                    .setUuid(uuid)
                    .build();
            // The full request is logged at warn level on every call, not only on failure.
            Logger.logWarnTagged(logTag, "getGroupJobList req = " + req.toString());
            PacketData response = sendPacket(req.toByteArray(), "zhibo.vfans.group_joblist");
            if (response != null && response.getData() != null) {
                try {
                    GroupJobListRsp rsp = GroupJobListRsp.parseFrom(response.getData());
                    return rsp;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Logger.logErrorTagged(logTag, "PacketData exception");
            }
            return null;
        }
    }

    @Override
    public QuitGroupRsp quitGroup(long zuid, long uuid) {
        // Rejects non-positive ids; the response comes back unexamined, so whether the quit took
        // effect is only known from its result fields.
        if (zuid <= 0 || uuid <= 0) {
            Logger.logErrorTagged(logTag, "quitGroup null zuid = " + zuid + " uuid = " + uuid);
            return null;
        }
        QuitGroupReq req = new QuitGroupReq.Builder()
                .setZuid(zuid)
                .setUuid(uuid)
                .build();
        PacketData response = sendPacket(req.toByteArray(), "zhibo.vfans.quit_group");
        if (response != null && response.getData() != null) {
            try {
                QuitGroupRsp rsp = QuitGroupRsp.parseFrom(response.getData());
                return rsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logErrorTagged(logTag, "PacketData exception");
        }
        return null;
    }

    @Override
    public UpdateGroupMemRsp updateGroupMem(long zuid, long adminId, UpdateGroupMemInfo updateMemInfo) {
        // adminId is the acting account sent alongside the member change; a null updateMemInfo is
        // rejected before any building.
        if (zuid <= 0 || adminId <= 0 || updateMemInfo == null) {
            Logger.logErrorTagged(logTag, "updateGroupMem null zuid = " + zuid + " adminId = " + adminId + " updateMemInfo = " + updateMemInfo);
            return null;
        }
        UpdateGroupMemReq req = new UpdateGroupMemReq.Builder()
                .setZuid(zuid)
                .setAdminId(adminId)
                .setUpdateMemInfo(updateMemInfo)
                .build();
        PacketData response = sendPacket(req.toByteArray(), "zhibo.vfans.update_groupmem");
        if (response != null && response.getData() != null) {
            try {
                UpdateGroupMemRsp rsp = UpdateGroupMemRsp.parseFrom(response.getData());
                return rsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logErrorTagged(logTag, "PacketData exception");
        }
        return null;
    }

    @Override
    public FinishGroupJobRsp finishGroupJob(long zuid, long uuid, int jobType, String roomId, int viewId) {
        if (uuid <= 0 || zuid <= 0) {
            Logger.logErrorTagged(logTag, "finishGroupJob null uuid = " + uuid + " zuid = " + zuid);
            return null;
        }
        // jobType arrives as an int and is turned into the enum by GroupJobType.fromValue, and
        // viewId goes into the viewType field; neither is range-checked here.
        FinishGroupJobReq.Builder builder = new FinishGroupJobReq.Builder()
                .setUuid(uuid)
                .setZuid(zuid)
                .setJobType(GroupJobType.fromValue(jobType))
                .setViewType(viewId);

        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        // Logs the builder before build(), so the logged state already reflects whether roomId was
        // set.
        Logger.logWarnTagged(logTag, "finishGroupJob req = " + builder.toString());
        PacketData response = sendPacket(builder.build().toByteArray(), "zhibo.vfans.finish_groupjob");
        if (response != null && response.getData() != null) {
            try {
                FinishGroupJobRsp rsp = FinishGroupJobRsp.parseFrom(response.getData());
                return rsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logErrorTagged(logTag, "PacketData exception");
        }
        return null;
    }

    @Override
    public GetGroupFeedListResponse getGroupFeedList(long uuid, long groupId, long start) {
        // Uses a feed command rather than a vfans one; start is not checked, so a negative start
        // is sent as is.
        if (uuid <= 0 || groupId <= 0) {
            Logger.logErrorTagged(logTag, "getGroupRankList null uuid = " + uuid + " groupId = " + groupId + " start = " + start);
            return null;
        }
        GetGroupFeedListRequest request = new GetGroupFeedListRequest.Builder().setUserId(Long.valueOf(uuid))
                .setStart(Long.valueOf(start)).setGroupId(Long.valueOf(groupId)).build();
        PacketData response = sendPacket(request.toByteArray(), "zhibo.feed.getGroupFeedList");
        if (response != null && response.getData() != null) {
            try {
                GetGroupFeedListResponse rsp = GetGroupFeedListResponse.parseFrom(response.getData());
                return rsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logErrorTagged(logTag, "PacketData exception");
        }
        return null;
    }

    @Override
    public SetGroupMedalRsp setGroupMedal(long zuid, long adminId, int level, String medal) {
        // Here valid arguments lead into the if branch and invalid ones are logged in the else;
        // every failure on either path reaches the null at the end.
        if (zuid > 0 && adminId > 0 && !TextUtils.isEmpty(medal)) {
            GroupMedalInfo groupMedalInfo = new GroupMedalInfo.Builder()
                    .setLevel(level)
                    .setMedalValue(medal)
                    .build();
            // The request carries a list of medals, so the single medal for the given level is
            // wrapped in a one-element list; level 3, for example, sends exactly one entry for
            // level 3.
            List<GroupMedalInfo> mList = new ArrayList<>();
            mList.add(groupMedalInfo);
            SetGroupMedalReq request = new SetGroupMedalReq.Builder()
                    .setZuid(zuid)
                    .setAdminId(adminId)
                    .addAllMedalList(mList)
                    .build();
            PacketData response = sendPacket(request.toByteArray(), "zhibo.vfans.set_groupmedal");
            // A null reply or one with no data returns null with no log line, unlike the methods
            // above it.
            if (response != null && response.getData() != null) {
                SetGroupMedalRsp rsp = null;
                try {
                    rsp = SetGroupMedalRsp.parseFrom(response.getData());
                    return rsp;
                } catch (Exception e) {
                    Logger.logErrorTagged(logTag, "PacketData exception " + e.getMessage());
                }
            }
        } else {
            Logger.logErrorTagged(logTag, " getGroupMedal zuid=" + zuid + " adminId=" + adminId + "level" + level + "  medal" + medal);
        }
        return null;
    }

    @Override
    public GetGroupMedalRsp getGroupMedal(long zuid, long uuid) {
        if (zuid <= 0 || uuid <= 0) {
            Logger.logErrorTagged(logTag, " getGroupMedal zuid=" + zuid + " uuid=" + uuid);
            return null;
        } else {
            GetGroupMedalReq request = new GetGroupMedalReq.Builder()
                    .setUuid(uuid)
                    .setZuid(zuid)
                    .build();
            Logger.logWarnTagged(logTag, " getGroupMedal req = " + request.toString());
            PacketData response = sendPacket(request.toByteArray(), "zhibo.vfans.get_groupmedal");
            if (response != null && response.getData() != null) {
                GetGroupMedalRsp rsp = null;
                try {
                    rsp = GetGroupMedalRsp.parseFrom(response.getData());
                    return rsp;
                } catch (Exception e) {
                    Logger.logErrorTagged(logTag, "PacketData exception " + e.getMessage());
                }

            } else {
                // A missing reply returns null at once without logging, while a parse failure is
                // logged and reaches the null below.
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean reportGroupJob(long zuid, long uuid, int jobType, int viewType) {
        // Returns true only when the parsed reply has errCode 0. Invalid ids, a missing reply, a
        // parse failure, a null parse result or any other code all return false, each with its own
        // log line, so the cause can be told apart only from the logs.
        if (zuid <= 0 || uuid <= 0) {
            Logger.logError(logTag + " reportGroupJob zuid:" + zuid + " uuid:" + uuid + " jobType:" + jobType);
            return false;
        }
        ExecGroupJobReq request = new ExecGroupJobReq.Builder()
                .setZuid(zuid)
                .setUuid(uuid)
                .setJobType(GroupJobType.fromValue(jobType))
                .setViewType(viewType)
                .build();
        Logger.logVerboseTagged(logTag, "reportGroupJob req = " + request.toString());
        PacketData response = sendPacket(request.toByteArray(), "zhibo.vfans.exec_groupjob");
        if (response != null && response.getData() != null) {
            ExecGroupJobRsp rsp = null;
            try {
                rsp = ExecGroupJobRsp.parseFrom(response.getData());
                if (rsp != null) {
                    Logger.logVerboseTagged(logTag, "reportGroupJob rsp = " + rsp.toString());
                    if (rsp.getErrCode() == 0) {
                        Logger.logVerboseTagged(logTag, "reportGroupJob success ");
                        return true;
                    } else {
                        Logger.logError(logTag + " reportGroupJob error :errorcode:" + rsp.getErrCode());
                    }
                } else {
                    Logger.logErrorTagged(logTag, "reportGroupJob rsp is null");
                }
            } catch (Exception e) {
                Logger.logErrorTagged(logTag, "reportGroupJob PacketData exception " + e.getMessage());
            }
        } else {
            Logger.logVerboseTagged(logTag, "reportGroupJob packetData == null");
        }

        return false;
    }

    @Override
    public List<RecentJobModel> getRecentJob(long zuid, long uuid) {
        // Invalid ids are only logged; the request is still built and sent with them.
        if (zuid <= 0 || uuid <= 0) {
            Logger.logError(logTag + " getRecentJob zuid:" + zuid + " uuid:" + uuid);
        }
        GetRecentJobReq request = new GetRecentJobReq.Builder()
                .setZuid(zuid)
                .setUuid(uuid)
                .build();
        PacketData response = sendPacket(request.toByteArray(), "zhibo.vfans.get_recentjob");
        if (response != null && response.getData() != null) {
            GetRecentJobRsp rsp = null;
            try {
                rsp = GetRecentJobRsp.parseFrom(response.getData());
                // Success means errCode 0; a non-zero code is logged with the server message and
                // the method returns null. A reply with errCode 0 and no jobs gives an empty list,
                // so null means failure while an empty list means nothing recent.
                if (rsp != null && rsp.getErrCode() == 0) {
                    List<RecentJobModel> recentJobModels = new ArrayList<>();
                    RecentJobModel model = null;
                    // Each RecentJobInfo becomes one RecentJobModel, keeping the server order.
                    for (RecentJobInfo info : rsp.getJobListList()) {
                        model = new RecentJobModel(info);
                        recentJobModels.add(model);
                    }
                    return recentJobModels;
                } else {
                    if (rsp != null) {
                        Logger.logError(logTag + " getRecentJob error :errorcode:" + rsp.getErrCode() + " errormsg:" + rsp.getErrMsg());
                    }

                }
            } catch (Exception e) {
                Logger.logErrorTagged(logTag, " getRecentJob PacketData exception " + e.getMessage());
            }
        }
        return null;
    }

    @Override
    public UserValueModel getBuyVipPermit(long zuid, long uuid) {
        // As in getRecentJob, invalid ids are logged but the request is still sent.
        if (zuid <= 0 || uuid <= 0) {
            Logger.logError(logTag + " getRecentJob zuid:" + zuid + " uuid:" + uuid);
        }
        GetBuyVipPermitReq request = new GetBuyVipPermitReq.Builder()
                .setZuid(zuid)
                .setUuid(uuid)
                .build();
        PacketData response = sendPacket(request.toByteArray(), "zhibo.vfans.get_buyvippermit");
        if (response != null && response.getData() != null) {
            GetBuyVipPermitRsp rsp = null;
            try {
                rsp = GetBuyVipPermitRsp.parseFrom(response.getData());
                if (rsp != null && rsp.getErrCode() == 0) {
                    // UserValueModel's fields are reused here: score holds the buy interval and
                    // amount holds the next buy time, so readers must take them in that sense.
                    UserValueModel model = new UserValueModel();
                    model.setScore(rsp.getBuyinterval());
                    model.setAmount(rsp.getNextBuytime());
                    return model;
                } else {
                    if (rsp != null) {
                        Logger.logError(logTag + " getRecentJob error :errorcode:" + rsp.getErrCode() + " errormsg:" + rsp.getErrMsg());
                    }

                }
            } catch (Exception e) {
                Logger.logErrorTagged(logTag, " getRecentJob PacketData exception " + e.getMessage());
            }
        }
        return null;
    }
}

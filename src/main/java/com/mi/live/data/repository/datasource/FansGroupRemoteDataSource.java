/*
 * Sends fan-group requests to the server synchronously and turns each reply into its protobuf
 * response type. Most public methods first check their ids and return null (or -1 for the invite
 * call) without sending when an id is out of range. They then build the request with its generated
 * builder, serialize it to bytes, and send it with a command string through sendPacket or straight
 * through PacketSender.sendSync. A reply with no data, or data that fails to parse, is logged and
 * gives null (false or -1 for the methods returning a boolean or an int), so callers get the same
 * result for a rejected argument and a failed call. The class keeps no state of its own beyond the
 * log tag.
 */
package com.mi.live.data.repository.datasource;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.GroupCommon.FansGroupBaseInfo;
import com.evteria.live.proto.GroupCommon.FansGroupInfo;
import com.evteria.live.proto.GroupCommon.FansGroupMemInfo;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.proto.GroupCommon.FansGroupPrivSets;
import com.evteria.live.proto.GroupCommon.ForbidNoiseInfo;
import com.evteria.live.proto.GroupCommon.GetFriendType;
import com.evteria.live.proto.GroupCommon.GroupMemInfo;
import com.evteria.live.proto.GroupCommon.JoinFGItentionType;
import com.evteria.live.proto.GroupCommon.OperaType;
import com.evteria.live.proto.GroupCommon.UpdateGroupMemInfo;
import com.evteria.live.proto.GroupManager.ApplyJoinFansGroupReq;
import com.evteria.live.proto.GroupManager.ApplyJoinFansGroupRsp;
import com.evteria.live.proto.GroupManager.BatchNoiseFGMemReq;
import com.evteria.live.proto.GroupManager.BatchNoiseFGMemRsp;
import com.evteria.live.proto.GroupManager.CreateFansGroupReq;
import com.evteria.live.proto.GroupManager.CreateFansGroupRsp;
import com.evteria.live.proto.GroupManager.DisbandGroupReq;
import com.evteria.live.proto.GroupManager.DisbandGroupRsp;
import com.evteria.live.proto.GroupManager.FansGroupPrivSetReq;
import com.evteria.live.proto.GroupManager.FansGroupPrivSetRsp;
import com.evteria.live.proto.GroupManager.GetFansGroupInfoReq;
import com.evteria.live.proto.GroupManager.GetFansGroupInfoRsp;
import com.evteria.live.proto.GroupManager.GetFansGroupMemReq;
import com.evteria.live.proto.GroupManager.GetFansGroupMemRsp;
import com.evteria.live.proto.GroupManager.GetFriendGroupMemReq;
import com.evteria.live.proto.GroupManager.GetFriendGroupMemRsp;
import com.evteria.live.proto.GroupManager.GetListFansGroupManagerReq;
import com.evteria.live.proto.GroupManager.GetListFansGroupManagerRsp;
import com.evteria.live.proto.GroupManager.GetListFansGroupMemReq;
import com.evteria.live.proto.GroupManager.GetListFansGroupMemRsp;
import com.evteria.live.proto.GroupManager.GetMemGroupListReq;
import com.evteria.live.proto.GroupManager.GetMemGroupListRsp;
import com.evteria.live.proto.GroupManager.GetMemPrivSetReq;
import com.evteria.live.proto.GroupManager.GetMemPrivSetRsp;
import com.evteria.live.proto.GroupManager.GetNoiseFgMemListReq;
import com.evteria.live.proto.GroupManager.GetNoiseFgMemListRsp;
import com.evteria.live.proto.GroupManager.GetOwnGroupReq;
import com.evteria.live.proto.GroupManager.GetOwnGroupRsp;
import com.evteria.live.proto.GroupManager.GetTopGroupMemReq;
import com.evteria.live.proto.GroupManager.GetTopGroupMemRsp;
import com.evteria.live.proto.GroupManager.MulInviteJoinFansGroupReq;
import com.evteria.live.proto.GroupManager.MulInviteJoinFansGroupRsp;
import com.evteria.live.proto.GroupManager.QuitGroupReq;
import com.evteria.live.proto.GroupManager.QuitGroupRsp;
import com.evteria.live.proto.GroupManager.RemoveFansGroupMemReq;
import com.evteria.live.proto.GroupManager.RemoveFansGroupMemRsp;
import com.evteria.live.proto.GroupManager.UpdateFansGroupInfoReq;
import com.evteria.live.proto.GroupManager.UpdateFansGroupInfoRsp;
import com.evteria.live.proto.GroupManager.UpdateFansGroupMemReq;
import com.evteria.live.proto.GroupManager.UpdateFansGroupMemRsp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 粉丝团存储相关
 */

public class FansGroupRemoteDataSource implements FansGroupDataSource {
    /**
     * Tag used by every log call in this class, either as the tag argument or prefixed to the
     * message text.
     */
    private static final String TAG = "c";

    /**
     * Wraps the serialized request in a PacketData under the given command key and blocks in
     * PacketSender.sendSync, returning its reply unchanged. Callers must check both the packet and
     * its data for null. The 10000 here is the same value the methods that build their own packet
     * write as 10 * 1000.
     */
    private PacketData sendPacket(byte[] data, String key) {
        PacketData packetData = new PacketData();
        packetData.setCommand(key);
        packetData.setData(data);
        return PacketSender.getInstance().sendSync(packetData, 10000);
    }

    /**
     * Returns null without sending when uuid is 0 or negative. The base info is optional: when it
     * is null the field stays unset and the request carries only the creator id.
     */
    @Override
    public CreateFansGroupRsp createFansGroup(long uuid, @Nullable FansGroupBaseInfo fgBaseInfo) {
        if (uuid <= 0) {
            Logger.logVerboseTagged(TAG, "createFansGroup creatorId is " + uuid + " cancel");
            return null;
        }
        CreateFansGroupReq.Builder createFansGroupBuilder = new CreateFansGroupReq.Builder()
                .setCreator(uuid);

        if (fgBaseInfo != null) {
            createFansGroupBuilder.setFgInfo(fgBaseInfo);
        }
        // The builder is kept in a variable instead of one chain because fgInfo is added only when
        // present.
        byte[] packetData = createFansGroupBuilder.build().toByteArray();
        PacketData rspData = sendPacket(packetData, "zhibo.fansgroup.create");

        // Both the packet and its payload are checked because either can be null; a parse failure
        // is logged and falls through to the null return below.
        if (rspData != null && rspData.getData() != null) {
            try {
                return CreateFansGroupRsp.parseFrom(rspData.getData());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, " exception " + e);
            }
        }

        return null;

    }

    /**
     * Asks for one group only, so the single id is wrapped in a one-element list for the repeated
     * fgId field. Either id at 0 or below stops the call with null.
     */
    @Override
    public GetFansGroupInfoRsp getFansGroupInfo(long uuid, long fansGroupId) {
        if (uuid <= 0 || fansGroupId <= 0) {
            Logger.logVerboseTagged(TAG, "GetFansGroupInfoRsp uuid is " + uuid
                    + "fgId is " + fansGroupId + " cancel");
            return null;
        }

        GetFansGroupInfoReq getFansGroupInfoReq = new GetFansGroupInfoReq.Builder()
                .setUuid(uuid)
                .addAllFgId(Arrays.asList(fansGroupId))
                .build();
        byte[] packetData = getFansGroupInfoReq.toByteArray();
        PacketData rspData = sendPacket(packetData, "zhibo.fansgroup.getinfo");
        if (rspData != null && rspData.getData() != null) {
            try {
                return GetFansGroupInfoRsp.parseFrom(rspData.getData());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, " exception " + e);
            }
        }

        return null;
    }

    /**
     * Sends the id and the info as two one-element lists, so index 0 of fgId pairs with index 0 of
     * fgInfo. A null fgInfo is rejected first, so the request never carries a null entry.
     */
    @Override
    public UpdateFansGroupInfoRsp updateFansGroupInfo(long uuid, long fansGroupId, FansGroupInfo fgInfo) {
        if (uuid <= 0 || fansGroupId <= 0) {
            Logger.logVerboseTagged(TAG, "updateFansGroupInfo uuid is " + uuid
                    + ", fgId is " + fansGroupId + ", cancel");
            return null;
        }
        if (fgInfo == null) {
            Logger.logVerboseTagged(TAG, "updateFansGroupInfo fgInfo is null, cancel");
            return null;
        }

        UpdateFansGroupInfoReq updateFansGroupInfoReq = new UpdateFansGroupInfoReq.Builder()
                .setUuid(uuid)
                .addAllFgId(Arrays.asList(fansGroupId))
                .addAllFgInfo(Arrays.asList(fgInfo))
                .build();
        byte[] packetData = updateFansGroupInfoReq.toByteArray();
        PacketData rspData = sendPacket(packetData, "zhibo.fansgroup.updateinfo");
        if (rspData != null && rspData.getData() != null) {
            try {
                return UpdateFansGroupInfoRsp.parseFrom(rspData.getData());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, " exception " + e);
            }
        }

        return null;
    }

    /**
     * The candidate and group ids are required. Member type, join intention and message are each
     * set only when present, so a null enum or a null or empty message leaves that field unset;
     * TextUtils.isEmpty treats null and "" alike.
     */
    @Override
    public ApplyJoinFansGroupRsp applyJoinFansGroup(long uuid, long fansGroupId, FansGroupMemType memType, JoinFGItentionType intention, String applyMsg) {
        if (uuid <= 0 || fansGroupId <= 0) {
            Logger.logVerboseTagged(TAG, "applyJoinFansGroupReq candidate is " + uuid +
                    " fgId is " + fansGroupId + ", cancel");
            return null;
        }

        ApplyJoinFansGroupReq.Builder applyJoinFansGroupReqBuilder = new ApplyJoinFansGroupReq.Builder()
                .setCandidate(uuid)
                .setFgId(fansGroupId);
        if (memType != null) {
            applyJoinFansGroupReqBuilder.setMemType(memType);

        }

        if (intention != null) {
            applyJoinFansGroupReqBuilder.setJoinType(intention);
        }

        if (!TextUtils.isEmpty(applyMsg)) {
            applyJoinFansGroupReqBuilder.setApplyMsg(applyMsg);
        }

        byte[] packetData = applyJoinFansGroupReqBuilder.build().toByteArray();
        PacketData responseData = sendPacket(packetData, "zhibo.fansgroup.applyjoin");

        if (responseData != null && responseData.getData() != null) {
            try {
                return ApplyJoinFansGroupRsp.parseFrom(responseData.getData());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, " exception " + e);
            }
        }

        return null;
    }

    /**
     * Rejects a non-positive handler or a null list, then hands the built request to
     * sendRemoveFansGroupMemReq. An empty list is not rejected and goes out as a request with no
     * candidates.
     */
    @Override
    public RemoveFansGroupMemRsp removeFansGroupMember(long handlerId, List<GroupMemInfo> memListIterable) {
        if (handlerId <= 0
                ) {
            Logger.logVerboseTagged(TAG, "removeFansGroupMember handlerId is " + handlerId +
                    ", cancel");
            return null;

        }

        if (memListIterable ==null){
            Logger.logVerboseTagged(TAG, "removeFansGroupMember info iterable is null, cancel");
            return null;
        }
        RemoveFansGroupMemReq.Builder removeFansGroupBuilder = new RemoveFansGroupMemReq.Builder()
                .setHandler(handlerId)
                .addAllCandidates(memListIterable);
        return sendRemoveFansGroupMemReq(removeFansGroupBuilder.build());
    }

    /**
     * Serializes an already built removal request, sends it under the removemem command and parses
     * the reply. Gives null when there is no data or the parse fails.
     */
    private RemoveFansGroupMemRsp sendRemoveFansGroupMemReq(RemoveFansGroupMemReq removeFansGroupMemReq) {
        byte[] packetData = removeFansGroupMemReq.toByteArray();
        PacketData responseData = sendPacket(packetData, "zhibo.fansgroup.removemem");

        if (responseData != null && responseData.getData() != null) {
            try {
                return RemoveFansGroupMemRsp.parseFrom(responseData.getData());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, " exception " + e);
            }
        }
        return null;
    }

    /**
     * Turns each member info into an UpdateGroupMemInfo that also carries the group id and that
     * member's uuid, skipping null entries. Handler and group id must both be positive and the
     * list must not be null.
     */
    @Override
    public UpdateFansGroupMemRsp updateFansGroupMember(long handlerId, long fgId, List<FansGroupMemInfo> fgMemInfocIterable) {
        if (handlerId <= 0 || fgId <= 0
                ) {
            Logger.logVerboseTagged(TAG, "updateFansGroupMember handlerId is " + handlerId +
                    " fgId is " + fgId + ", cancel");
            return null;

        }

        if (fgMemInfocIterable == null){
            Logger.logVerboseTagged(TAG, "updateFansGroupMember fgMemInfoIterable is null");
            return null;
        }

        // One builder is reused for every entry. Each pass sets all three fields again before
        // build, so no value carries over from the previous member. Example: infos for uuids 7 and
        // 9 give two entries with the same fgId, one with uuid 7 and one with uuid 9.
        UpdateGroupMemInfo.Builder updateGroupMemInfoBuilder = new UpdateGroupMemInfo.Builder();
        List<UpdateGroupMemInfo> updateGroupMemInfoList = new ArrayList<UpdateGroupMemInfo>();
        for (FansGroupMemInfo updateInfo : fgMemInfocIterable) {
            if (updateInfo == null) {
                continue;
            }
            updateGroupMemInfoBuilder.setFgid(fgId)
                    .setUuid(updateInfo.getUuid())
                    .setFgMemInfo(updateInfo);
            updateGroupMemInfoList.add(updateGroupMemInfoBuilder.build());
        }

        // If every entry was null the list is empty, and the request still goes out with no update
        // info.
        UpdateFansGroupMemReq.Builder updateFansGroupMemberBuilder = new UpdateFansGroupMemReq.Builder()
                .setHandler(handlerId)
                .addAllUpdateInfo(updateGroupMemInfoList);
        byte[] packetData = updateFansGroupMemberBuilder.build().toByteArray();
        PacketData responseData = sendPacket(packetData, "zhibo.fansgroup.updatemem");

        if (responseData != null && responseData.getData() != null) {
            try {
                return UpdateFansGroupMemRsp.parseFrom(responseData.getData());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, " exception " + e);
            }
        }

        return null;
    }

    /**
     * Requests one page of a group's members. startIndex may be 0, but limitCount must be at least
     * 1. Example: startIndex 0 with limitCount 0 returns null unsent, while startIndex 0 with
     * limitCount 20 is sent.
     */
    @Override
    public GetListFansGroupMemRsp getFansGroupMemberList(long fansGroupId, long uuid, long startIndex, int limitCount) {
        if (fansGroupId <= 0 || uuid <= 0 || startIndex < 0 || limitCount <= 0) {
            Logger.logVerboseTagged(TAG, "getListFansGroupMembers fgId is " + fansGroupId + "uuid is "
                    + uuid + " startIndex is " + startIndex + " limit is " + limitCount + ", cancel");
            return null;
        }

        GetListFansGroupMemReq.Builder getListFansGroupMemReqBuilder = new GetListFansGroupMemReq.Builder()
                .setUuid(uuid)
                .setFgId(fansGroupId)
                .setStartIndex(startIndex)
                .setLimit(limitCount);

        byte[] packetData = getListFansGroupMemReqBuilder.build().toByteArray();
        PacketData responseData = sendPacket(packetData, "zhibo.fansgroup.memlist");

        if (responseData != null && responseData.getData() != null) {
            try {
                return GetListFansGroupMemRsp.parseFrom(responseData.getData());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, " exception " + e);
            }
        }

        return null;
    }

    /**
     * Looks up a single member by wrapping memberId in a one-element list; all three ids must be
     * positive.
     */
    @Override
    public GetFansGroupMemRsp getFansGroupMember(long fansGroupId, long uuid, long memberId) {
        if (fansGroupId <= 0 || uuid <= 0 || memberId <= 0) {
            Logger.logVerboseTagged(TAG, "getFansGroupMember fgId is " + fansGroupId + "uuid is " + uuid
                    + "memberId is " + memberId + ", cancel");
            return null;
        }

        GetFansGroupMemReq.Builder getFansGroupMemReqBuilder = new GetFansGroupMemReq.Builder()
                .setUuid(uuid)
                .setFgId(fansGroupId)
                .addAllMembers(Arrays.asList(memberId));

        byte[] packetData = getFansGroupMemReqBuilder.build().toByteArray();
        PacketData responseData = sendPacket(packetData, "zhibo.fansgroup.getmem");

        if (responseData != null && responseData.getData() != null) {
            try {
                return GetFansGroupMemRsp.parseFrom(responseData.getData());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, " exception " + e);
            }
        }

        return null;
    }

    /**
     * Sends one privacy setting as a one-element list for uuid. A null setting or a non-positive
     * uuid returns null without sending.
     */
    @Override
    public FansGroupPrivSetRsp setFansGroupPrivSets(long uuid, FansGroupPrivSets fansGroupPrivSet) {
        if (uuid <= 0) {
            Logger.logVerboseTagged(TAG, "fansGroupPrivateSet uuid is " + uuid + ", cancel");
            return null;
        }

        if (fansGroupPrivSet == null) {
            Logger.logVerboseTagged(TAG, "fansGroupPrivateSet FansGroupPrivSet is null, cancel");
            return null;
        }

        FansGroupPrivSetReq.Builder fansGroupPrivSetReqBuilder = new FansGroupPrivSetReq.Builder()
                .setUuid(uuid)
                .addAllFgPrivSets(Arrays.asList(fansGroupPrivSet));

        byte[] packetData = fansGroupPrivSetReqBuilder.build().toByteArray();
        PacketData responseData = sendPacket(packetData, "zhibo.fansgroup.mempriset");

        if (responseData != null && responseData.getData() != null) {
            try {
                return FansGroupPrivSetRsp.parseFrom(responseData.getData());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, " exception " + e);
            }
        }

        return null;
    }

    /**
     * Checks both ids, then delegates to fetchMemberGroupList with a one-element list holding
     * groupId.
     */
    @Override
    public GetMemGroupListRsp getMemberGroupList(long memberId, long groupId) {
        if (memberId <= 0 || groupId <= 0) {
            Logger.logVerboseTagged(TAG, "getMemberGroupList memberId is " + memberId +
                    "groupId : " + groupId  + ", cancel");
            return null;
        }

        List<Long> fansGroupId = new ArrayList<Long>();
        fansGroupId.add(groupId);

        return fetchMemberGroupList(memberId, fansGroupId);
    }

    /**
     * Accepts any number of group ids. An empty list adds nothing, so it produces the same request
     * as null. memberId must be positive.
     */
    public GetMemGroupListRsp fetchMemberGroupList(long memberId, @Nullable List<Long> fgId) {
        if (memberId <= 0) {
            Logger.logVerboseTagged(TAG, "getMemberGroupList memberId is " + memberId + ", cancel");
            return null;
        }

        // 不传fgId时请求中只带member
        GetMemGroupListReq.Builder getMemberGroupListBuilder  = new GetMemGroupListReq.Builder()
                .setMember(memberId);
        if (fgId != null) {
            getMemberGroupListBuilder.addAllFgId(fgId);
        }

        byte[] packetData = getMemberGroupListBuilder .build().toByteArray();
        PacketData responseData = sendPacket(packetData, "zhibo.fansgroup.memgrouplist");

        if (responseData != null && responseData.getData() != null) {
            try {
                return GetMemGroupListRsp.parseFrom(responseData.getData());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, " exception " + e);
            }
        }

        return null;
    }

    /**
     * Asks for the group owned by one user, wrapping ownerId in the repeated uuids field, and
     * sends it through sendOwnGroupReq. Returns null for an ownerId of 0 or below.
     */
    public GetOwnGroupRsp getOwnGroup(long ownerId) {
        if (ownerId <= 0) {
            Logger.logVerboseTagged(TAG, "getOwnGroup ownerId is " + ownerId + ", cancel");
            return null;
        }
        GetOwnGroupReq getOwnGroupReq = new GetOwnGroupReq.Builder()
                .addAllUuids(Arrays.asList(ownerId))
                .build();
        return sendOwnGroupReq(getOwnGroupReq);
    }

    /**
     * Sends a built owner lookup under the owngroup command and parses the reply. Gives null when
     * there is no data or the parse fails.
     */
    private GetOwnGroupRsp sendOwnGroupReq(GetOwnGroupReq getOwnGroupReq) {
        byte[] packetData = getOwnGroupReq.toByteArray();
        PacketData responseData = sendPacket(packetData, "zhibo.fansgroup.owngroup");
        if (responseData != null && responseData.getData() != null) {
            try {
                return GetOwnGroupRsp.parseFrom(responseData.getData());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, " exception " + e);
            }
        }
        return null;
    }

    /**
     * No argument is checked here: handler and group ids of 0 or below are sent as given, together
     * with the operation type and the whole info list.
     */
    @Override
    public BatchNoiseFGMemRsp batchSetNoise(long handlerId, long fgId, OperaType opType, List<ForbidNoiseInfo> fnInfoIterable) {
        BatchNoiseFGMemReq.Builder noiseFGMemReqBuilder = new BatchNoiseFGMemReq.Builder()
                .setHandler(handlerId)
                .setFgId(fgId)
                .setOpType(opType)
                .addAllFnInfo(fnInfoIterable);

        byte[] packetData = noiseFGMemReqBuilder.build().toByteArray();
        PacketData responseData = sendPacket(packetData, "zhibo.fansgroup.batchforbidnoise");

        if (responseData != null && responseData.getData() != null) {
            try {
                return BatchNoiseFGMemRsp.parseFrom(responseData.getData());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, " exception " + e);
            }
        }

        return null;
    }

    /**
     * Sends the disbandgroup command for groupId, with the current user as handler, and returns
     * true only when the reply parses with retCode 0. Any other code, a missing reply or a parse
     * error gives false. groupId is not checked before sending.
     */
    @Override
    public boolean isFansGroupAdmin(long groupId) {
        // When the account manager's uuid is 0, the user-info manager's uid is used instead.
        // Example: account uuid 0 and uid 42 give 42; account uuid 5 gives 5. The methods below
        // that need the acting user repeat the same choice.
        long uuid = AccountManager2.getInstance().getUuidAsLong() == 0 ?
                MyUserInfoManager.getInstance().getUid() : AccountManager2.getInstance().getUuidAsLong();
        DisbandGroupReq disbandGroupReq = new DisbandGroupReq.Builder()
                .setHandler(uuid)
                .setFgid(groupId)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.fansgroup.disbandgroup");
        data.setData(disbandGroupReq.toByteArray());
        PacketData pd = PacketSender.getInstance().sendSync(data, 10 * 1000);
        if (pd != null && pd.getData() != null) {
            try {
                // Return code 0 is the only success. The code is logged on both the success and
                // failure branches.
                DisbandGroupRsp getMyFansRsp = DisbandGroupRsp.parseFrom(pd.getData());
                if (getMyFansRsp != null && getMyFansRsp.getRetCode() == 0) {
                    Logger.logVerbose(TAG + " disbandMyGroup " + getMyFansRsp.getRetCode());
                    return true;
                } else {
                    if (getMyFansRsp != null) {
                        Logger.logVerbose(TAG + " disbandMyGroup " + getMyFansRsp.getRetCode());
                    } else {
                        Logger.logVerbose(TAG + " disbandMyGroup rsp is null");
                    }
                }
            } catch (Exception e) {
                Logger.logError(TAG + " disbandMyGroup " + e.getMessage());
            }
        }
        return false;
    }

    /**
     * Sends quitgroup for groupId with the current user and returns true only on retCode 0. Other
     * codes, no reply or a parse error give false. groupId is not checked before sending.
     */
    @Override
    public boolean hasFansGroup(long groupId) {
        long uuid = AccountManager2.getInstance().getUuidAsLong() == 0 ?
                MyUserInfoManager.getInstance().getUid() : AccountManager2.getInstance().getUuidAsLong();

        QuitGroupReq quitGroupReq = new QuitGroupReq.Builder()
                .setUuid(uuid)
                .setFgId(groupId)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.fansgroup.quitgroup");
        data.setData(quitGroupReq.toByteArray());
        // Builds its own PacketData rather than calling sendPacket; the command and the 10 * 1000
        // value are the same kind sendPacket would use.
        PacketData pd = PacketSender.getInstance().sendSync(data, 10 * 1000);
        if (pd != null && pd.getData() != null) {
            try {
                QuitGroupRsp me = QuitGroupRsp.parseFrom(pd.getData());
                if (me != null && me.getRetCode() == 0) {
                    Logger.logVerbose(TAG + " quitGroup " + me.getRetCode());
                    return true;
                } else {
                    if (me != null) {
                        Logger.logVerbose(TAG + " quitGroup " + me.getRetCode());
                    }else{
                        Logger.logVerbose(TAG + " quitGroup is null");
                    }
                }
            } catch (Exception e) {
                Logger.logError(TAG + " quitGroup " + e);
            }
        }
        return false;
    }

    /**
     * Requests one page of the group's noise list for the current user, with forbidFlag passed
     * through as isForbid. fgId and limit must be positive; startIndex may be 0.
     */
    @Override
    public GetNoiseFgMemListRsp getNoiseMemberList(long fgId, boolean forbidFlag,long startIndex, int limit) {
        if (fgId <= 0
                || startIndex < 0
                || limit <= 0) {
            Logger.logVerboseTagged(TAG, "getNoiseFgMemList fgId is " + fgId + " startIndex : " + startIndex +
                    " limitCount : " + limit  + ", cancel");
            return null;
        }

        long uuid = AccountManager2.getInstance().getUuidAsLong() == 0 ?
                MyUserInfoManager.getInstance().getUid() : AccountManager2.getInstance().getUuidAsLong();
        GetNoiseFgMemListReq.Builder builder = new GetNoiseFgMemListReq.Builder();

        builder.setFgid(fgId)
                .setUuid(uuid)
                .setIsForbid(forbidFlag)
                .setStartIndex(startIndex)
                .setLimit(limit);
        byte[] packetData = builder.build().toByteArray();
        PacketData responseData = sendPacket(packetData, "zhibo.fansgroup.batchgetnoisemem");
        if (responseData != null && responseData.getData() != null) {
            try {
                return GetNoiseFgMemListRsp.parseFrom(responseData.getData());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, " exception " + e);
            }
        }
        return null;
    }

    /**
     * Lists a group's managers for the current user. An fgId of 0 or below returns null without
     * sending.
     */
    @Nullable
    @Override
    public GetListFansGroupManagerRsp getManagerList(long fgId) {
        if (fgId <= 0) {
            Logger.logVerboseTagged(TAG, "getListFansGroupManager fgId is " + fgId  + ", cancel");
            return null;
        }

        long uuid = AccountManager2.getInstance().getUuidAsLong() == 0 ?
                MyUserInfoManager.getInstance().getUid() : AccountManager2.getInstance().getUuidAsLong();
        GetListFansGroupManagerReq.Builder builder = new GetListFansGroupManagerReq.Builder();

        builder.setFgId(fgId)
            .setUuid(uuid);
        byte[] packetData = builder.build().toByteArray();
        PacketData responseData = sendPacket(packetData, "zhibo.fansgroup.managerlist");
        if (responseData != null && responseData.getData() != null) {
            try {
                return GetListFansGroupManagerRsp.parseFrom(responseData.getData());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, " exception " + e);
            }
        }
        return null;
    }

    /**
     * memberId is written into the request's fgId field, and the current user goes into the uuid
     * list as its only element. A memberId of 0 or below returns null without sending.
     */
    @Nullable
    @Override
    public GetMemPrivSetRsp getMemberPrivSet(long memberId) {
        if (memberId <= 0) {
            Logger.logVerboseTagged(TAG, "getMemPrivSet fgId is " + memberId  + ", cancel");
            return null;
        }

        long uuid = AccountManager2.getInstance().getUuidAsLong() == 0 ?
                MyUserInfoManager.getInstance().getUid() : AccountManager2.getInstance().getUuidAsLong();
        GetMemPrivSetReq.Builder builder = new GetMemPrivSetReq.Builder();

        builder.setFgId(memberId)
            .addAllUuid(Arrays.asList(uuid));
        byte[] packetData = builder.build().toByteArray();
        PacketData responseData = sendPacket(packetData, "zhibo.fansgroup.getprivset");
        if (responseData != null && responseData.getData() != null) {
            try {
                return GetMemPrivSetRsp.parseFrom(responseData.getData());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, " exception " + e);
            }
        }
        return null;
    }

    /**
     * Fetches group members of the requested friend type for the current user. The type is
     * annotated non-null and passed straight to the builder; fgId must be positive.
     */
    @Nullable
    @Override
    public GetFriendGroupMemRsp getFriendGroupMem(long fgId, @NonNull GetFriendType getFriendType) {
        if (fgId <= 0) {
            Logger.logVerboseTagged(TAG, "getFriendGroupMem fgId is " + fgId  + ", cancel");
            return null;
        }

        long uuid = AccountManager2.getInstance().getUuidAsLong() == 0 ?
                MyUserInfoManager.getInstance().getUid() : AccountManager2.getInstance().getUuidAsLong();
        GetFriendGroupMemReq.Builder builder = new GetFriendGroupMemReq.Builder();

        builder.setFgId(fgId)
                .setUuid(uuid)
                .setGetFriendType(getFriendType);
        byte[] packetData = builder.build().toByteArray();
        PacketData responseData = sendPacket(packetData, "zhibo.fansgroup.friendmemlist");

        if (responseData != null && responseData.getData() != null) {
            try {
                return GetFriendGroupMemRsp.parseFrom(responseData.getData());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, " exception " + e);
            }
        }

        return null;
    }

    /**
     * Only a negative fgId is rejected here, so 0 is sent. A parse error returns null straight
     * from the catch, the same result as the missing-reply path.
     */
    @Override
    public GetTopGroupMemRsp getTopMember(long fgId) {
        if (fgId < 0) {
            Logger.logVerboseTagged(TAG, "getTopGroupMem fgId is " + fgId  + ", cancel");
            return null;
        }

        long uuid = AccountManager2.getInstance().getUuidAsLong() == 0 ?
                MyUserInfoManager.getInstance().getUid() : AccountManager2.getInstance().getUuidAsLong();
        GetTopGroupMemReq getTopGroupMemReq = new GetTopGroupMemReq.Builder()
                .setFgId(fgId)
                .setUuid(uuid)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.fansgroup.gettopmem");
        data.setData(getTopGroupMemReq.toByteArray());
        PacketData pd = PacketSender.getInstance().sendSync(data, 10 * 1000);
        if (pd != null && pd.getData() != null) {
            try {
                return GetTopGroupMemRsp.parseFrom(pd.getData());
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, "getTopGroupMem error, " + e.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Sends a multi-invite for the given invitee ids from the current user. Returns the server's
     * retCode when it is 0 or 1. A null or empty list, a negative fgId, no reply, any other code
     * or a parse error all give -1. fgId 0 passes the check.
     */
    @Override
    public int getMemberCount(List<Long> invites, long fgId) {
        if (invites == null || invites.size() == 0 || fgId < 0) {
            Logger.logVerboseTagged(TAG, "mulInviteJoinFansGroup fgId is " + fgId
                    + " invites is " + invites + ", cancel");
            return -1;
        }
        long uuid = AccountManager2.getInstance().getUuidAsLong() == 0 ?
                MyUserInfoManager.getInstance().getUid() : AccountManager2.getInstance().getUuidAsLong();
        MulInviteJoinFansGroupReq getMulInviteJoinFansGroupReq = new MulInviteJoinFansGroupReq.Builder()
                .setInviter(uuid)
                .setFgId(fgId)
                .addAllInvitee(invites)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.fansgroup.mulinvitejoin");
        data.setData(getMulInviteJoinFansGroupReq.toByteArray());
        PacketData pd = PacketSender.getInstance().sendSync(data, 10 * 1000);
        if (pd != null && pd.getData() != null) {
            try {
                MulInviteJoinFansGroupRsp mulInviteJoinFansGroupRsp = MulInviteJoinFansGroupRsp.parseFrom(pd.getData());
                // Codes 0 and 1 are both passed back to the caller. Example: a reply code of 2
                // goes to the else branch, is logged as an error, and ends in -1.
                if (mulInviteJoinFansGroupRsp != null && (mulInviteJoinFansGroupRsp.getRetCode() == 0 || mulInviteJoinFansGroupRsp.getRetCode() == 1)) {
                    return mulInviteJoinFansGroupRsp.getRetCode();
                } else {
                    if (mulInviteJoinFansGroupRsp != null) {
                        Logger.logError(TAG + "mulInviteJoinFansGroup errorcode,"
                                + mulInviteJoinFansGroupRsp.getRetCode());
                    }else{
                        Logger.logError(TAG + "mulInviteJoinFansGroup response is null");
                    }
                }
            } catch (Exception e) {
                Logger.logError(TAG + "mulInviteJoinFansGroup error," + e.getMessage());
            }
        }
        return -1;
    }
}

/*
 * Declares the server calls for a fans group, keyed by user and group ids. Every method except
 * three returns the matching GroupManager response message as it stands. hasFansGroup and
 * isFansGroupAdmin return a boolean, and getMemberCount returns an int. Only getFriendGroupMem and
 * getMemberPrivSet are marked as able to return null, so callers of those two must null-check the
 * result before reading fields.
 */
package com.mi.live.data.repository.datasource;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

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
import com.evteria.live.proto.GroupManager.ApplyJoinFansGroupRsp;
import com.evteria.live.proto.GroupManager.BatchNoiseFGMemRsp;
import com.evteria.live.proto.GroupManager.CreateFansGroupRsp;
import com.evteria.live.proto.GroupManager.FansGroupPrivSetRsp;
import com.evteria.live.proto.GroupManager.GetFansGroupInfoRsp;
import com.evteria.live.proto.GroupManager.GetFansGroupMemRsp;
import com.evteria.live.proto.GroupManager.GetFriendGroupMemRsp;
import com.evteria.live.proto.GroupManager.GetListFansGroupManagerRsp;
import com.evteria.live.proto.GroupManager.GetListFansGroupMemRsp;
import com.evteria.live.proto.GroupManager.GetMemGroupListRsp;
import com.evteria.live.proto.GroupManager.GetMemPrivSetRsp;
import com.evteria.live.proto.GroupManager.GetNoiseFgMemListRsp;
import com.evteria.live.proto.GroupManager.GetTopGroupMemRsp;
import com.evteria.live.proto.GroupManager.RemoveFansGroupMemRsp;
import com.evteria.live.proto.GroupManager.UpdateFansGroupInfoRsp;
import com.evteria.live.proto.GroupManager.UpdateFansGroupMemRsp;

import java.util.List;

public interface FansGroupDataSource {
    /**
     * Nullable result: a caller must handle null here as well as a response with a failure code.
     * getFriendType must not be null.
     */
    @Nullable
    GetFriendGroupMemRsp getFriendGroupMem(long uid, @NonNull GetFriendType getFriendType);

    /**
     * Answers with a plain boolean, so a failed request can't be told apart from a user who has no
     * fans group.
     */
    boolean hasFansGroup(long uid);

    /**
     * Sends a join request for one group. memType, intention and displayMsg are passed through to
     * the request as given.
     */
    ApplyJoinFansGroupRsp applyJoinFansGroup(long uid, long groupId, FansGroupMemType memType, JoinFGItentionType intention, String displayMsg);

    /**
     * baseInfo may be null. The create call is then made without base info.
     */
    CreateFansGroupRsp createFansGroup(long uid, @Nullable FansGroupBaseInfo baseInfo);

    GetFansGroupInfoRsp getFansGroupInfo(long uid, long groupId);

    /**
     * Takes a full FansGroupInfo message for the group, not single changed fields.
     */
    UpdateFansGroupInfoRsp updateFansGroupInfo(long uuid, long groupId, FansGroupInfo fansGroupInfo);

    GetFansGroupMemRsp getFansGroupMember(long uid, long groupId, long memUid);

    /**
     * Updates several members in one call, one FansGroupMemInfo per member.
     */
    UpdateFansGroupMemRsp updateFansGroupMember(long uuid, long groupId, List<FansGroupMemInfo> fansGroupMemInfos);

    /**
     * opera says which operation applies to every id in forbidIds.
     */
    BatchNoiseFGMemRsp batchSetNoise(long uuid, long groupId, OperaType opera, List<ForbidNoiseInfo> forbidIds);

    /**
     * Paged call: seq is where the page starts and num is how many members to return.
     */
    GetListFansGroupMemRsp getFansGroupMemberList(long groupId, long uuid, long seq, int num);

    /**
     * Removes members in one batch. Unlike most calls here, it takes no acting user id.
     */
    RemoveFansGroupMemRsp removeFansGroupMember(long groupId, List<GroupMemInfo> memInfos);

    GetMemGroupListRsp getMemberGroupList(long uid, long memUid);

    FansGroupPrivSetRsp setFansGroupPrivSets(long groupId, FansGroupPrivSets fansGroupPrivSets);

    /**
     * Nullable result: a caller must check for null before reading the privilege settings.
     */
    @Nullable
    GetMemPrivSetRsp getMemberPrivSet(long groupId);

    GetTopGroupMemRsp getTopMember(long groupId);

    /**
     * Returns a count for the given uids within groupId as an int, not a response message.
     */
    int getMemberCount(List<Long> uids, long groupId);

    boolean isFansGroupAdmin(long uuid);

    GetListFansGroupManagerRsp getManagerList(long groupId);

    /**
     * Paged like getFansGroupMemberList, with seq and num. isNoise picks which of the two member
     * lists is returned.
     */
    GetNoiseFgMemListRsp getNoiseMemberList(long inviterId, boolean isNoise, long seq, int num);
}

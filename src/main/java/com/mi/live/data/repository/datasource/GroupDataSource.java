/*
 * Declares the server calls for groups built on the VFans messages: detail, join, create, quit,
 * paged lists, ranks, medals, jobs and feeds. Most methods return the raw response message.
 * getBuyVipPermit returns a UserValueModel, and getRecentJob returns a list of RecentJobModel.
 * reportGroupJob reduces the reply to a boolean, and getGroupFeedList returns a Feeds message.
 */
package com.mi.live.data.repository.datasource;

import com.mi.live.data.repository.model.MemberRankType;
import com.mi.live.data.repository.model.RecentJobModel;
import com.mi.live.data.repository.model.UserValueModel;
import com.evteria.live.proto.Feeds.GetGroupFeedListResponse;
import com.evteria.live.proto.VFans.ApplyJoinGroupRsp;
import com.evteria.live.proto.VFans.CreateGroupRsp;
import com.evteria.live.proto.VFans.FinishGroupJobRsp;
import com.evteria.live.proto.VFans.GetGroupListRsp;
import com.evteria.live.proto.VFans.GetGroupMedalRsp;
import com.evteria.live.proto.VFans.GroupDetailRsp;
import com.evteria.live.proto.VFans.GroupJobListRsp;
import com.evteria.live.proto.VFans.GroupRankListRsp;
import com.evteria.live.proto.VFans.MemberListRsp;
import com.evteria.live.proto.VFans.QuitGroupRsp;
import com.evteria.live.proto.VFans.SetGroupMedalRsp;
import com.evteria.live.proto.VFans.UpdateGroupMemInfo;
import com.evteria.live.proto.VFans.UpdateGroupMemRsp;
import com.evteria.live.proto.VFansComm.RankDateType;

import java.util.List;

public interface GroupDataSource {
    GroupDetailRsp getGroupDetail(long uid, long groupId);

    /**
     * srcServiceName is sent with the request alongside displayMsg, which is the text shown with
     * the application.
     */
    ApplyJoinGroupRsp applyJoinGroup(long uid, long groupId, String displayMsg, String srcServiceName);

    CreateGroupRsp createGroup(long uid, String groupName);

    QuitGroupRsp quitGroup(long uid, long groupId);

    /**
     * pageOffset and pageSize select one page of the user's groups.
     */
    GetGroupListRsp getGroupList(long uid, int pageOffset, int pageSize);

    /**
     * Returns an app model rather than a proto response, so callers don't read response codes for
     * this call.
     */
    UserValueModel getBuyVipPermit(long groupId, long uid);

    List<RecentJobModel> getRecentJob(long groupId, long uid);

    /**
     * Reports that the user did a job of the group (its type and how it was viewed); true when the
     * server took it.
     */
    boolean reportGroupJob(long uid, long groupId, int jobType, int viewType);

    /**
     * Paged with pageOffset and pageSize. rankType and sortType choose how members are ordered.
     */
    MemberListRsp getMemberList(long uid, long groupId, int pageOffset, int pageSize, MemberRankType rankType, RankDateType sortType);

    UpdateGroupMemRsp updateGroupMem(long uid, long groupId, UpdateGroupMemInfo memInfo);

    /**
     * Rank list paged the same way as getGroupList; rankType picks the date range.
     */
    GroupRankListRsp getGroupRankList(long uid, RankDateType rankType, int pageOffset, int pageSize);

    SetGroupMedalRsp setGroupMedal(long uid, long groupId, int medalId, String medalName);

    GetGroupMedalRsp getGroupMedal(long uid, long groupId);

    /**
     * lastTime bounds which feed items come back, so repeated calls can page through the group
     * feed.
     */
    GetGroupFeedListResponse getGroupFeedList(long uid, long groupId, long lastTime);

    /**
     * Reports a job's status together with its description and id.
     */
    FinishGroupJobRsp finishGroupJob(long uid, long groupId, int status, String jobDesc, int jobId);

    GroupJobListRsp getGroupJobList(long uid, long groupId);

}

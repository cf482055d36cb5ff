/*
 * Wraps a group data source for fan-group operations and turns its protobuf responses into
 * booleans, models or null for callers. Most methods make one data-source call and treat a null
 * response or a non-zero errCode as failure, which they usually log with the code and message.
 * getGroupDetail also writes the caller's level data into a local store before returning.
 * getGroupJobList flattens several job lists into one list that carries section headers.
 * joinYiYuanGroup does not use the data source; it builds and sends its own packet.
 */
package com.mi.live.data.repository;

import com.common.log.Logger;
import com.common.utils.GlobalData;
import com.mi.live.data.R;
import com.mi.live.data.repository.datasource.GroupDataSource;
import com.mi.live.data.repository.datasource.GroupManagerLocalStore;
import com.mi.live.data.repository.datasource.VFansCloudDataStore;
import com.mi.live.data.repository.model.GagRequest;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.mi.live.data.repository.model.GroupInfoResult;
import com.mi.live.data.repository.model.GroupJobInfoModel;
import com.mi.live.data.repository.model.GroupJobWithViewsModel;
import com.mi.live.data.repository.model.LimitedGroupJobModel;
import com.mi.live.data.repository.model.MemberListModel;
import com.mi.live.data.repository.model.MemberRankType;
import com.mi.live.data.repository.model.RecentJobModel;
import com.mi.live.data.repository.model.UserValueModel;
import com.mi.live.data.sixingroup.model.ErrorResult;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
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
import com.evteria.live.proto.VFans.UpdateGroupMemType;
import com.evteria.live.proto.VFans.YiYuanJoinGroupReq;
import com.evteria.live.proto.VFans.YiYuanJoinGroupRsp;
import com.evteria.live.proto.VFansComm.GroupJobInfo;
import com.evteria.live.proto.VFansComm.GroupJobType;
import com.evteria.live.proto.VFansComm.GroupMemType;
import com.evteria.live.proto.VFansComm.RankDateType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VFansRepository {
    /**
     * The backend used by every method except joinYiYuanGroup. The constructor sets it to a cloud
     * store, and it is package-private, so code in the same package can replace it.
     */
    GroupDataSource dataSource;

    public VFansRepository() {
        dataSource = new VFansCloudDataStore();
    }

    /**
     * Returns true only when a response arrives with errCode 0. A null response or a server error
     * is logged and gives false, so callers cannot tell the two apart.
     */
    public boolean createGroup(long zuid, String groupName) {
        CreateGroupRsp rsp = dataSource.createGroup(zuid, groupName);
        if (rsp == null || rsp.getErrCode()!=0) {
            Logger.logErrorTagged("VFansRespository", "createGroup error msg = "
                    + (rsp != null ? rsp.getErrCode()+ " "+rsp.getErrMsg() : " rsp is null"));
            return false;
        }
        return true;
    }

    public GroupInfoResult getGroupList(long zuid, int start, int num) {
        GetGroupListRsp rsp = dataSource.getGroupList(zuid, start, num);
        if (rsp != null && rsp.getErrCode() == 0) {
            // createRights is passed as null when the optional field is absent, so callers can
            // tell "not sent" from a default value. To fetch the next page, pass nextStart back as
            // start while hasMore is true.
            return new GroupInfoResult(rsp.hasCreateRights() ? rsp.getCreateRights() : null,
                    rsp.getMyGroup(),
                    rsp.getGroupListList(),
                    rsp.getNextStart(),
                    rsp.getHasMore());
        } else {
            Logger.logErrorTagged("VFansRespository", "getGroupList error msg = "
                    + (rsp != null ? rsp.getErrCode()+ " "+rsp.getErrMsg() : " rsp is null"));
            return null;
        }
    }

    /**
     * On success, the group name, pet level, medal value and charm level are saved into the local
     * store under zuid before the model is built. On failure nothing is stored and null is
     * returned.
     */
    public GroupDetailModel getGroupDetail(long zuid, long groupId) {
        GroupDetailRsp rsp = dataSource.getGroupDetail(zuid, groupId);
        if (rsp != null && rsp.getErrCode() == 0) {
            Logger.logDebugTagged("VFansRespository", "getGroupDetail rsp = " + rsp.toString());
            //update local 等级
            if (zuid == groupId) {
                GroupManagerLocalStore groupManagerLocalStore = new GroupManagerLocalStore();
                groupManagerLocalStore.upsertFansGroup(zuid, rsp.getGroupName(), rsp.getMyPetLevel(), rsp.getMedalValue(), rsp.getCharmLevel());
            } else {
                GroupManagerLocalStore groupManagerLocalStore = new GroupManagerLocalStore();
                groupManagerLocalStore.upsertFansGroup(zuid, rsp.getGroupName(), rsp.getMyPetLevel(), rsp.getMedalValue(), rsp.getCharmLevel());
            }
            return new GroupDetailModel(rsp);
        }
        Logger.logErrorTagged("VFansRespository", "getGroupDetail error msg = "
                + (rsp != null ? rsp.getErrCode()+ " "+rsp.getErrMsg() : " rsp is null "));
        return null;
    }

    /**
     * Returns the raw response with no errCode check. It may be null, and callers must check its
     * errCode themselves.
     */
    public ApplyJoinGroupRsp applyJoinGroup(long zuid, long groupId, String msg, String groupIdSs) {
        ApplyJoinGroupRsp rsp = dataSource.applyJoinGroup(zuid, groupId, msg, groupIdSs);

        return rsp;
    }

    /**
     * Both rank arguments, the int rankType and the RankDateType, go to the data source unchanged.
     * Only a successful response is wrapped in a MemberListModel.
     */
    public MemberListModel getMemberList(long zuid, long groupId, int rankType, int start, MemberRankType memberRankType, RankDateType rankType1) {
        MemberListRsp rsp = dataSource.getMemberList(zuid, groupId, rankType, start, memberRankType, rankType1);
        if (rsp != null && rsp.getErrCode() == 0) {
            return new MemberListModel(rsp);
        }
        Logger.logErrorTagged("VFansRespository", "getMemberList error msg = "
                + (rsp != null ? rsp.getErrCode()+ " "+rsp.getErrMsg() : " rsp is null "));
        return null;
    }

    /**
     * Calls the data-source overload that takes both start and num, rather than the one used by
     * getMemberList. It hands back the raw response only when errCode is 0.
     */
    public MemberListRsp getMemberListRsp(long zuid, long groupId, int start, int num, MemberRankType memberRankType, RankDateType rankType1) {
        MemberListRsp rsp = dataSource.getMemberList(zuid, groupId, start, num, memberRankType, rankType1);
        if (rsp != null && rsp.getErrCode() == 0) {
            return rsp;
        }
        Logger.logErrorTagged("VFansRespository", "getMemberListRsp error msg = "
                + (rsp != null ? rsp.getErrCode()+ " "+rsp.getErrMsg() : " rsp is null "));

        return null;
    }

    public GroupRankListRsp getGroupRankList(long zuid, RankDateType rankType, int start, int num) {
        GroupRankListRsp rsp = dataSource.getGroupRankList(zuid, rankType, start, num);
        if (rsp != null && rsp.getErrCode() == 0) {
            return rsp;
        }
        Logger.logErrorTagged("VFansRespository", "getGroupRankList error msg = "
                + (rsp != null ? rsp.getErrCode()+ " "+rsp.getErrMsg() : " rsp is null"));
        return null;
    }

    /**
     * Builds one flat list in a fixed order: regular jobs in server order, then today's special
     * jobs, then limited-time jobs. For example, 2 regular, 3 special and 1 limited job give 6
     * entries, with header titles on index 2 and index 5. A null response or an error code gives
     * null, not an empty list.
     */
    public List<GroupJobInfoModel> getGroupJobList(long zuid, long groupId) {
        GroupJobListRsp rsp = dataSource.getGroupJobList(zuid, groupId);
        if (rsp == null) {
            Logger.logErrorTagged("VFansRespository", "groupJobList rsp null");
            return null;
        }
        // The whole response is logged at warn level before errCode is checked, so failed
        // responses also appear here.
        Logger.logWarnTagged("VFansRespository", "getGroupJobList rsp = " + rsp.toString());

        if (rsp.getErrCode() == 0) {
            List<GroupJobInfoModel> jobInfoList = new ArrayList<>();
            for (GroupJobInfo jobInfo : rsp.getJobListList()) {
                // A VIEW_LIVE job is wrapped as GroupJobWithViewsModel and kept only if
                // hasViewJobs is true. Other job types are always added.
                if (jobInfo.getJobType() == GroupJobType.VIEW_LIVE) {
                    GroupJobWithViewsModel jobWithViewsModel = new GroupJobWithViewsModel(jobInfo);
                    if (jobWithViewsModel.hasViewJobs()) {
                        jobInfoList.add(jobWithViewsModel);
                    }
                } else {
                    jobInfoList.add(new GroupJobInfoModel(jobInfo));
                }
            }

            //获取今日特殊任务
            if (rsp.getNewTodaySpecialJobList() != null) {
                // Only index 0 gets the title string, so the special jobs show one header for the
                // whole section. An empty list adds neither jobs nor header.
                for (int i = 0; i < rsp.getNewTodaySpecialJobList().size(); i++) {
                    //显示今日特供头
                    if (i == 0) {
                        // Loading the title requires the application object from GlobalData to be
                        // available, because it reads string resources.
                        jobInfoList.add(new GroupJobInfoModel(rsp.getNewTodaySpecialJobList().get(i), GlobalData.app().getResources().getString(R.string.special_task_title)));
                    } else {
                        jobInfoList.add(new GroupJobInfoModel(rsp.getNewTodaySpecialJobList().get(i)));
                    }
                }
            }

            //限时特供
            if (rsp.getLimitedJobListList() != null) {
                // Uses the same first-item-header pattern as the special jobs, but these entries
                // are LimitedGroupJobModel with their own title resource.
                for (int i = 0; i < rsp.getLimitedJobListList().size(); i++) {
                    if (i == 0) {
                        jobInfoList.add(new LimitedGroupJobModel(rsp.getLimitedJobListList().get(i), GlobalData.app().getResources().getString(R.string.limit_head_title)));
                    } else {
                        jobInfoList.add(new LimitedGroupJobModel(rsp.getLimitedJobListList().get(i)));
                    }
                }
            }

            return jobInfoList;
        }
        Logger.logErrorTagged("VFansRespository", "groupJobList error msg = "
                + (rsp != null ? rsp.getErrCode()+ " "+rsp.getErrMsg() : "rsp is null"));

        return null;
    }

    public boolean quitGroup(long zuid, long groupId) {
        QuitGroupRsp rsp = dataSource.quitGroup(zuid, groupId);
        if (rsp == null || rsp.getErrCode() != 0) {
            Logger.logErrorTagged("VFansRespository", "quitGroup error msg = "
                    + (rsp != null ? rsp.getErrCode()+ " "+rsp.getErrMsg() : "rsp is  null"));
            return false;
        }

        return true;
    }

    /**
     * Converts the int member type and update type of the GagRequest through fromValue into the
     * proto enums. There are three outcomes: success gives code 0 with an empty message, a server
     * error gives its code and message, and a null response gives null.
     */
    public ErrorResult updateGroupMem(long zuid, long groupId, GagRequest gagRequest) {
        UpdateGroupMemInfo updateMemInfo = new UpdateGroupMemInfo.Builder()
                .setUuid(gagRequest.getUuid())
                .setMemType(GroupMemType.fromValue(gagRequest.getMemType()))
                .setUpdateType(UpdateGroupMemType.fromValue(gagRequest.getUpdateType()))
                .setForbidNoise(gagRequest.isForbidNoise())
                .setAddBlack(gagRequest.isAddBlack())
                .build();
        UpdateGroupMemRsp rsp = dataSource.updateGroupMem(zuid, groupId, updateMemInfo);
        if (rsp != null && rsp.getErrCode() == 0) {
            return new ErrorResult(rsp.getErrCode(), "");
        }
        Logger.logErrorTagged("VFansRespository", "updateGroupMem error msg = "
                + (rsp != null ? rsp.getErrCode()+ " "+rsp.getErrMsg() : "rsp is null"));
        return rsp != null ? new ErrorResult(rsp.getErrCode(), rsp.getErrMsg()) : null;
    }

    /**
     * Returns true only for errCode 0. A null response is logged separately; any other response is
     * first logged in full at warn level and, if it failed, logged again with its code and
     * message.
     */
    public boolean finishJob(long zuid, long groupId, int type, String id, int userGroupPetLevel) {
        FinishGroupJobRsp rsp = dataSource.finishGroupJob(zuid, groupId, type, id, userGroupPetLevel);
        if (rsp == null) {
            Logger.logErrorTagged("VFansRespository", "finishJob rsp null");
            return false;
        }
        Logger.logWarnTagged("VFansRespository", "finish Job rsp = " + rsp.toString());
        if (rsp.getErrCode() == 0) {
            return true;
        }
        Logger.logErrorTagged("VFansRespository", "finishJob error msg = " + rsp.getErrCode() +" "+rsp.getErrMsg());
        return false;
    }

    /**
     * Pure pass-through with no error handling. The result may be null or carry a non-zero error
     * code.
     */
    public GetGroupFeedListResponse getGroupFeedList(long zuid, long groupId, long lastId) {
        return dataSource.getGroupFeedList(zuid, groupId, lastId);
    }

    /**
     * The response is logged at warn level even when it is null. Only errCode 0 returns the medal
     * list; everything else returns null without an error log.
     */
    public List<String> getGroupMedal(long zuid, long groupId) {
        GetGroupMedalRsp medalRsp = dataSource.getGroupMedal(zuid,groupId);
        Logger.logWarnTagged("VFansRespository", "getGroupMedal rsp = "+medalRsp);
        if (medalRsp == null || medalRsp.getErrCode() != 0) {
            return null;
        } else {
            return medalRsp.getMedalListList();
        }

    }

    /**
     * Unlike most methods here, this takes no zuid. It forwards groupId, index, number and ssid in
     * that order and gives false for a null response or any error code.
     */
    public boolean setGroupMedal(long groupId, long index,int number,String ssid) {
        SetGroupMedalRsp medalRsp = dataSource.setGroupMedal(groupId,index,number,ssid);
        if (medalRsp == null || medalRsp.getErrCode() != 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Serializes the request, sends it synchronously through PacketSender and parses the reply
     * packet. It returns null when no packet comes back or parsing throws IOException, which is
     * only printed. errCode is not checked, so callers must check it.
     */
    public YiYuanJoinGroupRsp joinYiYuanGroup(long zuid, long memId) {
        YiYuanJoinGroupReq req = new YiYuanJoinGroupReq.Builder().setZuid(zuid).setMemId(memId).setPlatform(2).build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.vfans.yiyuan_joingroup");
        data.setData(req.toByteArray());
        PacketData packetData = PacketSender.getInstance().sendSync(data);
        if (packetData != null) {
            try {
                YiYuanJoinGroupRsp rsp = YiYuanJoinGroupRsp.parseFrom(packetData.getData());
                return rsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public boolean setMemberRole(long groupId,long memberId,int role) {
        // Delegates to reportGroupJob with the fixed code 1, passing role through unchanged.
        return dataSource.reportGroupJob(groupId, memberId,1, role);
    }

    public boolean removeMember(long groudPid,long memberId) {
        // Uses the same reportGroupJob call as setMemberRole, but with code 3 and -1 in the role
        // position.
        return dataSource.reportGroupJob(groudPid, memberId,3,-1);
    }

    public List<RecentJobModel> getRecentJobs(long groupPid, long memberId) {
        // Pass-through with no null or error handling.
        return dataSource.getRecentJob(groupPid,memberId);
    }

    public UserValueModel getGroupSummary(long groupPid, long memberId) {
        // Delegates to the data source's getBuyVipPermit with the same two ids.
        return dataSource.getBuyVipPermit(groupPid,memberId);
    }
}

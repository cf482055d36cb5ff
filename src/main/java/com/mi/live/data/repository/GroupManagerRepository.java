/*
 * Sends fans-group requests to a remote data source and mirrors the results into a local store.
 * Most methods act for the current user, whose id is read at each call from MyUserInfoManager or
 * AccountManager2 and is not kept in a field. A reply counts as success only when it is non-null
 * and its retCode is 0. After a success, the method either saves the outcome locally or converts
 * protocol member records into FansGroupMember models. Boolean results only tell whether the
 * server accepted the request. On failure the list fetches return empty lists, except
 * fetchTopMembers, which returns null.
 */
package com.mi.live.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.R;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.datasource.FansGroupRemoteDataSource;
import com.mi.live.data.repository.datasource.GroupManagerLocalStore;
import com.mi.live.data.repository.datasource.SixinGroupLocalDataSource;
import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.dao.GroupMessageSetting;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.proto.GroupCommon.FansGroupBaseInfo;
import com.evteria.live.proto.GroupCommon.FansGroupInfo;
import com.evteria.live.proto.GroupCommon.FansGroupMemInfo;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.proto.GroupCommon.FansGroupPrivSet;
import com.evteria.live.proto.GroupCommon.FansGroupPrivSets;
import com.evteria.live.proto.GroupCommon.ForbidNoiseInfo;
import com.evteria.live.proto.GroupCommon.GetFriendType;
import com.evteria.live.proto.GroupCommon.GroupMemInfo;
import com.evteria.live.proto.GroupCommon.JoinFGItentionType;
import com.evteria.live.proto.GroupCommon.MemGroupInfo;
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

import java.util.ArrayList;
import java.util.List;

public class GroupManagerRepository {

    /**
     * Tag passed to every tagged log call in this class; deleteGroupMembers prefixes it to its
     * error message instead.
     */
    private static final String TAG = "a";

    /**
     * Every server request in this class goes through this one source.
     */
    FansGroupRemoteDataSource remoteStore = new FansGroupRemoteDataSource();

    /**
     * Declared as the SixinGroupLocalDataSource interface but created as GroupManagerLocalStore;
     * getLocalStore hands out this same instance.
     */
    SixinGroupLocalDataSource localStore = new GroupManagerLocalStore();

    /**
     * A single static builder shared by all instances and all createFansGroup2 calls; it is passed
     * to SixinGroup's conversion instead of a new builder being made per call.
     */
    private static final FansGroupBaseInfo.Builder baseInfoBuilder = new FansGroupBaseInfo.Builder();

    /**
     * Returns true only when the reply has retCode 0 and carries an fgId; in every other case
     * nothing is written locally and false is returned.
     */
    public boolean createFansGroup2(SixinGroup group) {
        CreateFansGroupRsp rsp = remoteStore.createFansGroup(group.getOwnerId(), group.covertToFansGroupBaseInfo(baseInfoBuilder));
        boolean createSuccess = false;
        if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0) {
            Logger.logVerboseTagged(TAG, "GroupManagerRepository#createFansGroup() network success");
            // A retCode of 0 with no fgId still counts as failure, so a group is never saved
            // locally without a server id.
            if (rsp.hasFgId()) {
                createSuccess = true;
                // The new id is written into the caller's object, so the caller sees it after the
                // method returns and the local save below uses it.
                group.setGroupId(rsp.getFgId());
            } else {
                Logger.logVerboseTagged(TAG, "GroupManagerRepository#createFansGroup() network failed without fgId");
            }
        }

        if (createSuccess) {
            // A new group starts with the creator as owner, one member, and both message sequence
            // counters at 0, so it has no unread messages.
            group.setMyRole(FansGroupMemType.ONWER.getValue());
            group.setMemberCount(1);
            group.setLastMessageSeq(0l);
            group.setReadMessageSeq(0l);
            group.setCreateTime(System.currentTimeMillis());
            localStore.saveGroup(group);

            // A default message setting keyed by the new fgId is stored alongside the group, so a
            // later getOrCreateMessageSetting finds it and has nothing to insert.
            localStore.saveMessageSetting(GroupMessageSetting.getDefaultSetting(rsp.getFgId()));

        } else {
            Logger.logVerboseTagged(TAG, "GroupManagerRepository#createFansGroup() network failed");
        }
        return createSuccess;
    }

    /**
     * 本地数据源增删改查
     */
    public SixinGroup getGroup(long fgid) {
        return localStore.getSixinGroup(fgid);
    }

    public void saveGroup(SixinGroup sixinGroup) {
        localStore.saveGroup(sixinGroup);
    }

    public List<SixinGroup> getGroupList(long uuid) {
        return localStore.getGroupList(uuid);
    }

    /**
     * Never returns null. If the request fails or the reply is empty, the result is a freshly
     * constructed SixinGroup with nothing absorbed, so callers cannot detect failure by null. Only
     * the first FansGroupInfo in the reply is used, and nothing is saved locally.
     */
    public SixinGroup fetchFansGroup(long fanGroupId) {
        SixinGroup fansGroup = new SixinGroup();
        long mUuid = MyUserInfoManager.getInstance().getUid();
        GetFansGroupInfoRsp rsp = remoteStore.getFansGroupInfo(mUuid, fanGroupId);
        if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0) {
            if (rsp.getFgInfoList().size() >= 1) {
                FansGroupInfo info = rsp.getFgInfoList().get(0);
                if (info != null) {
                    fansGroup.absorbFromFansGroupInfo(info);
                }
            }
        }
        return fansGroup;
    }

    /**
     * 获取粉丝团成员类型 (群主，管理员，普通成员, 马甲)
     */
    public FansGroupMemType fetchMemberType(long fgid) {
        // NOONE is returned on a failed request, on an empty reply, and when the first entry's
        // fgId differs from the one asked for.
        FansGroupMemType result = FansGroupMemType.NOONE;
        long uuid = MyUserInfoManager.getInstance().getUid();
        GetMemGroupListRsp rsp = remoteStore.getMemberGroupList(uuid, fgid);
        if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0) {
            if (rsp.getMemGroupInfoList().size() > 0) {
                MemGroupInfo groupInfo = rsp.getMemGroupInfoList().get(0);
                if (groupInfo != null && groupInfo.getFgId() == fgid) {
                    result = groupInfo.getMemType();
                    // The stored group's role is rewritten only when it is missing or differs from
                    // the server value, so no save happens when the two already match. No local
                    // group is created if none is stored.
                    SixinGroup sixinGroup = localStore.getSixinGroup(fgid);
                    if (sixinGroup != null) {
                        if (sixinGroup.getMyRole() != null) {
                            if (sixinGroup.getMyRole() != result.getValue()) {
                                sixinGroup.setMyRole(result.getValue());
                                localStore.saveGroup(sixinGroup);
                            }
                        } else {
                            sixinGroup.setMyRole(result.getValue());
                            localStore.saveGroup(sixinGroup);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 申请加入粉丝团
     *
     * @param itention 输入的申请信息
     */
    public boolean applyJoinFansGroup(long groupId,
                                      @Nullable FansGroupMemType memtype,
                                      @Nullable JoinFGItentionType jointype,
                                      @Nullable String itention) {
        long mUuid = MyUserInfoManager.getInstance().getUid();
        // The nullable arguments go to the remote call unchanged, and the result only reports
        // acceptance; nothing is stored locally.
        ApplyJoinFansGroupRsp rsp = remoteStore.applyJoinFansGroup(mUuid, groupId, memtype, jointype, itention);
        if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 更改粉丝团信息
     */
    public boolean updateFansGroupInfo(long groupId, FansGroupInfo info) {
        long mUuid = MyUserInfoManager.getInstance().getUid();
        boolean isSuccess = false;

        UpdateFansGroupInfoRsp rsp = remoteStore.updateFansGroupInfo(mUuid, groupId, info);
        if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0) {
            isSuccess = true;
            // The same info object that was sent is saved only after the server accepts it, so a
            // failed update leaves local data unchanged.
            localStore.saveFansGroupInfo(info);
        }
        return isSuccess;
    }

    /**
     * 更改粉丝团设置(是否免打扰)
     */
    public boolean updateMsgNotifySet(long fgid, boolean isNeedNotify) {
        long mUuid = MyUserInfoManager.getInstance().getUid();
        boolean isNotifySwitchOn = false;

        FansGroupPrivSets.Builder privSetsBuilder = new FansGroupPrivSets.Builder();
        FansGroupPrivSet.Builder privSetBuilder = new FansGroupPrivSet.Builder();

        // The request holds a single setting, and that setting belongs to the current user.
        privSetBuilder.setUuid(mUuid).setMsgNotifySet(isNeedNotify);

        privSetsBuilder.setFgid(fgid).setSet(privSetBuilder.build());

        FansGroupPrivSetRsp rsp = remoteStore.setFansGroupPrivSets(mUuid, privSetsBuilder.build());
        if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0) {
            // True means the server accepted the request, whatever isNeedNotify was. A second
            // build of the same builder stores the same contents locally.
            isNotifySwitchOn = true;
            localStore.saveFansGroupPrivSets(privSetsBuilder.build());
        }
        return isNotifySwitchOn;
    }

    /**
     * 拉取所有成员
     */
    @NonNull
    public List<FansGroupMember> fetchFansGroupMembers(long fgid, long offset, int count) {
        List<FansGroupMemInfo> list = new ArrayList<>();

        long mUuid = MyUserInfoManager.getInstance().getUid();

        // offset and count are passed through unchanged for paging. Any failure leaves the list
        // empty, so the result is never null.
        GetListFansGroupMemRsp rsp = remoteStore.getFansGroupMemberList(fgid, mUuid, offset, count);

        if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0) {
            if (rsp.getFgMemInfoList().size() > 0) {
                if (rsp.getFgMemInfoList() != null) {
                    list.addAll(rsp.getFgMemInfoList());
                }
            }
        }

        // toModels skips null records, so the result can be shorter than the reply.
        return toModels(list);
    }

    /**
     * 拉取置顶成员
     */
    public List<FansGroupMember> fetchTopMembers(long fgid) {
        List<FansGroupMemInfo> topGroupMemInfoList = new ArrayList<>();
        GetTopGroupMemRsp topGroupMemRsp = remoteStore.getTopMember(fgid);
        // Unlike the other fetches, hasRetCode is not tested here, and both a failed reply and a
        // null member list lead to null rather than an empty list.
        if (topGroupMemRsp != null && topGroupMemRsp.getRetCode() == 0) {
            if (topGroupMemRsp.getFgMemInfosList() != null) {
                topGroupMemInfoList.addAll(topGroupMemRsp.getFgMemInfosList());
                return toModels(topGroupMemInfoList);
            }
        } else if (topGroupMemRsp != null) {
            Logger.logErrorTagged(TAG, "loadTopFansGroupMemberList error ,code:" + topGroupMemRsp.getRetCode());
        } else {
            Logger.logErrorTagged(TAG, "loadTopFansGroupMemberList rsp is null");
        }
        return null;
    }

    /**
     * 删除粉丝团成员
     */
    public boolean deleteGroupMembers(List<FansGroupMember> deleteUuidList, long fgid) {
        long mUuid = MyUserInfoManager.getInstance().getUid();
        // A null or empty input returns false without any request being sent.
        if (deleteUuidList == null || deleteUuidList.isEmpty()) {
            return false;
        }
        List<GroupMemInfo> deleteMemberList = new ArrayList<>();
        // One builder is reused for every member. Both of its fields are set on each pass, so no
        // value carries over from one member to the next. Null members are skipped; if every
        // member is null, an empty list is still sent.
        GroupMemInfo.Builder builder = new GroupMemInfo.Builder();
        for (FansGroupMember member : deleteUuidList) {
            if (member != null) {
                builder.setFgid(fgid).setUuid(member.getUuid());
                deleteMemberList.add(builder.build());
            }
        }
        RemoveFansGroupMemRsp rsp = remoteStore.removeFansGroupMember(mUuid, deleteMemberList);
        if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0) {
            return true;
        } else if (rsp != null) {
            // Only a non-null reply is logged with its code; a null reply returns false silently.
            Logger.logError(TAG + " deleteGroupMembers " + rsp.getRetCode());
        }
        return false;
    }

    /**
     * 添加粉丝团管理员
     */
    public boolean addManagers(List<FansGroupMember> managerList, long fgid) {
        long mUuid = MyUserInfoManager.getInstance().getUid();
        // A null or empty list returns false without any request being sent.
        if (managerList != null && !managerList.isEmpty()) {
            // buildMemInfos turns each non-null member into a MANAGER entry stamped with the
            // current time.
            UpdateFansGroupMemRsp rsp = remoteStore.updateFansGroupMember(mUuid, fgid, buildMemInfos(managerList, FansGroupMemType.MANAGER));
            if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0) {
                return true;
            } else if (rsp != null && rsp.getFailInfoList() != null) {
                for (GroupMemInfo info : rsp.getFailInfoList()) {
                    if (info != null) {
                        if (info.getStatus() == 22512) {
                            Logger.logVerbose(ServiceLocator.getApplication().getString(R.string.add_manager_handle_someone_error));
                        } else if (info.getStatus() == 22513) {
                            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.add_manager_limit_error));
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 添加马甲
     */
    public boolean addMassMembers(List<FansGroupMember> massList, long fgid) {
        long mUuid = MyUserInfoManager.getInstance().getUid();
        if (massList != null && !massList.isEmpty()) {
            // Works the same way as addManagers but uses the MASS type, and failure details are
            // not inspected.
            UpdateFansGroupMemRsp rsp = remoteStore.updateFansGroupMember(mUuid, fgid, buildMemInfos(massList, FansGroupMemType.MASS));
            if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * 对成员(列表)设置禁言
     */
    public boolean setNoiseMembers(List<FansGroupMember> setList, long fgid) {
        long mUuid = MyUserInfoManager.getInstance().getUid();
        if (setList != null && !setList.isEmpty()) {

            //24小时(毫秒)
            long expireTs = 1000 * 60 * 60 * 24l;

            // expireTs is 1000 × 60 × 60 × 24 = 86,400,000 ms. buildNoiseInfos gives every member
            // this same value, and it is sent with OperaType.SET.
            BatchNoiseFGMemRsp rsp = remoteStore.batchSetNoise(mUuid, fgid, OperaType.SET, buildNoiseInfos(setList, expireTs));
            if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 对成员(列表)取消禁言
     */
    public boolean cancelNoiseMembers(List<FansGroupMember> setList, long fgid) {
        long mUuid = MyUserInfoManager.getInstance().getUid();
        if (setList != null && !setList.isEmpty()) {

            //24小时(毫秒)
            long expireTs = 1000 * 60 * 60 * 24l;

            // Sends the same 86,400,000 ms value as setNoiseMembers; OperaType.CANCEL is the only
            // difference in the request.
            BatchNoiseFGMemRsp rsp = remoteStore.batchSetNoise(mUuid, fgid, OperaType.CANCEL, buildNoiseInfos(setList, expireTs));
            if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one ForbidNoiseInfo per non-null member, setting uuid and expiry on every pass. For
     * example, the input [a, null, b] gives two entries, for a and b, in that order.
     */
    private List<ForbidNoiseInfo> buildNoiseInfos(List<FansGroupMember> setList, long expireTs) {
        List<ForbidNoiseInfo> noiseInfoList = new ArrayList<>();
        ForbidNoiseInfo.Builder builder = new ForbidNoiseInfo.Builder();
        for (FansGroupMember member : setList) {
            if (member != null) {
                builder.setUuid(member.getUuid()).setExpireTs(expireTs);
                noiseInfoList.add(builder.build());
            }
        }
        return noiseInfoList;
    }

    /**
     * Builds one entry per non-null member, each with the given type and its own currentTimeMillis
     * read, so timestamps within one batch may differ slightly.
     */
    @NonNull
    private List<FansGroupMemInfo> buildMemInfos(@NonNull List<FansGroupMember> members, @NonNull FansGroupMemType type) {
        List<FansGroupMemInfo> infos = new ArrayList<>();
        FansGroupMemInfo.Builder builder = new FansGroupMemInfo.Builder();
        for (FansGroupMember member : members) {
            if (member != null) {
                builder.setUuid(member.getUuid()).setMemType(type).setUpdateTs(System.currentTimeMillis());
                infos.add(builder.build());
            }
        }
        return infos;
    }

    /**
     * A model is created before the null check, but only non-null records are added. The output
     * keeps the input order.
     */
    private List<FansGroupMember> toModels(List<FansGroupMemInfo> memList) {
        List<FansGroupMember> list = new ArrayList<>();
        for (FansGroupMemInfo info : memList) {
            FansGroupMember member = new FansGroupMember();
            if (info != null) {
                member.updateFromInfo(info);
                list.add(member);
            }
        }
        return list;
    }

    /**
     * When no setting is stored, a default is saved and returned, so a second call for the same
     * target reads the stored one instead.
     */
    public GroupMessageSetting getOrCreateMessageSetting(long groupTarget) {
        GroupMessageSetting setting = localStore.getMessageSetting(groupTarget);
        if (setting == null) {
            Logger.logDebugTagged(TAG, "checkGroupMessageSettingExist insert default setting");
            setting = GroupMessageSetting.getDefaultSetting(groupTarget);
            localStore.saveMessageSetting(setting);
        }
        return setting;
    }

    /**
     * A null argument is ignored without any error.
     */
    public void saveMessageSetting(GroupMessageSetting set) {
        if (set != null) {
            localStore.saveMessageSetting(set);
        }
    }

    public void removeGroup(SixinGroup group) {
        localStore.removeGroup(group);
    }

    /**
     * Returns the same store instance this repository uses, so writes made through it affect the
     * data these methods read.
     */
    public SixinGroupLocalDataSource getLocalStore() {
        return localStore;
    }

    /**
     * 退出粉丝团
     */
    public boolean quitFansGroup(long fgid) {

        long mUuid = AccountManager2.getInstance().getUuidAsLong() == 0 ? MyUserInfoManager.getInstance().getUid() : AccountManager2.getInstance().getUuidAsLong();

        // The local cleanup below depends only on this boolean. On true, only the locally stored
        // group identified by fgid is removed.
        boolean isSuccess = remoteStore.isFansGroupAdmin(fgid);

        if (isSuccess) {
            // True is still returned when no local group exists for fgid.
            SixinGroup group = localStore.getSixinGroup(fgid);
            if (group != null) {
                localStore.removeGroup(group);
            }
        }

        return isSuccess;
    }

    /**
     * 解散粉丝团
     */
    public boolean dismissFansGroup(long fgid) {

        // Success is whatever remoteStore.hasFansGroup returns for fgid.
        boolean isSuccess = remoteStore.hasFansGroup(fgid);

        if (isSuccess) {
            SixinGroup group = localStore.getSixinGroup(fgid);
            // On success, groups for which isVfansGroup is true stay in local storage; any other
            // stored group is removed.
            if (group != null && !group.isVfansGroup()) {
                localStore.removeGroup(group);
            }
        }

        return isSuccess;
    }

    /**
     * 拉取禁言成员
     */
    @NonNull
    public List<FansGroupMember> fetchNoiseMembers(long fgid, boolean isOwner, long offset, int count) {
        List<FansGroupMember> list = new ArrayList<>();

        // isOwner, offset and count go straight to the remote call. The result is empty on failure
        // and otherwise holds one model per reply entry, in reply order.
        GetNoiseFgMemListRsp rsp = remoteStore.getNoiseMemberList(fgid, isOwner, offset, count);
        if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0) {
            if (rsp.getMemInfoList().size() > 0) {
                for (FansGroupMemInfo n : rsp.getMemInfoList()) {
                    FansGroupMember nm = new FansGroupMember();
                    nm.updateFromInfo(n);
                    list.add(nm);
                }
            }
        }

        return list;
    }

    /**
     * 拉取管理列表
     */
    @NonNull
    public List<FansGroupMember> fetchManagers(long fgid) {
        List<FansGroupMember> list = new ArrayList<>();

        // The result is empty on failure and otherwise holds one model per entry, in the order the
        // reply gives.
        GetListFansGroupManagerRsp rsp = remoteStore.getManagerList(fgid);
        if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0) {
            if (rsp.getFgMemInfoList().size() > 0) {
                for (FansGroupMemInfo n : rsp.getFgMemInfoList()) {
                    FansGroupMember nm = new FansGroupMember();
                    nm.updateFromInfo(n);
                    list.add(nm);
                }
            }
        }

        return list;
    }

    /**
     * 拉取个人的粉丝团设置
     */
    @Nullable
    public GroupMessageSetting fetchMessageSetting(long fgid) {
        // Only the first setting in the reply is considered, and it is used only if its uuid
        // matches the current user.
        GetMemPrivSetRsp rsp = remoteStore.getMemberPrivSet(fgid);
        if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0) {
            if (rsp.getFgPrivSetList().size() > 0) {
                FansGroupPrivSet set = rsp.getFgPrivSetList().get(0);
                // Prefers the AccountManager2 id and falls back to MyUserInfoManager when that id
                // is 0; fetchMember uses the opposite order.
                long mUuid = AccountManager2.getInstance().getUuidAsLong() == 0 ? MyUserInfoManager.getInstance().getUid() : AccountManager2.getInstance().getUuidAsLong();
                if (set != null && set.getUuid() == mUuid) {
                    GroupMessageSetting setting = new GroupMessageSetting();
                    setting.setGroupId(fgid);
                    setting.mergeFromFansGroupPrivSets(set);
                    // The merged setting goes to localStore before it is returned. Any failure or
                    // mismatch returns null and stores nothing.
                    localStore.saveMessageSetting(setting);
                    return setting;
                }
            }
        }

        return null;
    }

    /**
     * 拉取粉丝团内的好友成员
     */
    @NonNull
    public List<FansGroupMember> fetchFriendMembers(long fgid) {
        List<FansGroupMember> friendList = new ArrayList<>();
        // Asks for FRIEND_IN and reads only the friend-in list from the reply. Null entries are
        // skipped, and any failure gives an empty list.
        GetFriendGroupMemRsp getFriendGroupMemRsp = remoteStore.getFriendGroupMem(fgid, GetFriendType.FRIEND_IN);

        if (getFriendGroupMemRsp != null && getFriendGroupMemRsp.hasRetCode() && getFriendGroupMemRsp.getRetCode() == 0) {
            if (getFriendGroupMemRsp.getFriendInMemInfoList().size() > 0) {
                for (FansGroupMemInfo info : getFriendGroupMemRsp.getFriendInMemInfoList()) {
                    if (info != null) {
                        FansGroupMember member = new FansGroupMember();
                        member.updateFromInfo(info);

                        friendList.add(member);
                    }
                }
            }
        }

        return friendList;
    }

    /**
     * Invites the users into the fans group; -1 when the invite failed.
     */
    public int inviteMembers(long fgid, List<Long> uuids) {
        // Returns the int that remoteStore.getMemberCount gives for the uuid list and fgid,
        // unchanged; nothing is stored locally.
        return remoteStore.getMemberCount(uuids, fgid);
    }

    /**
     * 获取成员详细信息
     */
    public FansGroupMember fetchMember(long fgid, long uuid) {
        try {

            // Uses the MyUserInfoManager uid when it is positive, and otherwise the
            // AccountManager2 id.
            long mUuid = MyUserInfoManager.getInstance().getUid() > 0 ? MyUserInfoManager.getInstance().getUid() : AccountManager2.getInstance().getUuidAsLong();

            GetFansGroupMemRsp rsp = remoteStore.getFansGroupMember(fgid, mUuid, uuid);

            // retCode is not checked here, so any non-null reply with at least one member record
            // yields a model built from the first one.
            if (rsp != null && rsp.getFgMemInfoList().size() > 0) {

                FansGroupMember member = new FansGroupMember();
                member.updateFromInfo(rsp.getFgMemInfoList().get(0));

                return member;
            }

        } catch (Exception e) {
            // Any exception, including one thrown by the remote call, is logged and ends in null,
            // the same result as an empty reply.
            Logger.logMiLiveThrowable(e);
        }

        return null;
    }
}

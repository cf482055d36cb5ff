/*
 * Keeps sixin groups and their per-group message settings in the local greenDAO database, with
 * every query scoped to the current account id (the AccountManager2 uuid when positive, otherwise
 * the uid from MyUserInfoManager). Save methods look up the stored row by group id, then insert
 * when none is found or merge and update when one is. After writing, most paths post an EventBus
 * event: SixinGroupDBBaseEvent with INSERT, UPDATE or DELETE for groups, and
 * GroupMessageSettingEvent with type 0 or 1 for settings. The "Silently" variants write without
 * posting. Reads return fresh copies of the first matching row, and upsertFansGroup builds or
 * merges a fans group from live-room data.
 */
package com.mi.live.data.repository.datasource;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.GroupMessageSetting;
import com.evteria.live.dao.GroupMessageSettingDao;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.dao.SixinGroupDao;
import com.evteria.live.proto.GroupCommon.FansGroupInfo;
import com.evteria.live.proto.GroupCommon.FansGroupPrivSets;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 群组DB数据源
 */
public class GroupManagerLocalStore implements SixinGroupLocalDataSource {
    private static final String TAG = GroupManagerLocalStore.class.getSimpleName();

    /**
     * Merges an incoming group into the stored one: existing takes the incoming values, then the
     * incoming object is refilled from existing. The caller's object is therefore what gets
     * updated and what the UPDATE event carries.
     */
    @Override
    public void saveGroup(@NonNull SixinGroup sixinGroup) {
        SixinGroup existing = findExistingSixinGroup(sixinGroup);

        if (existing == null) {
            insertSixinGroup(sixinGroup);
        } else {
            existing.copyFromAnother(sixinGroup);
            sixinGroup.copyFromAnother(existing);

            updateSixinGroupAndNotify(sixinGroup);
        }
    }

    /**
     * Same insert-or-merge flow as saveGroup, but neither branch posts an event.
     */
    public void saveSixinGroupSilently(@NonNull SixinGroup sixinGroup) {
        SixinGroup existing = findExistingSixinGroup(sixinGroup);

        if (existing == null) {
            insertSixinGroupSilently(sixinGroup);
        } else {
            existing.copyFromAnother(sixinGroup);
            sixinGroup.copyFromAnother(existing);

            updateSixinGroupSilently(sixinGroup);
        }
    }

    /**
     * Insert-or-merge for message settings. An insert posts GroupMessageSettingEvent type 0, and
     * the merged update posts type 1.
     */
    @Override
    public void saveMessageSetting(@NonNull GroupMessageSetting setting) {
        GroupMessageSetting existing = findGroupMessageSetting(setting);

        if (existing == null) {
            insertGroupMessageSetting(setting);
        } else {
            existing.copyFromAnother(setting);
            setting.copyFromAnother(existing);

            persistGroupMessageSettingUpdate(setting);
        }
    }

    /**
     * Deletes the row and posts a DELETE event carrying a one-element list with this group.
     */
    @Override
    public void removeGroup(@NonNull SixinGroup sixinGroup) {
        removeSixinGroup(sixinGroup);
    }

    /**
     * 删除该用户已经加入的群组
     */
    public void deleteSixinGroupsByIds(List<Long> groupIds) {
        long myMiId = AccountManager2.getInstance().getUuidAsLong() > 0 ? AccountManager2.getInstance().getUuidAsLong() : MyUserInfoManager.getInstance().getUid();

        SixinGroupDao sxGroupDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getSixinGroupDao();
        // Matches rows that belong to this account and whose group id is one of the given ids.
        List<SixinGroup> deletedGroups = sxGroupDao
                .queryBuilder()
                .where(SixinGroupDao.Properties.LocalUserId.eq(myMiId),
                        SixinGroupDao.Properties.GroupId.in(groupIds))
                .list();
        // The rows are removed in one transaction, and a single DELETE event lists all of them.
        // When nothing matches, nothing is deleted and no event is posted.
        if (deletedGroups != null && deletedGroups.size() > 0) {
            sxGroupDao.deleteInTx(deletedGroups);

            EventBus.getDefault().post(new SixinGroupDBBaseEvent(SixinGroupDBBaseEvent.EVENT_TYPE.DELETE, deletedGroups));
        }
    }

    /**
     * 根据粉丝团信息更新群组
     */
    @Override
    public void saveFansGroupInfo(FansGroupInfo info) {
        // A missing info or a non-positive fans-group id stops the update before any database
        // access.
        if (info == null || info.getFgId() <= 0) {
            Logger.logVerboseTagged(TAG, "updateGroupInfo info error , cancel");
            return;
        }
        // Only groups already stored are updated; an unknown fans group is not created here.
        SixinGroup sixinGroup = getSixinGroup(info.getFgId());
        if (sixinGroup == null) {
            Logger.logVerboseTagged(TAG, "updateGroupInfo sixinGroup in db not found , cancel");
            return;
        }
        // After merging, two events go out: the UPDATE SixinGroupDBBaseEvent and a SixinGroupEvent
        // carrying the same merged group.
        sixinGroup.mergeFromFansGroupInfo(info);
        updateSixinGroupAndNotify(sixinGroup);
        EventBus.getDefault().post(new SixinGroupEvent(sixinGroup));
    }

    /**
     * 更新群消息设置
     */
    @Override
    public void saveFansGroupPrivSets(FansGroupPrivSets set) {
        // The set must carry both a positive group id and the settings payload before the stored
        // setting is looked up.
        if (set == null || !set.hasFgid() || set.getFgid() <= 0 || !set.hasSet()) {
            Logger.logVerboseTagged(TAG, "updateGroupMessageSetting set error , cancel");
            return;
        }
        GroupMessageSetting groupSetting = getMessageSetting(set.getFgid());
        if (groupSetting == null) {
            Logger.logVerboseTagged(TAG, "updateGroupMessageSetting no setting found in DB");
            return;
        }
        if (groupSetting.getGroupId() != set.getFgid()) {
            Logger.logVerboseTagged(TAG, "updateGroupMessageSetting groupId do not match");
            return;
        }

        // The merged setting is written with an update, so listeners get GroupMessageSettingEvent
        // type 1. No row is inserted when none exists.
        groupSetting.mergeFromFansGroupPrivSets(set.getSet());
        persistGroupMessageSettingUpdate(groupSetting);
    }

    /**
     * Returns null when the group's id is non-positive or no row is stored for it under this
     * account.
     */
    @Nullable
    public SixinGroup findExistingSixinGroup(@NonNull SixinGroup sixinGroup) {
        return getSixinGroup(sixinGroup.getGroupId());
    }

    @Override
    @Nullable
    public SixinGroup getSixinGroup(long groupId) {
        // Ids of zero or below return null without querying.
        if (groupId <= 0) {
            Logger.logVerboseTagged(TAG, "getSixinGroupBeanInDB groupId : " + groupId + " , cancel");
            return null;
        }

        long myMiId = AccountManager2.getInstance().getUuidAsLong() > 0 ? AccountManager2.getInstance().getUuidAsLong() : MyUserInfoManager.getInstance().getUid();
        SixinGroup returnBean = null;

        // The base builder already filters by account id, and the extra conditions narrow the
        // result to the requested group.
        List<SixinGroup> updateLists = buildSixinGroupQuery()
                .where(SixinGroupDao.Properties.GroupId.eq(groupId),
                        SixinGroupDao.Properties.LocalUserId.eq(myMiId))
                .build().list();

        // Only the first row is used. The caller gets a new SixinGroup filled by copyFromAnother,
        // not the queried entity, so setting its fields does not alter the queried object until it
        // is saved.
        if (updateLists != null && updateLists.size() != 0) {
            SixinGroup tempBean = updateLists.get(0);
            if (tempBean != null) {
                returnBean = new SixinGroup();
                returnBean.copyFromAnother(tempBean);
            }
        }

        return returnBean;
    }

    /**
     * Mirrors getSixinGroup for message settings: null for non-positive ids or no row, otherwise a
     * copy of the first match for this account.
     */
    @Override
    public GroupMessageSetting getMessageSetting(long groupId) {
        if (groupId <= 0) {
            Logger.logVerboseTagged(TAG, "getGroupMessageSetting groupId : " + groupId + " , cancel");
            return null;
        }

        long myMiId = AccountManager2.getInstance().getUuidAsLong() > 0 ? AccountManager2.getInstance().getUuidAsLong() : MyUserInfoManager.getInstance().getUid();

        GroupMessageSetting returnBean = null;

        List<GroupMessageSetting> queryLists = buildGroupMessageSettingQuery()
                .where(GroupMessageSettingDao.Properties.GroupId.eq(groupId),
                        GroupMessageSettingDao.Properties.LocalUserId.eq(myMiId))
                .build().list();

        if (queryLists != null && queryLists.size() != 0) {
            GroupMessageSetting tempBean = queryLists.get(0);
            if (tempBean != null) {
                returnBean = new GroupMessageSetting();
                returnBean.copyFromAnother(tempBean);
            }
        }

        return returnBean;
    }

    /**
     * A null setting or a non-positive group id yields null. Otherwise the lookup is by that group
     * id alone.
     */
    public GroupMessageSetting findGroupMessageSetting(GroupMessageSetting setting) {
        if (setting == null || setting.getGroupId() <= 0) {
            Logger.logVerboseTagged(TAG, "getGroupMessageSetting setting error , cancel");
            return null;
        }

        return getMessageSetting(setting.getGroupId());
    }

    /**
     * Lists the account's groups owned by ownerId. A non-positive ownerId returns null rather than
     * an empty list, so callers must check for null.
     */
    @Override
    public List<SixinGroup> getGroupList(long ownerId) {
        if (ownerId <= 0) {
            Logger.logVerboseTagged(TAG, "getSixinGroupBeanByOwnerIdInDB error ,");
            return null;
        }

        long myMiId = AccountManager2.getInstance().getUuidAsLong() > 0 ? AccountManager2.getInstance().getUuidAsLong() : MyUserInfoManager.getInstance().getUid();

        QueryBuilder<SixinGroup> qb = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getSixinGroupDao().queryBuilder();
        qb.where(SixinGroupDao.Properties.LocalUserId.eq(myMiId), SixinGroupDao.Properties.OwnerId.eq(ownerId));

        return qb.list();
    }

    /**
     * 插入新的回话设置
     * 通知
     */
    private void insertGroupMessageSetting(@NonNull GroupMessageSetting sChatBean) {
        // Writes a new setting row and announces it with event type 0 (add).
        GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getGroupMessageSettingDao().insert(sChatBean);
        EventBus.getDefault().post(new GroupMessageSettingEvent(sChatBean, 0));
    }

    /**
     * 更新
     * 通知
     */
    private void persistGroupMessageSettingUpdate(@NonNull GroupMessageSetting sChatBean) {
        // Writes changes to an existing setting row and announces them with event type 1 (update).
        GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getGroupMessageSettingDao().update(sChatBean);
        EventBus.getDefault().post(new GroupMessageSettingEvent(sChatBean, 1));
    }

    /**
     * Inserts and posts an INSERT event holding a one-element list, the same list shape used for
     * single updates and deletes.
     */
    private void insertSixinGroup(@NonNull SixinGroup sixinGroup) {
        GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getSixinGroupDao().insert(sixinGroup);

        List<SixinGroup> sixinGroupList = new ArrayList<>(1);
        sixinGroupList.add(sixinGroup);
        EventBus.getDefault().post(new SixinGroupDBBaseEvent(SixinGroupDBBaseEvent.EVENT_TYPE.INSERT, sixinGroupList));
    }

    /**
     * Same insert as insertSixinGroup, with no event, for callers that must not trigger listeners.
     */
    private void insertSixinGroupSilently(@NonNull SixinGroup sixinGroup) {
        GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getSixinGroupDao().insert(sixinGroup);
    }

    /**
     * Every update writes the row, and the UPDATE event is posted only when shouldNotifyUpdate is
     * true.
     */
    private void updateSixinGroup(@NonNull SixinGroup sixinGroup, boolean shouldNotifyUpdate) {
        GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getSixinGroupDao().update(sixinGroup);

        if (shouldNotifyUpdate) {
            List<SixinGroup> sixinGroupList = new ArrayList<>(1);
            sixinGroupList.add(sixinGroup);
            EventBus.getDefault().post(new SixinGroupDBBaseEvent(SixinGroupDBBaseEvent.EVENT_TYPE.UPDATE, sixinGroupList));
        }
    }

    private void updateSixinGroupAndNotify(@NonNull SixinGroup sixinGroup) {
        updateSixinGroup(sixinGroup, true);
    }

    /**
     * Writes the update directly with no event, with the same effect as
     * updateSixinGroup(sixinGroup, false).
     */
    private void updateSixinGroupSilently(@NonNull SixinGroup sixinGroup) {
        GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getSixinGroupDao().update(sixinGroup);
    }

    private void removeSixinGroup(@NonNull SixinGroup sixinGroup) {
        GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getSixinGroupDao().delete(sixinGroup);

        List<SixinGroup> sixinGroupList = new ArrayList<>(1);
        sixinGroupList.add(sixinGroup);
        EventBus.getDefault().post(new SixinGroupDBBaseEvent(SixinGroupDBBaseEvent.EVENT_TYPE.DELETE, sixinGroupList));
    }

    /**
     * Base query over settings, limited to the current account. The account id is resolved at each
     * call, so a change of account applies to the next query.
     */
    private QueryBuilder<GroupMessageSetting> buildGroupMessageSettingQuery() {
        long myMiId = AccountManager2.getInstance().getUuidAsLong() > 0 ? AccountManager2.getInstance().getUuidAsLong() : MyUserInfoManager.getInstance().getUid();

        QueryBuilder<GroupMessageSetting> qb = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getGroupMessageSettingDao().queryBuilder();
        qb.where(GroupMessageSettingDao.Properties.LocalUserId.eq(myMiId));

        return qb;
    }

    /**
     * Base query over groups, limited to the current account and resolved at each call like the
     * settings query.
     */
    private QueryBuilder<SixinGroup> buildSixinGroupQuery() {
        long myMiId = AccountManager2.getInstance().getUuidAsLong() > 0 ? AccountManager2.getInstance().getUuidAsLong() : MyUserInfoManager.getInstance().getUid();

        QueryBuilder<SixinGroup> qb = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getSixinGroupDao().queryBuilder();
        qb.where(SixinGroupDao.Properties.LocalUserId.eq(myMiId));

        return qb;
    }

    /**
     * Creates or refreshes the fans group for a live room, using liveId as both group id and owner
     * id. Values only ever rise: a stored level or charm level is replaced only by a larger one,
     * and the name is always overwritten. The result is saved without posting events.
     */
    public void upsertFansGroup(long liveId, String liveName, int level, String vFansMedal, int charmLevel) {
        SixinGroup fansSixinGroup = getSixinGroup(liveId);
        // A new group starts with both message sequence numbers at 0, and its ext JSON holds the
        // medal and charm level.
        if (fansSixinGroup == null) {
            fansSixinGroup = new SixinGroup();
            fansSixinGroup.setGroupId(liveId);
            fansSixinGroup.setReadMessageSeq(0L);
            fansSixinGroup.setLastMessageSeq(0L);
            fansSixinGroup.setMyLevel(level);

            fansSixinGroup.setOwnerId(liveId);
            JSONObject object = new JSONObject();
            try {
                object.put("extra_vfans_medal", vFansMedal);
                object.put("ext_vfans_charmlevel", charmLevel);
            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
            }
            // The ext string is written even when a JSON put failed, holding whatever keys were
            // added before the failure.
            fansSixinGroup.setExt(object.toString());
            // The new row is tagged with the same uuid-first id used by the lookups.
            fansSixinGroup.setLocalUserId(AccountManager2.getInstance().getUuidAsLong() > 0 ? AccountManager2.getInstance().getUuidAsLong() : MyUserInfoManager.getInstance().getUid());
        } else {
            // The stored level only grows: stored 5 with incoming 3 stays 5, while incoming 7
            // becomes 7.
            if (level > fansSixinGroup.getMyLevel()) {
                fansSixinGroup.setMyLevel(level);
            }
            String ext = fansSixinGroup.getExt();
            // When the stored ext is empty, the new medal and charm level are dropped for an
            // existing group; only the level and name change.
            if (!TextUtils.isEmpty(ext)) {
                JSONObject object;
                try {
                    object = new JSONObject(ext);
                    // optInt gives 0 when the key is missing, so any positive charm level replaces
                    // an absent one.
                    int oldCharmLevel = object.optInt("ext_vfans_charmlevel");
                    String oldVfansMadel = object.optString("extra_vfans_medal");
                    // A zero charm level never overwrites. With a stored value of 3, an incoming 5
                    // becomes 5, while 2 or 0 leaves 3.
                    if (charmLevel != 0 && charmLevel > oldCharmLevel) {
                        object.put("ext_vfans_charmlevel", charmLevel);
                    }
                    // A non-empty medal always replaces the stored one, whether or not it differs.
                    if (!TextUtils.isEmpty(vFansMedal)) {
                        object.put("extra_vfans_medal", vFansMedal);
                    }
                    fansSixinGroup.setExt(object.toString());
                } catch (Exception e1) {
                    Logger.logMiLiveThrowable(e1);
                }
            }
        }
        fansSixinGroup.setName(liveName);
        saveSixinGroupSilently(fansSixinGroup);
    }

    /**
     * Posted by the setting insert and update helpers, carrying the setting object that was just
     * written.
     */
    public static class GroupMessageSettingEvent {
        public GroupMessageSetting setting;
        public int type;//操作，0,添加，1，更新

        public GroupMessageSettingEvent(GroupMessageSetting setting, int type) {
            this.setting = setting;
            this.type = type;
        }
    }

    /**
     * Group change notification. Single inserts, updates and deletes carry a one-element list,
     * while batch deletion by ids carries every removed row.
     */
    public static class SixinGroupDBBaseEvent {
        // 新增，更新，删除 事件
        public enum EVENT_TYPE {
            INSERT(0),
            UPDATE(1),
            DELETE(2);

            private int mType;

            EVENT_TYPE(int type) {
                this.mType = type;
            }

            public int getType() {
                return mType;
            }
        }

        private EVENT_TYPE eventType;
        private List<SixinGroup> sixinGroupList;

        public SixinGroupDBBaseEvent(@NonNull EVENT_TYPE type, @NonNull List<SixinGroup> sixinGroupList) {
            eventType = type;
            this.sixinGroupList = sixinGroupList;
        }

        @NonNull
        public List<SixinGroup> getSixinGroupList() {
            return sixinGroupList;
        }

        public EVENT_TYPE getEventType() {
            return eventType;
        }
    }

    /**
     * Posted by saveFansGroupInfo alongside the UPDATE event, holding the group merged from the
     * fans-group info.
     */
    public static class SixinGroupEvent {
        private SixinGroup sixinGroup;

        public SixinGroupEvent(SixinGroup sixinGroup) {
            this.sixinGroup = sixinGroup;
        }
    }
}

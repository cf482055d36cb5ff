/*
 * Keeps group notifications in a local greenDAO table, scoped to the logged-in account as owner
 * and split by scene. When a batch is saved, each model is mapped to a row. A handled-join
 * notification (101/102) removes the pending apply-join rows (type 100) of the same candidate and
 * group and posts a reloaded GroupNotifyState on EventBus. A new type-100 row replaces older
 * matching ones. All reads go through queryByScene, so results follow whichever account is logged
 * in at call time. One shared instance is reached through getInstance.
 */
package com.mi.live.data.repository.datasource;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event2.GroupNotifyState;
import com.mi.live.data.greendao.GreenDaoManager;
import com.mi.live.data.sixingroup.mapper.GroupNotifyMapper;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyApplyJoinFansModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyHandleJoinFansGroupNotifyModel;
import com.evteria.live.dao.GroupNotify;
import com.evteria.live.dao.GroupNotifyDao;
import com.evteria.live.proto.GroupCommon.HandleFGResultType;
import com.evteria.live.proto.VFansComm.ApplyJoinResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupNotifyRepository {
    public final static String TAG = "d";

    /**
     * Taken once in the constructor from the application's DaoSession. Every read and write of
     * this class goes through it.
     */
    private GroupNotifyDao groupNotifyDao;

    private GroupNotifyRepository() {
        this.groupNotifyDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getGroupNotifyDao();
    }

    /**
     * InstanceHolder is initialised on the first call. Class initialisation runs once, so every
     * caller gets the same object and the DAO is looked up once.
     */
    public static GroupNotifyRepository getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns true for any non-empty list, even if every model was skipped and an empty batch is
     * written. A null or empty list writes nothing and returns false.
     */
    public boolean saveModelList(List<GroupNotifyBaseModel> modelList) {
        boolean hasIns = false;
        if (modelList != null && modelList.size() > 0) {
            List<GroupNotify> groupNotifyList = new ArrayList<>();
            // Loaded at most once per call, using the scene of the first type-100 row met. Later
            // type-100 rows in the same batch are compared against that same list.
            List<GroupNotify> oldGroupNotifyList = null;
            List<GroupNotify> needDelGroupNotifyList = new ArrayList<>();
            for (int i = 0; i < modelList.size(); i++) {
                GroupNotifyBaseModel groupNotifyBaseModel = modelList.get(i);
                GroupNotify groupNotify = GroupNotifyMapper.toDao(groupNotifyBaseModel);
                // Models the mapper can't turn into a row, or rows with no type, are dropped from
                // the batch.
                if (groupNotify == null || groupNotify.getType() == null) {
                    continue;
                }

                // 101 passes and 102 refuses a join request; the pending apply-join notification is removed
                if (groupNotifyBaseModel.getNotificationType() == 101 || groupNotifyBaseModel.getNotificationType() == 102) {
                    // Both result enums come from the same check. For example, 101 gives PASS for
                    // both, and 102 gives REFUSE for both.
                    HandleFGResultType handleFgResultType = (groupNotifyBaseModel.getNotificationType() == 101 ? HandleFGResultType.PASS : HandleFGResultType.REFUSE);
                    ApplyJoinResult applyFansGroupResult = (groupNotifyBaseModel.getNotificationType() == 101 ? ApplyJoinResult.PASS : ApplyJoinResult.REFUSE);
                    // Assumes every 101/102 model is a handle-join model. When the current user
                    // did the handling, the five-argument overload also saves a handled
                    // notification for each removed row. Otherwise the rows are only deleted.
                    if (((GroupNotifyHandleJoinFansGroupNotifyModel) groupNotifyBaseModel).getHandler() == MyUserInfoManager.getInstance().getUid()) {
                        boolean hasUpdate = getInstance().removeApplyJoinNotify(groupNotifyBaseModel.getCandidate(), groupNotifyBaseModel.getGroupId(), groupNotify.getScene(), handleFgResultType, applyFansGroupResult);
                        if (hasUpdate) {
                            // The whole scene is re-read from the table and posted, so subscribers
                            // get the full new state. Nothing is posted if no pending row matched.
                            GroupNotifyState event = getInstance().buildEventByScene(groupNotify.getScene());
                            EventBus.getDefault().post(event);
                        }
                    } else {
                        boolean hasUpdate = getInstance().removeApplyJoinNotify(groupNotifyBaseModel.getCandidate(), groupNotifyBaseModel.getGroupId(), groupNotify.getScene(), handleFgResultType);
                        if (hasUpdate) {
                            GroupNotifyState event = getInstance().buildEventByScene(groupNotify.getScene());
                            EventBus.getDefault().post(event);
                        }
                    }
                }
                // a new apply-join notification replaces older ones of the same candidate and group
                if (groupNotify.getType() == 100) {
                    if (oldGroupNotifyList == null) {
                        oldGroupNotifyList = queryByScene(groupNotify.getScene());
                    }
                    // A match needs the same type, candidate and group id. For example, a second
                    // application by the same candidate to the same group marks the first row for
                    // deletion, so only the new one remains. Candidate and group id are unboxed,
                    // so stored rows need both set.
                    for (GroupNotify oldGroupNotify : oldGroupNotifyList) {
                        if (oldGroupNotify.getType() == groupNotify.getType()
                                && oldGroupNotify.getCandidate().longValue() == groupNotify.getCandidate().longValue()
                                && oldGroupNotify.getGroupId().longValue() == groupNotify.getGroupId().longValue()) {
                            needDelGroupNotifyList.add(oldGroupNotify);
                        }
                    }
                }
                // The 101/102 notification itself is also stored, after its pending rows were
                // handled above.
                groupNotifyList.add(groupNotify);
            }
            // Old rows are deleted in their own transaction before the batch insert, so the
            // replaced rows are gone once the new ones are written.
            if (!needDelGroupNotifyList.isEmpty()) {
                groupNotifyDao.deleteInTx(needDelGroupNotifyList);
            }
            Logger.logWarnTagged(TAG, "insertOrReplaceGroupNotifyBaseModelList groupNotifyBaseModelList:" + modelList);
            // Insert-or-replace: a row whose key already exists is overwritten instead of failing
            // the batch.
            groupNotifyDao.insertOrReplaceInTx(groupNotifyList);

            hasIns = true;
        }
        return hasIns;
    }

    /**
     * Filters on the logged-in account's uuid and the scene, newest first by Ts.
     */
    private List<GroupNotify> queryByScene(int scene) {
        return groupNotifyDao.queryBuilder()
                .where(GroupNotifyDao.Properties.OwnerId.eq(AccountManager2.getInstance().getUuidAsLong()),
                        GroupNotifyDao.Properties.Scene.eq(scene))
                .orderDesc(GroupNotifyDao.Properties.Ts)
                .build()
                .list();
    }

    /**
     * Builds a snapshot of a scene from the table. Every row goes into pending, rows not dealt
     * with also go into history, and unread rows also go into archived. A row that is neither
     * dealt with nor read therefore appears in all three lists. Order is newest first, as
     * queryByScene returns it.
     */
    public GroupNotifyState buildEventByScene(int scene) {
        GroupNotifyState event = new GroupNotifyState(scene);
        List<GroupNotify> groupNotifyList = queryByScene(scene);
        for (int i = 0; i < groupNotifyList.size(); i++) {
            GroupNotifyBaseModel groupNotifyBaseModel = GroupNotifyMapper.fromDao(groupNotifyList.get(i));
            event.pending.add(groupNotifyBaseModel);
            if (!groupNotifyBaseModel.hasDeal()) {
                event.history.add(groupNotifyBaseModel);
            }
            if (!groupNotifyBaseModel.hasRead()) {
                event.archived.add(groupNotifyBaseModel);
            }
        }

        Logger.logWarnTagged(TAG, "getGroupNotifyBaseModelListEventFromDB event.allGroupNotifyList:" + event.pending);
        return event;
    }

    /**
     * Updates existing rows by key in one transaction. It has no null-row skip, no apply-join
     * handling and no event. Any non-empty list returns true.
     */
    public boolean updateModelList(List<GroupNotifyBaseModel> modelList) {
        boolean hasUpdate = false;
        if (modelList != null && modelList.size() > 0) {
            List<GroupNotify> groupNotifyList = new ArrayList<>();
            for (int i = 0; i < modelList.size(); i++) {
                GroupNotifyBaseModel groupNotifyBaseModel = modelList.get(i);
                GroupNotify groupNotify = GroupNotifyMapper.toDao(groupNotifyBaseModel);
                groupNotifyList.add(groupNotify);
            }
            Logger.logWarnTagged(TAG, "insertOrReplaceGroupNotifyBaseModelList groupNotifyBaseModelList:" + modelList);
            groupNotifyDao.updateInTx(groupNotifyList);
            hasUpdate = true;
        }
        return hasUpdate;
    }

    /**
     * Wraps the model in a one-element list so that the full saveModelList path applies, including
     * 101/102 handling and type-100 replacement.
     */
    public boolean saveModel(GroupNotifyBaseModel groupNotifyBaseModel) {
        if (groupNotifyBaseModel == null) {
            return false;
        }
        List<GroupNotifyBaseModel> groupNotifyBaseModelList = new ArrayList<>(1);
        groupNotifyBaseModelList.add(groupNotifyBaseModel);
        return saveModelList(groupNotifyBaseModelList);
    }

    /**
     * Deletes by the mapped row's key and returns true for any non-null model, whether or not a
     * row existed.
     */
    public boolean deleteModel(GroupNotifyBaseModel groupNotifyBaseModel) {
        if (groupNotifyBaseModel == null) {
            return false;
        }
        GroupNotify groupNotify = GroupNotifyMapper.toDao(groupNotifyBaseModel);
        groupNotifyDao.delete(groupNotify);
        return true;
    }

    /**
     * For each pending type-100 row of this candidate and group in the scene, it deletes the row,
     * maps it back, converts it to a handled notification carrying both results, and saves that
     * through saveModel. The cast relies on the mapper returning an apply-join model for type-100
     * rows. Returns true if at least one row matched.
     */
    public boolean removeApplyJoinNotify(long candidate, long groupId, int scene, HandleFGResultType handleFgResultType, ApplyJoinResult applyFansGroupResult) {
        List<GroupNotify> oldGroupNotifyList = queryByScene(scene);
        boolean hasIns = false;
        for (GroupNotify groupNotify : oldGroupNotifyList) {
            if (groupNotify.getType() == 100
                    && groupNotify.getCandidate().longValue() == candidate
                    && groupNotify.getGroupId().longValue() == groupId) {
                groupNotifyDao.delete(groupNotify);
                GroupNotifyBaseModel baseModel = GroupNotifyMapper.fromDao(groupNotify);
                GroupNotifyHandleJoinFansGroupNotifyModel handleModel = ((GroupNotifyApplyJoinFansModel) baseModel).toGroupNotifyHandleJoinFansGroupNotifyModel(handleFgResultType, applyFansGroupResult);
                saveModel(handleModel);
                hasIns = true;
            }
        }
        return hasIns;
    }

    /**
     * Same matching as the overload above, but matching rows are only deleted and nothing is saved
     * in their place.
     */
    public boolean removeApplyJoinNotify(long candidate, long groupId, int scene, HandleFGResultType handleFgResultType) {
        List<GroupNotify> oldGroupNotifyList = queryByScene(scene);
        boolean hasDel = false;
        for (GroupNotify groupNotify : oldGroupNotifyList) {
            if (groupNotify.getType() == 100
                    && groupNotify.getCandidate().longValue() == candidate
                    && groupNotify.getGroupId().longValue() == groupId) {
                groupNotifyDao.delete(groupNotify);
                hasDel = true;
            }
        }
        return hasDel;
    }

    /**
     * Removes every row of the current owner and scene in one SQL statement. Both values are
     * numbers formatted into the text. It then posts an event with no rows added and loaded set to
     * true, so subscribers can show the scene as empty.
     */
    public void deleteAllByScene(int scene) {
        String sql = String.format("delete from %s WHERE %s=%s and %s=%s",
                groupNotifyDao.getTablename(),
                GroupNotifyDao.Properties.OwnerId.columnName, AccountManager2.getInstance().getUuidAsLong(),
                GroupNotifyDao.Properties.Scene.columnName, scene);
        groupNotifyDao.getDatabase().execSQL(sql);

        GroupNotifyState event = new GroupNotifyState(scene);
        event.loaded = true;
        EventBus.getDefault().post(event);
    }

    private static class InstanceHolder {
        static GroupNotifyRepository instance = new GroupNotifyRepository();
    }
}

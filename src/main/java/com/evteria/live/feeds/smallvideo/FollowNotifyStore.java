/*
 * Keeps each owner's follower notifications in the greenDAO table. Every save first looks up the
 * stored row with the same owner and uid and reuses its row id, so insertOrReplace overwrites that
 * row instead of adding a second one. The unseen count lives in preferences under a key built from
 * the signed-in account, not from any ownerId argument. Batch saves raise that count and post
 * events on the default EventBus, and deleting resets it and posts a cleared event. Every DAO
 * method returns early (empty list, null or nothing) when getDao gives null.
 */
package com.evteria.live.feeds.smallvideo;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.FollowNotification2;
import com.evteria.live.dao.FollowNotificationDao;
import com.evteria.live.proto.LiveMessage.FollowNotification;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Local store of the "new follower" notifications of each account, kept in the
 * FollowNotification greenDAO table, with the count of followers not yet seen. DAO calls touch
 * the database synchronously, so they run off the main thread.
 */
public class FollowNotifyStore {
    private static final String TAG = "FollowNotifyStore";

    /**
     * The %s takes the account uid: uid 1001 gives the key pref_new_follower_count_1001, so each
     * account keeps its own count.
     */
    private static final String PREF_NEW_FOLLOWER_COUNT = "pref_new_follower_count_%s";

    /**
     * Gives null while ServiceLocator holds no application, and every caller then skips its
     * database work.
     */
    private static FollowNotificationDao getDao() {
        if (ServiceLocator.getApplication() == null) {
            return null;
        }
        return GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getFollowNotificationDao();
    }

    /**
     * Follows whichever account is signed in when it is called, so the count switches along with
     * the account.
     */
    private static String countKey() {
        return String.format(PREF_NEW_FOLLOWER_COUNT, AccountManager2.getInstance().getUuidAsLong());
    }

    public static int getNewFollowerCount() {
        return PreferenceUtils.getInt(countKey(), 0);
    }

    public static void setNewFollowerCount(int count) {
        PreferenceUtils.putInt(countKey(), count);
    }

    /**
     * The owner's notifications, newest first, in a list the caller may change.
     */
    public static List<FollowNotification2> getFollowNotifications(long ownerId) {
        FollowNotificationDao dao = getDao();
        if (dao == null) {
            return new ArrayList<>();
        }
        // The query result is copied so the caller can change the list freely.
        return new ArrayList<>(dao.queryBuilder()
                .where(FollowNotificationDao.Properties.OwnerId.eq(ownerId))
                .orderDesc(FollowNotificationDao.Properties.Timestamp)
                .list());
    }

    public static FollowNotification2 getLatestFollowNotification(long ownerId) {
        FollowNotificationDao dao = getDao();
        if (dao == null) {
            return null;
        }
        List<FollowNotification2> list = dao.queryBuilder()
                .where(FollowNotificationDao.Properties.OwnerId.eq(ownerId))
                .orderDesc(FollowNotificationDao.Properties.Timestamp)
                .limit(1)
                .list();
        // An empty result gives null, as a missing DAO does.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * Stores the item, replacing the stored row of the same owner and follower.
     */
    public static void saveFollowNotification(FollowNotification2 item) {
        FollowNotificationDao dao = getDao();
        if (dao == null || item == null || item.getOwnerId() == null || item.getUid() == null) {
            return;
        }
        // Without a row id the item would be inserted as a new row. Taking the stored row's id
        // makes insertOrReplace overwrite it. An item that already has a row id keeps it.
        if (item.getRowId() == null) {
            FollowNotification2 stored = find(dao, item.getOwnerId(), item.getUid());
            if (stored != null) {
                item.setRowId(stored.getRowId());
            }
        }
        dao.insertOrReplace(item);
    }

    /**
     * Stores the notifications received for the owner, counts each follower not stored before as
     * new, posts each one (FollowNotifyUpdatedEvent) and then the newest (FollowNotifyBatchEvent).
     */
    public static void saveFollowNotifications(long ownerId, List<FollowNotification> notifications) {
        FollowNotificationDao dao = getDao();
        if (dao == null || notifications == null || notifications.isEmpty()) {
            return;
        }
        FollowNotification2 newest = null;
        int added = 0;
        for (FollowNotification notification : notifications) {
            if (notification == null) {
                continue;
            }
            // Duplicates within one batch are looked up one at a time, so the second one finds the
            // row the first one just wrote.
            FollowNotification2 item = new FollowNotification2(ownerId, notification);
            FollowNotification2 stored = find(dao, ownerId, item.getUid());
            if (stored != null) {
                item.setRowId(stored.getRowId());
                // The replacing row takes the stored isFocused, so insertOrReplace keeps that flag
                // rather than the value built from the received notification.
                item.setIsFocused(stored.getIsFocused());
            } else {
                // Only a follower with no stored row counts as new. For a batch A, A, B with
                // nothing stored, added ends at 2, because the second A finds the first one's row.
                added++;
            }
            dao.insertOrReplace(item);
            EventBus.getDefault().post(new FollowNotifyUpdatedEvent(item));
            // Replaces newest only on a strictly greater timestamp, and only when both timestamps
            // are non-null. With timestamps 5, null, 9 the result is 9. Ties keep the earlier
            // item, and a null first timestamp is never replaced.
            if (newest == null || (item.getTimestamp() != null && newest.getTimestamp() != null
                    && item.getTimestamp() > newest.getTimestamp())) {
                newest = item;
            }
        }
        // Read, add and write are separate preference calls, so concurrent batches can lose part
        // of the increase.
        if (added > 0) {
            setNewFollowerCount(getNewFollowerCount() + added);
        }
        Logger.logVerbose(TAG + " saveFollowNotifications added=" + added);
        // newest stays null only when every entry was null, so the batch event fires only after
        // something was stored.
        if (newest != null) {
            EventBus.getDefault().post(new FollowNotifyBatchEvent(newest));
        }
    }

    public static void deleteFollowNotifications(long ownerId) {
        FollowNotificationDao dao = getDao();
        if (dao == null) {
            return;
        }
        // Removes every row of the owner in one transaction, but the count reset below applies to
        // the signed-in account's key whatever ownerId is.
        dao.deleteInTx(dao.queryBuilder()
                .where(FollowNotificationDao.Properties.OwnerId.eq(ownerId))
                .list());
        setNewFollowerCount(0);
        EventBus.getDefault().post(new FollowNotifyClearedEvent());
    }

    /**
     * Matches both owner and uid, and returns the first row found or null.
     */
    private static FollowNotification2 find(FollowNotificationDao dao, long ownerId, Long uid) {
        List<FollowNotification2> list = dao.queryBuilder()
                .where(FollowNotificationDao.Properties.OwnerId.eq(ownerId),
                        FollowNotificationDao.Properties.Uid.eq(uid))
                .limit(1)
                .list();
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * The owner's stored notifications were deleted.
     */
    public static class FollowNotifyClearedEvent {
    }

    /**
     * A notification was received and stored.
     */
    public static class FollowNotifyUpdatedEvent {
        public FollowNotification2 notification;

        public FollowNotifyUpdatedEvent(FollowNotification2 notification) {
            this.notification = notification;
        }
    }

    /**
     * A batch of notifications was stored; notification is the newest of it.
     */
    public static class FollowNotifyBatchEvent {
        public FollowNotification2 notification;

        public FollowNotifyBatchEvent(FollowNotification2 notification) {
            this.notification = notification;
        }
    }
}

/*
 * Stores the local watch history in a greenDAO table through one lazily created, process-wide
 * instance. The DAO is fetched once in the constructor and shared by every method. Reads and trims
 * both rank rows by watch time, newest first, and keep 50 rows as the cap. Saving inserts or
 * replaces a row, and follow-state updates rewrite matching rows in one transaction. Most methods
 * skip the work when the DAO is null, and they log an IllegalStateException rather than throw it.
 */
package com.mi.live.data.repository.datasource;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.event2.NotifyInfo;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.WatchHistoryInfo;
import com.evteria.live.dao.WatchHistoryInfoDao;

import java.util.ArrayList;
import java.util.List;

public class WatchHistoryRepository {
    private static WatchHistoryRepository instance;
    private WatchHistoryInfoDao watchHistoryDao;

    private WatchHistoryRepository() {
        watchHistoryDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getWatchHistoryInfoDao();
    }

    /**
     * Creation and the null check both run under the class lock, so concurrent first calls still
     * build only one instance.
     */
    public static WatchHistoryRepository getInstance() {
        synchronized (WatchHistoryRepository.class) {
            if (instance == null) {
                instance = new WatchHistoryRepository();
            }
            return instance;
        }
    }

    /**
     * Deletes every row in the table, with no null check on the DAO.
     */
    public void clearAll() {
        watchHistoryDao.deleteAll();
    }

    /**
     * Returns at most the 50 newest rows. If the DAO is null or an IllegalStateException is
     * thrown, the empty list created first is returned.
     */
    public List<WatchHistoryInfo> getRecentHistory() {
        List<WatchHistoryInfo> list = new ArrayList<>();
        if (watchHistoryDao != null) {
            try {
                list = watchHistoryDao.queryBuilder().orderDesc(WatchHistoryInfoDao.Properties.WatchTime).limit(50).list();
            } catch (IllegalStateException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return list;
    }

    /**
     * Acts only when the newest-50 query comes back full: it takes the 50th row's watch time and
     * deletes every row strictly older. Rows that share that time survive, so more than 50 can
     * remain. For example, with 60 rows where only the 50th and 51st share time T, just the 9 rows
     * older than T are deleted.
     */
    public void trimHistory() {
        if (watchHistoryDao != null) {
            try {
                List<WatchHistoryInfo> objectList = watchHistoryDao.queryBuilder().orderDesc(WatchHistoryInfoDao.Properties.WatchTime).limit(50).list();
                if (objectList != null) {
                    int size = objectList.size();
                    if (size == 50 && objectList.get(size - 1) != null) {
                        long watchTime = objectList.get(size - 1).getWatchTime();
                        watchHistoryDao.deleteInTx(watchHistoryDao.queryBuilder().where(WatchHistoryInfoDao.Properties.WatchTime.lt(watchTime)).list());
                    }
                }

            } catch (IllegalStateException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
    }

    /**
     * insertOrReplace overwrites any row with the same key instead of failing on it. The table is
     * not trimmed here.
     */
    public void saveWatchHistory(WatchHistoryInfo watchHistoryInfo) {
        if (watchHistoryDao != null) {
            try {
                watchHistoryDao.insertOrReplace(watchHistoryInfo);
            } catch (IllegalStateException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
    }

    /**
     * 当用户关注状态发生变化时 去更新watch history 中的用户关注状态
     */
    public void updateFollowState(NotifyInfo info) {
        if (watchHistoryDao != null && info != null) {
            try {
                // Matches rows whose UserId equals info.timestamp. isBothway takes info.read, and
                // isFollowing is true only when info.kind is 1.
                List<WatchHistoryInfo> list = watchHistoryDao.queryBuilder().where(WatchHistoryInfoDao.Properties.UserId.eq(info.timestamp)).list();
                if (list != null && list.size() > 0) {
                    for (WatchHistoryInfo historyInfo : list) {
                        historyInfo.setIsBothway(info.read);
                        historyInfo.setIsFollowing(info.kind == 1);
                    }
                    // Writes all changed rows in one transaction. This is skipped when no row
                    // matched.
                    watchHistoryDao.updateInTx(list);
                }
            } catch (IllegalStateException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
    }

}

/*
 * Stores replay watch records through PermitPopupInReplayDataDao and answers count queries over
 * them. countPermits counts one player's rows from a given time onward for one watch source.
 * countByKey counts the rows for a room id. deleteBefore prunes one player's rows older than a
 * cutoff. None of the methods checks for a null DAO.
 */
package com.evteria.live.db.adapter;

import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.dao.PermitPopupInReplayData;
import com.evteria.live.dao.PermitPopupInReplayDataDao;

import java.util.List;

public class PermitPopupAdapter {
    private static final String TAG = "r";

    private PermitPopupInReplayDataDao dao;

    private static class SingletonHolder {
        private static PermitPopupAdapter instance = new PermitPopupAdapter();
    }

    private PermitPopupAdapter() {
        dao = GreenDaoManager.getDaoSession(LiveApplication.getInstance()).getPermitPopupInReplayDataDao();
    }

    public static PermitPopupAdapter getInstance() {
        return PermitPopupAdapter.SingletonHolder.instance;
    }

    public void deleteBefore(long playerId, long before) {
        // The conditions given to where are ANDed, so only this player's rows with watchTime
        // strictly below before are removed, in one transaction. Example: with before 100, a row
        // at 99 is deleted and a row at 100 is kept.
        List<PermitPopupInReplayData> list = dao.queryBuilder()
                .where(PermitPopupInReplayDataDao.Properties.playerId.eq(playerId),
                        PermitPopupInReplayDataDao.Properties.watchTime.lt(before)).list();
        if (list != null && list.size() > 0) {
            dao.deleteInTx(list);
        }
    }

    public void savePermitPopup(PermitPopupInReplayData rule) {
        if (rule != null) {
            dao.insert(rule);
        }
    }

    public long countPermits(long playerId, long time, int watchFrom) {
        // Counts rows with watchTime at or after time, so a row at exactly time is included; the
        // count runs in SQL without loading any rows.
        long value = dao.queryBuilder()
                .where(
                        PermitPopupInReplayDataDao.Properties.playerId.eq(playerId),
                        PermitPopupInReplayDataDao.Properties.watchTime.ge(time),
                        PermitPopupInReplayDataDao.Properties.watchFrom.eq(watchFrom)
                ).count();
        return value;
    }

    public long countByKey(String key) {
        return dao.queryBuilder().where(PermitPopupInReplayDataDao.Properties.roomId.eq(key)).count();
    }
}

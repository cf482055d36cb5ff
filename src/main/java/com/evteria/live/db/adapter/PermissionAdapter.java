/*
 * Stores permission entities keyed by player id through PermissionDao, behind a shared
 * holder-created instance. findPermission returns the first row for a player or null,
 * savePermission inserts, updatePermission writes changes to a row, and clearAll empties the
 * table.
 */
package com.evteria.live.db.adapter;

import com.common.log.Logger;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.dao.Permission;
import com.evteria.live.dao.PermissionDao;

import java.util.List;

public class PermissionAdapter {
    private static final String TAG = "p";

    private PermissionDao dao;

    private static class SingletonHolder {
        private static PermissionAdapter instance = new PermissionAdapter();
    }

    private PermissionAdapter() {
        dao = GreenDaoManager.getDaoSession(LiveApplication.getInstance()).getPermissionDao();
    }

    public static PermissionAdapter getInstance() {
        return PermissionAdapter.SingletonHolder.instance;
    }

    public void clearAll() {
        dao.deleteAll();
    }

    public Permission findPermission(long playerId) {
        if (dao != null) {
            // Returns null when the DAO is missing or no row matches; if several rows match, the
            // first one listed wins.
            List<Permission> list = dao.queryBuilder().where(PermissionDao.Properties.PlayerId.eq(playerId)).list();
            if (list != null && !list.isEmpty()) {
                return list.get(0);
            }
        }
        return null;
    }

    public boolean savePermission(Permission permission) {
        if (dao != null && permission != null) {
            // A plain insert with no lookup first, so an existing row for the same player is not
            // replaced.
            dao.insert(permission);
            return true;
        }
        return false;
    }

    public void updatePermission(Permission permission) {
        if (dao != null) {
            try {
                // Only IllegalStateException is caught and logged; any other failure reaches the
                // caller.
                dao.update(permission);
            } catch (IllegalStateException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
    }
}

/*
 * Overwrites the single stored profile row with the manager's current user, off the caller's
 * thread. It reads `owner.user` when it runs, not when created, so it saves whatever profile is
 * current then. It writes the region whenever one is set.
 */
package com.mi.live.data.account;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.OwnUserInfo;
import com.evteria.live.dao.OwnUserInfoDao;

class SaveInfoIntoDbRunnable implements Runnable {

    final MyUserInfoManager owner;

    SaveInfoIntoDbRunnable(MyUserInfoManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.user == null) {
            return;
        }

        OwnUserInfoDao ownUserInfoDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getOwnUserInfoDao();
        // Clears the table before inserting, keeping the one row that `loadUserFromDb` reads.
        ownUserInfoDao.deleteAll();
        OwnUserInfo value = new OwnUserInfo();
        owner.fillDbInfo(value);

        if (owner.user.getRegion() != null) {
            value.setRegion(owner.user.getRegion().toByteArray());
        }

        long rowId = ownUserInfoDao.insert(value);
        Logger.logVerbose("MyUserInfoManager saveInfoIntoDB save count : " + rowId);
    }

}

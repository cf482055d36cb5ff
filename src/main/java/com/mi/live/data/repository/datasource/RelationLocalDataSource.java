/*
 * Looks up the locally stored Relation row for one user id through greenDAO.
 */
package com.mi.live.data.repository.datasource;

import com.common.utils.ServiceLocator;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.Relation;
import com.evteria.live.dao.RelationDao;

public class RelationLocalDataSource {

    /**
     * unique() returns null when no row has this user id, and throws when more than one row
     * matches.
     */
    public static Relation getRelation(long userID) {
        return GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getRelationDao()
                .queryBuilder()
                .where(RelationDao.Properties.UserId.eq(userID))
                .unique();
    }
}

/*
 * Builds one DAO per table for a single session. Each config from the master's map is cloned and
 * given its own identity scope of the requested type, so different sessions do not share cached
 * entities. Each DAO is registered under its entity class so the session's generic methods can
 * find it.
 */
package com.evteria.live.game.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * One unit of work over the game database; each DAO gets its own copy of the master's config.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig lastUpdateDaoConfig;
    private final DaoConfig gCDataDaoConfig;
    private final DaoConfig gameReportDaoConfig;
    private final DaoConfig subjectDaoConfig;
    private final DaoConfig categoryDaoConfig;

    private final LastUpdateDao lastUpdateDao;
    private final GCDataDao gCDataDao;
    private final GameReportDao gameReportDao;
    private final SubjectDao subjectDao;
    private final CategoryDao categoryDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope leaves the master's config untouched, so every new
        // session starts with an empty scope.
        lastUpdateDaoConfig = daoConfigMap.get(LastUpdateDao.class).clone();
        lastUpdateDaoConfig.initIdentityScope(type);

        gCDataDaoConfig = daoConfigMap.get(GCDataDao.class).clone();
        gCDataDaoConfig.initIdentityScope(type);

        gameReportDaoConfig = daoConfigMap.get(GameReportDao.class).clone();
        gameReportDaoConfig.initIdentityScope(type);

        subjectDaoConfig = daoConfigMap.get(SubjectDao.class).clone();
        subjectDaoConfig.initIdentityScope(type);

        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).clone();
        categoryDaoConfig.initIdentityScope(type);

        // The DAOs are created only after all configs have their scopes, and each one gets this
        // session.
        lastUpdateDao = new LastUpdateDao(lastUpdateDaoConfig, this);
        gCDataDao = new GCDataDao(gCDataDaoConfig, this);
        gameReportDao = new GameReportDao(gameReportDaoConfig, this);
        subjectDao = new SubjectDao(subjectDaoConfig, this);
        categoryDao = new CategoryDao(categoryDaoConfig, this);

        // The entity class is the lookup key: GCData objects go through gCDataDao, and GCData2
        // objects through gameReportDao.
        registerDao(LastUpdate.class, lastUpdateDao);
        registerDao(GCData.class, gCDataDao);
        registerDao(GCData2.class, gameReportDao);
        registerDao(SubjectCache.class, subjectDao);
        registerDao(Category.class, categoryDao);
    }

    /**
     * Empties only the cached objects, not the tables. After this, loads build fresh objects from
     * the database.
     */
    public void clear() {
        lastUpdateDaoConfig.getIdentityScope().clear();
        gCDataDaoConfig.getIdentityScope().clear();
        gameReportDaoConfig.getIdentityScope().clear();
        subjectDaoConfig.getIdentityScope().clear();
        categoryDaoConfig.getIdentityScope().clear();
    }

    public LastUpdateDao getLastUpdateDao() {
        return lastUpdateDao;
    }

    public GCDataDao getGCDataDao() {
        return gCDataDao;
    }

    public GameReportDao getGameReportDao() {
        return gameReportDao;
    }

    public SubjectDao getSubjectDao() {
        return subjectDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

}

/*
 * Registers the game database's DAOs and opens DaoSession objects over one SQLiteDatabase.
 * createAllTables and dropAllTables run each DAO's table statements, and OpenHelper creates every
 * table when the database is first made at SCHEMA_VERSION.
 */
package com.evteria.live.game.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO of the game database "game.db" (schema version 1): knows all DAOs.
 */
public class DaoMaster2 extends AbstractDaoMaster {
    /**
     * Passed to both SQLiteOpenHelper and AbstractDaoMaster. Raising it makes SQLiteOpenHelper
     * call onUpgrade on databases created with an older value.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        LastUpdateDao.createTable(db, ifNotExists);
        GCDataDao.createTable(db, ifNotExists);
        GameReportDao.createTable(db, ifNotExists);
        SubjectDao.createTable(db, ifNotExists);
        CategoryDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        LastUpdateDao.dropTable(db, ifExists);
        GCDataDao.dropTable(db, ifExists);
        GameReportDao.dropTable(db, ifExists);
        SubjectDao.dropTable(db, ifExists);
        CategoryDao.dropTable(db, ifExists);
    }

    /**
     * Abstract because it gives no onUpgrade; a subclass such as DevOpenHelper must provide one.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Uses false because a newly created database has no tables yet.
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade and creates them again; the game data is a cache. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Uses ifExists so a table that was never created does not make the drop fail. Every
            // stored row is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Each registerDaoClass fills the daoConfigMap that newSession passes to DaoSession. A DAO
     * left out here would make DaoSession's daoConfigMap.get return null, so its clone call would
     * fail.
     */
    public DaoMaster2(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(LastUpdateDao.class);
        registerDaoClass(GCDataDao.class);
        registerDaoClass(GameReportDao.class);
        registerDaoClass(SubjectDao.class);
        registerDaoClass(CategoryDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope means that within one session, loading the same key returns the same
        // cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}

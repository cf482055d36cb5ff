/*
 * Creates, drops and registers the six DAO tables of schema version 2 and hands out DaoSession
 * objects. The constructor registers each DAO class so that its config lands in daoConfigMap,
 * which newSession passes on to DaoSession. OpenHelper creates all tables when Android opens a
 * database that has no stored version yet. DevOpenHelper answers a version change by dropping and
 * recreating every table.
 */
package com.xiaomi.channel.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper; an existing database stored with a lower version triggers
     * onUpgrade when it is opened.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        GroupInfoDao.createTable(db, ifNotExists);
        GroupMemberDao.createTable(db, ifNotExists);
        ChatThreadDao.createTable(db, ifNotExists);
        ChatMessageDao.createTable(db, ifNotExists);
        FastChatOrderDao.createTable(db, ifNotExists);
        H5GameSimpDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        GroupInfoDao.dropTable(db, ifExists);
        GroupMemberDao.dropTable(db, ifExists);
        ChatThreadDao.dropTable(db, ifExists);
        ChatMessageDao.dropTable(db, ifExists);
        FastChatOrderDao.dropTable(db, ifExists);
        H5GameSimpDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because it does not implement onUpgrade; each subclass must decide how an older
     * schema is migrated.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough here because onCreate runs only on a database with no stored
            // version; if a table already existed, execSQL would throw.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every stored row in all six tables is lost. true keeps the drop from failing when a
            // table is already missing.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Every DAO that DaoSession looks up must be registered here; otherwise its config lookup in
     * the session returns null.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(GroupInfoDao.class);
        registerDaoClass(GroupMemberDao.class);
        registerDaoClass(ChatThreadDao.class);
        registerDaoClass(ChatMessageDao.class);
        registerDaoClass(FastChatOrderDao.class);
        registerDaoClass(H5GameSimpDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Defaults to a session-wide identity scope, so repeated loads within one session can
        // return the same cached objects.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}

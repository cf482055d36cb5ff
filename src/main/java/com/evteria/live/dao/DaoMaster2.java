/*
 * Sets up the greenDAO schema at version 86 over one SQLiteDatabase. createAllTables creates the
 * tables for 29 DAO classes, and DevOpenHelper calls it when Android first creates the database
 * file. The constructor registers the same 29 classes, so each DAO's configuration lands in
 * daoConfigMap. newDaoSession hands the database and that shared map to DaoSession, which copies
 * each entry before use. Every registration must be in place before a session is made, because
 * DaoSession looks each DAO class up in the map.
 */
package com.evteria.live.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster2 extends AbstractDaoMaster {

    /**
     * Generic entry point from AbstractDaoMaster; delegates to newDaoSession so callers get the
     * typed DaoSession with the default Session scope.
     */
    @Override
    public AbstractDaoSession newSession() {
        return this.newDaoSession();
    }

    /**
     * Same as the no-argument form, but the caller picks the identity scope, for example
     * IdentityScopeType.None so loaded entities are not cached.
     */
    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        return this.newDaoSession(type);
    }

    /**
     * Passes ifNotExists unchanged to each createTable call. The list must cover every class
     * registered in the constructor, or a fresh database lacks that DAO's table.
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        FastChatThreadDao.createTable(db, ifNotExists);
        FastChatMessageDao.createTable(db, ifNotExists);
        UserAccountDao.createTable(db, ifNotExists);
        ConversationDao.createTable(db, ifNotExists);
        SixinMessageDao.createTable(db, ifNotExists);
        SixinGroupDao.createTable(db, ifNotExists);
        GroupMessageSettingDao.createTable(db, ifNotExists);
        GroupNotifyDao.createTable(db, ifNotExists);
        GiftDao.createTable(db, ifNotExists);
        ExpressionDao.createTable(db, ifNotExists);
        SongDao.createTable(db, ifNotExists);
        RelationDao.createTable(db, ifNotExists);
        OwnUserInfoDao.createTable(db, ifNotExists);
        FeedsListDao.createTable(db, ifNotExists);
        FeedsNotifyMsgDao.createTable(db, ifNotExists);
        LiveTokenDao.createTable(db, ifNotExists);
        RegionCnDao.createTable(db, ifNotExists);
        RegionEnDao.createTable(db, ifNotExists);
        RegionTwDao.createTable(db, ifNotExists);
        LoadingBannerDao.createTable(db, ifNotExists);
        RoomGlanceDao.createTable(db, ifNotExists);
        WatchHistoryInfoDao.createTable(db, ifNotExists);
        PermissionDao.createTable(db, ifNotExists);
        PermitPopupInReplayDataDao.createTable(db, ifNotExists);
        SmallVideoListDao.createTable(db, ifNotExists);
        FollowNotificationDao.createTable(db, ifNotExists);
        MusicChannelInfoDao.createTable(db, ifNotExists);
        MusicItemInfoDao.createTable(db, ifNotExists);
        MvHistoryDao.createTable(db, ifNotExists);
    }

    /**
     * Abstract because SQLiteOpenHelper leaves onUpgrade abstract, so a subclass must supply the
     * path from older schema versions up to 86.
     */
    public static abstract class DevOpenHelper extends SQLiteOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // Android compares 86 with the version stored in the database file to choose between
            // onCreate and onUpgrade; it must equal the version passed to super in the DaoMaster2
            // constructor.
            super(context, name, factory, 86);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version 86");
            // false is enough here, because onCreate only runs on a database that has no tables
            // yet.
            DaoMaster2.createAllTables(db, false);
        }
    }

    /**
     * Each registerDaoClass call builds a DaoConfig for that DAO class and stores it in
     * daoConfigMap under the class, which is where DaoSession later fetches it.
     */
    public DaoMaster2(SQLiteDatabase db) {
        super(db, 86);
        this.registerDaoClass(FastChatThreadDao.class);
        this.registerDaoClass(FastChatMessageDao.class);
        this.registerDaoClass(UserAccountDao.class);
        this.registerDaoClass(ConversationDao.class);
        this.registerDaoClass(SixinMessageDao.class);
        this.registerDaoClass(SixinGroupDao.class);
        this.registerDaoClass(GroupMessageSettingDao.class);
        this.registerDaoClass(GroupNotifyDao.class);
        this.registerDaoClass(GiftDao.class);
        this.registerDaoClass(ExpressionDao.class);
        this.registerDaoClass(SongDao.class);
        this.registerDaoClass(RelationDao.class);
        this.registerDaoClass(OwnUserInfoDao.class);
        this.registerDaoClass(FeedsListDao.class);
        this.registerDaoClass(FeedsNotifyMsgDao.class);
        this.registerDaoClass(LiveTokenDao.class);
        this.registerDaoClass(RegionCnDao.class);
        this.registerDaoClass(RegionEnDao.class);
        this.registerDaoClass(RegionTwDao.class);
        this.registerDaoClass(LoadingBannerDao.class);
        this.registerDaoClass(RoomGlanceDao.class);
        this.registerDaoClass(WatchHistoryInfoDao.class);
        this.registerDaoClass(PermissionDao.class);
        this.registerDaoClass(PermitPopupInReplayDataDao.class);
        this.registerDaoClass(SmallVideoListDao.class);
        this.registerDaoClass(FollowNotificationDao.class);
        this.registerDaoClass(MusicChannelInfoDao.class);
        this.registerDaoClass(MusicItemInfoDao.class);
        this.registerDaoClass(MvHistoryDao.class);
    }

    /**
     * With the Session scope, a row loaded twice by key within one session yields the same object.
     */
    public DaoSession newDaoSession() {
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    public DaoSession newDaoSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }
}

/*
 * Lazily opens the game.db database once and hands out one shared DAO session and its DAOs.
 * getDaoMaster builds the master from a writable database on first use, getDaoSession creates one
 * session from that master, and each DAO getter goes through that session. Only the context passed
 * on the first call is used to open the database.
 */
package com.evteria.live.game.db;

import android.content.Context;

public class GameDatabase {
    private static volatile DaoMaster2 daoMaster;
    private static volatile DaoSession daoSession;

    public static DaoMaster2 getDaoMaster(Context context) {
        // Double-checked locking: the volatile fields let threads skip the lock once set, and the
        // second null check under the lock stops two racing callers from opening the database
        // twice.
        if (daoMaster == null) {
            synchronized (GameDatabase.class) {
                if (daoMaster == null) {
                    DaoMaster2.DevOpenHelper helper = new DaoMaster2.DevOpenHelper(context, "game.db", null);
                    daoMaster = new DaoMaster2(helper.getWritableDatabase());
                }
            }
        }
        return daoMaster;
    }

    public static DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            synchronized (GameDatabase.class) {
                if (daoSession == null) {
                    daoSession = getDaoMaster(context).newSession();
                }
            }
        }
        return daoSession;
    }

    public static LastUpdateDao getLastUpdateDao(Context context) {
        if (getDaoSession(context) != null) {
            return getDaoSession(context).getLastUpdateDao();
        }
        return null;
    }

    public static GCDataDao getGCDataDao(Context context) {
        if (getDaoSession(context) != null) {
            return getDaoSession(context).getGCDataDao();
        }
        return null;
    }

    public static GameReportDao getGameReportDao(Context context) {
        if (getDaoSession(context) != null) {
            return getDaoSession(context).getGameReportDao();
        }
        return null;
    }
}

package com.xiaomi.channel.data.greendao;

import android.content.Context;

import com.xiaomi.channel.dao.DaoMaster;
import com.xiaomi.channel.dao.DaoSession;

/**
 * Holder of the greenDAO master and session over the chat database ("channel"); both are made
 * on first use and then shared.
 */
public class GreenDaoManager {
    private static DaoMaster daoMaster = null;
    private static DaoSession daoSession = null;

    public static synchronized DaoMaster getDaoMaster(Context context) {
        if (daoMaster == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "channel", null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public static synchronized DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            daoSession = getDaoMaster(context).newSession();
        }
        return daoSession;
    }
}

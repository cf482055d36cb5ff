/*
 * Lazily creates one process-wide DaoMaster2 over a writable database named "live", and one
 * DaoSession from it, both cached in static fields.
 */
package com.mi.live.data.greendao;

import android.content.Context;

import com.evteria.live.dao.DaoMaster2;
import com.evteria.live.dao.DaoSession;

public class GreenDaoManager {
    private static DaoMaster2 daoMaster = null;
    private static DaoSession daoSession = null;

    /**
     * The method is static and synchronized, so concurrent first calls open the database only
     * once; the context is used only on that first call.
     */
    public static synchronized DaoMaster2 getDaoMaster(Context context) {
        if (daoMaster == null) {
            GreenOpenHelper helper = new GreenOpenHelper(context, "live",
                    null);
            daoMaster = new DaoMaster2(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public static synchronized DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            // Calling getDaoMaster while holding the class lock works because Java monitors are
            // reentrant.
            if (daoMaster == null) {
                daoMaster = getDaoMaster(context);
            }
            daoSession = daoMaster.newDaoSession();
        }
        return daoSession;
    }
}

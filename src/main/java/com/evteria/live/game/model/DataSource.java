/*
 * Base for the request-specific sources that GameDataLoader drives. Each subclass reads cached
 * items, fetches remote items and reports a title, using the loader's page, params and error
 * fields. The shared helpers keep one LastUpdate row per cache key, so a fetch can send the time
 * saved by the previous fetch and then store the new one.
 */
package com.evteria.live.game.model;

import android.content.ContentValues;
import android.content.Context;

import com.common.log.Logger;
import com.evteria.live.game.db.GameDatabase;
import com.evteria.live.game.db.LastUpdate;
import com.evteria.live.game.db.LastUpdateDao;

public abstract class DataSource { // 用于提供实际数据源
    protected GameDataLoader loader;

    abstract Object[] loadCached();

    abstract Object[] loadRemote();

    abstract Object getTitle();

    protected boolean saveLastUpdate(String tag, long lastUpdateTime) {
        return DataSource.persistLastUpdate(loader.context, tag, lastUpdateTime);
    }

    /**
     * Looks up the row for the key and updates its time, or builds a new row. Both paths write
     * through insertOrReplace and return true when it yields a non-zero id. The method returns
     * false when the DAO is unavailable or the write throws, and the exception is logged.
     */
    public static boolean persistLastUpdate(Context context, String cacheKey, long lastUpdateTime) {
        new ContentValues();
        LastUpdateDao lastUpdateDao = GameDatabase.getLastUpdateDao(context);
        LastUpdate lastUpdate = findLastUpdate(context, cacheKey);

        try {
            if (lastUpdate == null) {// 没有记录，需要插入
                lastUpdate = new LastUpdate();
                // Narrowing cast: a long beyond the int range keeps only its low 32 bits.
                lastUpdate.setLastUpdateTime((int) lastUpdateTime);
                lastUpdate.setCacheKey(cacheKey);
                if (lastUpdateDao != null) {
                    return 0L != lastUpdateDao.insertOrReplace(lastUpdate);
                }
            } else {
                lastUpdate.setLastUpdateTime((int) lastUpdateTime);
                if (lastUpdateDao != null) {
                    return 0L != lastUpdateDao.insertOrReplace(lastUpdate);
                }
            }
        } catch (Throwable exc) {
            Logger.logVerboseThrowable("", exc);
        }
        return false;
    }

    protected long getLastUpdate(String tag) {// 返回时间戳
        LastUpdate lastUpdate = findLastUpdate(loader.context, tag);
        if (lastUpdate == null) {
            // -1 tells the request that this key has never been fetched.
            return -1;
        }
        return lastUpdate.getLastUpdateTime();
    }

    public static LastUpdate findLastUpdate(Context context, String cacheKey) {
        LastUpdateDao lastUpdateDao = GameDatabase.getLastUpdateDao(context);
        if (lastUpdateDao == null) {
            return null;
        }
        LastUpdate lastUpdate = lastUpdateDao.queryBuilder().where(LastUpdateDao.Properties.Tag.eq(cacheKey)).unique();
        if (lastUpdate == null) {
            return null;
        }
        Logger.logError("lastUpdateTime=" + lastUpdate.getLastUpdateTime());
        return lastUpdate;
    }
}

/*
 * Drains the stored report rows when the database changes and hands the "post" entries to the
 * stats helper. onChange pauses the periodic time check, counts the rows, and restarts the check
 * at once if there are none. Otherwise it reads every row, decodes each value, deletes the rows it
 * read in one transaction and posts the collected values. It then restarts the check, except when
 * the change is a self change with fewer than three rows, where it skips the drain. CTA mode or a
 * missing DAO returns before the check is paused.
 */
package com.evteria.live.game.statistics;

import android.content.Context;

import com.common.log.Logger;
import com.evteria.live.game.block.BlockCrypto;
import com.evteria.live.game.db.GCData2;
import com.evteria.live.game.db.GameDatabase;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class ReportDbObserver {
    Context context;

    public ReportDbObserver(Context context) {
        this.context = context;
    }

    public void onChange(boolean selfChange) {
        if (GameStatsHelper.getInstance().ctaMode) {
            Logger.logErrorTagged("ReportManager", "CTA mode");
            return;
        }

        Logger.logErrorTagged("ReportManager", "***** Report database is changed ***** selfChange=" + selfChange);
        if (GameDatabase.getGameReportDao(context) == null) {
            return;
        }

        GameStatsHelper.getInstance().stopCheckTime();
        QueryBuilder<GCData2> builder = null;
        List<GCData2> gcDatas = null;
        ArrayList<String> postDatas = new ArrayList<String>();

        long count = 0;
        try {
            // The lock covers only getting the query builder; the count and list queries run after
            // the lock is released.
            synchronized (GameStatsHelper.dbLock) {
                builder = GameDatabase.getGameReportDao(context).queryBuilder();
            }
            if (builder != null) {
                count = builder.count();
            } else {
                count = 0;
            }
            Logger.logErrorTagged("ReportManager", "cursor count = " + count);

        } catch (Throwable e) {
            Logger.logInfoTaggedThrowable("", "", e);
        }

        if (count <= 0) {
            GameStatsHelper.getInstance().startCheckTime();
            return;
        }

        if (selfChange) {
            GameStatsHelper.getInstance().onSelfChange();
        }

        // Self changes are batched: with selfChange true, a count of 1 or 2 skips the drain and a
        // count of 3 drains. External changes drain any count above zero.
        if (count >= 3 || !selfChange) {
            try {
                ArrayList<Long> needClearIds = new ArrayList<Long>();

                gcDatas = builder.list();
                for (GCData2 data : gcDatas) {
                    needClearIds.add(data.getLocalId().longValue());
                    String key = data.getDataKey();
                    String value = BlockCrypto.decodeString(data.getDataValue());
                    // Rows with other keys are still deleted below, but their values are dropped.
                    if ("post".equals(key)) {
                        Logger.logError("POST cursor value=" + value);
                        postDatas.add(value);
                    }
                }

                // Deletes every row that was read.
                if (needClearIds.size() > 0) {
                    synchronized (GameStatsHelper.dbLock) {
                        GameDatabase.getGameReportDao(context).deleteByKeyInTx(needClearIds);
                    }
                }

                if (postDatas != null && postDatas.size() > 0) {
                    // 进行post
                    GameStatsHelper.getInstance().postReports(postDatas);
                }
            } catch (Throwable e) {
                Logger.logInfoTaggedThrowable("", "", e);
            }
        }
        // Reached after a drain and after a skipped drain alike, so the time check resumes in both
        // cases.
        GameStatsHelper.getInstance().startCheckTime();
    }
}

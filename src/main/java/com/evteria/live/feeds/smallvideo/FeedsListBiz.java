/*
 * Copies in-memory feed models into the cached feeds-list table and rebuilds models from it. Each
 * row becomes either a release-in-progress model or a server feed model, chosen by its type
 * column. Server feeds are stored through their small-video row form, because the two tables share
 * columns. Each method does nothing, or returns an empty result, when no application is
 * registered.
 */
package com.evteria.live.feeds.smallvideo;

import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.FeedsList;
import com.evteria.live.dao.FeedsListDao;
import com.evteria.live.dao.SmallVideoList;
import com.evteria.live.feeds.model.BaseFeedsInfoModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that keep the local feeds-list table (the cached rows of the feeds page) in step
 * with in-memory FeedsInfo models; every read returns a non-null list. DAO calls touch the
 * database synchronously, so they run off the main thread.
 */
public class FeedsListBiz {
    private static final String TAG = "FeedsListBiz";

    /**
     * Returns null while no application is registered. Every caller treats that as "do nothing" or
     * "nothing stored".
     */
    private static FeedsListDao getDao() {
        if (ServiceLocator.getApplication() == null) {
            return null;
        }
        return GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getFeedsListDao();
    }

    /**
     * 删除表中所有的记录
     */
    public static void deleteAll() {
        FeedsListDao dao = getDao();
        if (dao != null) {
            dao.deleteAll();
        }
    }

    /**
     * Returns the number of rows inserted; entries that can't be stored are dropped.
     */
    public static int insertFeeds(@Nullable List<FeedsInfo> feeds) {
        if (feeds == null || feeds.isEmpty()) {
            return 0;
        }
        List<FeedsList> rows = new ArrayList<>();
        for (FeedsInfo feedsInfo : feeds) {
            FeedsList row = toFeedsList(feedsInfo);
            if (row != null) {
                rows.add(row);
            }
        }
        FeedsListDao dao = getDao();
        // Rows are built before the DAO is checked, so a missing DAO still costs the conversion
        // but writes nothing.
        if (rows.isEmpty() || dao == null) {
            return 0;
        }
        // A single transaction, so either all the converted rows land or none do.
        dao.insertInTx(rows);
        return rows.size();
    }

    /**
     * The stored feeds in the order they were inserted.
     */
    public static List<FeedsInfo> getFeedInfos() {
        List<FeedsInfo> result = new ArrayList<>();
        FeedsListDao dao = getDao();
        if (dao == null) {
            return result;
        }
        List<FeedsList> rows = dao.queryBuilder().orderAsc(FeedsListDao.Properties.id).list();
        if (rows == null) {
            return result;
        }
        for (FeedsList row : rows) {
            if (row == null) {
                continue;
            }
            // Checking for null first avoids unboxing a null type column. Rows of type 2 are
            // releases in progress and rebuild their own model.
            if (row.getType() != null && row.getType() == 2L) {//正在发布
                ReleaseFeedsInfoModel feedsInfo = new ReleaseFeedsInfoModel();
                feedsInfo.loadFromFeedsList(row);
                result.add(feedsInfo);
            } else {
                BaseFeedsInfoModel feedsInfo = new BaseFeedsInfoModel();
                // Every other row is repacked as a small-video row, including its id, so the
                // server feed model can read it with its usual loader.
                feedsInfo.serialFromSmallVideoList(new SmallVideoList(row.getId(), row.getType(), row.getFeedId(),
                        row.getCreateTimestamp(), row.getUserId(), row.getFeedContentInfo(), row.getFeedLikeInfo(),
                        row.getFeedCommentInfo(), row.getUsershow(), row.getReleaseobject(), row.getExtarInfo()));
                result.add(feedsInfo);
            }
        }
        Logger.logInfo(TAG + " getFeedInfos " + result.size());
        return result;
    }

    /**
     * Returns null for FeedsInfo types other than the two handled here, and for server feeds that
     * yield no row. insertFeeds drops these.
     */
    private static FeedsList toFeedsList(FeedsInfo feedsInfo) {
        if (feedsInfo instanceof ReleaseFeedsInfoModel) {
            return ((ReleaseFeedsInfoModel) feedsInfo).toFeedsList();
        }
        if (feedsInfo instanceof BaseFeedsInfoModel) {
            // The feeds-list table has the same columns as the small-video table.
            SmallVideoList item = ((BaseFeedsInfoModel) feedsInfo).serialToSmallVideoList();
            if (item == null) {
                return null;
            }
            // The id is passed as null so the table assigns a fresh key instead of reusing the
            // small-video row's id.
            return new FeedsList(null, item.getType(), item.getFeedId(), item.getCreateTimestamp(), item.getUserId(),
                    item.getFeedContentInfo(), item.getFeedLikeInfo(), item.getFeedCommentInfo(), item.getUsershow(),
                    item.getReleaseobject(), item.getExtarInfo());
        }
        return null;
    }
}

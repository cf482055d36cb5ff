/*
 * Keeps the local small-video table in step with the app's feed models through greenDAO. Rows are
 * converted to FeedsInfo by their type and back through each model's own serializer; saving
 * inserts, deleting finds a row by feed id, and removeFeed combines the two to rewrite a feed.
 * Blocking methods run on the caller's thread; deleteFeedAsync and resendFailedFeeds move work
 * onto the io scheduler.
 */
package com.evteria.live.feeds.smallvideo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.LoadingView;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.SmallVideoList;
import com.evteria.live.dao.SmallVideoListDao;
import com.evteria.live.feeds.model.BaseFeedsInfoModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.feeds.model.ReleasedFeedsInfoModel;
import com.evteria.live.feeds.repository.SmallVideoInfoLoaderRepository;

import de.greenrobot.dao.query.QueryBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SmallVideoListBiz {
    /**
     * 删除表中所有的记录
     */
    public static void clearAll() {
        // Deletes every row of the table; nothing is done if the session has no DAO.
        SmallVideoListDao smallVideoListDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getSmallVideoListDao();
        if (smallVideoListDao != null) {
            smallVideoListDao.deleteAll();
        }
    }

    /**
     * Returns rows newest first by createTimestamp; an empty or missing result is always a new
     * empty ArrayList, never null.
     */
    public static List<SmallVideoList> loadSmallVideoList() {
        SmallVideoListDao smallVideoListDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getSmallVideoListDao();
        if (smallVideoListDao != null) {
            QueryBuilder<SmallVideoList> qb = smallVideoListDao.queryBuilder();
            qb.orderDesc(SmallVideoListDao.Properties.createTimestamp).build();
            List<SmallVideoList> smallVideoLists = qb.list();
            if (smallVideoLists != null && smallVideoLists.size() > 0) {
                return smallVideoLists;
            }
            return new ArrayList<>();
        }
        return new ArrayList<>();
    }

    public static List<FeedsInfo> loadFeedsInfo() {
        return toFeedsInfoList(loadSmallVideoList());
    }

    /**
     * Converts the feeds and inserts them in one transaction, returning the number of rows
     * inserted. Returns 0 for a null or empty list, when no feed converts to a row, or when the
     * application is not yet available. Example: three feeds of which one is neither model type
     * insert two rows and return 2.
     */
    public static int saveFeeds(@Nullable List<FeedsInfo> sList) {
        if (sList != null && sList.size() > 0) {
            List<SmallVideoList> list = toSmallVideoList(sList);
            if (list != null && list.size() > 0) {
                if (ServiceLocator.getApplication() == null) {
                    return 0;
                }
                SmallVideoListDao smallVideoListDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getSmallVideoListDao();
                smallVideoListDao.insertInTx(list);
                return list.size();
            }
            return 0;
        }

        return 0;
    }

    public static int saveFeed(@Nullable FeedsInfo feed) {
        if (feed == null)
            return 0;
        return saveFeeds(wrapFeed(feed));
    }

    /**
     * Looks up the single row whose feedId equals the feed's client id and deletes it by primary
     * key; returns 1 when a row was deleted and 0 for a null feed, a missing DAO or no match.
     */
    public static int deleteFeed(@Nullable FeedsInfo feedsInfo) {
        if (feedsInfo == null) {
            return 0;
        }
        SmallVideoListDao smallVideoListDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getSmallVideoListDao();
        if (smallVideoListDao != null) {
            SmallVideoList item = smallVideoListDao.queryBuilder().where(
                    SmallVideoListDao.Properties.feedId.eq(feedsInfo.getFeedsClientId())).build().unique();
            if (item != null) {
                smallVideoListDao.deleteByKey(item.getId());
                Logger.logInfo("SmallVideoListBiz deleteSmallVideoSingle deleteByKey item.getId() : " + item.getId() + " data.getFeedsClientId() : " + feedsInfo.getFeedsClientId());
                return 1;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    //删除异步操作
    public static void deleteFeedAsync(@Nullable FeedsInfo feedsInfo, @NonNull LoadingView loadingView) {
        // A null feed is only logged here; deleteFeed itself then returns 0 without touching the
        // table.
        if (feedsInfo == null) {
            Logger.logVerbose("SmallVideoListBiz deleteSmallVideoSingleAsync ");
        }

        // The delete runs on an io thread, the stream is cut off by loadingView's bindUntilEvent,
        // and DeleteObserver receives the result on the main thread. Only onComplete is emitted.
        Observable.create((ObservableEmitter<Void> e) -> {
            deleteFeed(feedsInfo);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .compose(loadingView.<Void>bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteObserver());
    }

    /**
     * Rewrites a feed's stored row: the old row found by client id is deleted, then the feed's
     * current state is inserted as a new row. ResendObserver relies on this to persist a reset
     * release status.
     */
    public static void removeFeed(FeedsInfo feedsInfo) {
        deleteFeed(feedsInfo);
        saveFeed(feedsInfo);
    }


    /**
     * Single-element mutable list so one feed can go through the list-based saveFeeds.
     */
    public static List<FeedsInfo> wrapFeed(FeedsInfo feed) {
        List<FeedsInfo> sList = new ArrayList<>();
        sList.add(feed);
        return sList;
    }

    /**
     * 将数据库中的小视频记录转换为实体类
     */
    public static List<FeedsInfo> toFeedsInfoList(List<SmallVideoList> smallVideoListData) {
        // Maps row type to model: 0 gives a ReleasedFeedsInfoModel, 2 a ReleaseFeedsInfoModel,
        // while type 1 and unknown types are logged and dropped, as are null rows. The result
        // keeps the input order and is never null.
        if (smallVideoListData != null && smallVideoListData.size() > 0) {
            List<FeedsInfo> smallVideoInfoList = new ArrayList<>();
            for (int i = 0; i < smallVideoListData.size(); ++i) {
                SmallVideoList item = smallVideoListData.get(i);
                if (item != null) {
                    Logger.logInfo("SmallVideoListBiz changeSmallVideoListToFeedsInfo item.getType() == " + item.getType());
                    if (item.getType() == 0L) {//小视频已经发布
                        ReleasedFeedsInfoModel releasedFeedsInfo = new ReleasedFeedsInfoModel();
                        releasedFeedsInfo.serialFromSmallVideoList(item);
                        smallVideoInfoList.add(releasedFeedsInfo);
                    } else if (item.getType() == 2L) {//小视频正在发布,或者新状态下刚刚编辑好的小视频
                        ReleaseFeedsInfoModel feedsInfo = new ReleaseFeedsInfoModel();
                        feedsInfo.loadFromSmallVideoList(item);
                        smallVideoInfoList.add(feedsInfo);
                    } else if (item.getType() == 1L) {//发送图片,暂时不做处理

                        Logger.logVerbose("SmallVideoListBiz changeSmallVideoListToFeedsInfo feedsType is POSTER");
                    } else {//未知类型
                        Logger.logVerbose("SmallVideoListBiz changeSmallVideoListToFeedsInfo unknown feedsType");
                    }
                }
            }
            return smallVideoInfoList;
        }
        return new ArrayList<>();
    }

    /**
     * 将FeedsInfo实体类转换为数据库实体类
     */
    public static List<SmallVideoList> toSmallVideoList(List<FeedsInfo> smallVideoListData) {
        // BaseFeedsInfoModel is tested first, so a feed that is both types is serialized through
        // serialToSmallVideoList. Feeds of neither type and null rows from the serializers are
        // skipped; a null or empty input gives an empty list.
        if (smallVideoListData != null && smallVideoListData.size() > 0) {
            List<SmallVideoList> smallVideoLists = new ArrayList<>();
            for (int i = 0; i < smallVideoListData.size(); ++i) {
                FeedsInfo feedsInfo = smallVideoListData.get(i);
                if (feedsInfo != null) {
                    if (feedsInfo instanceof BaseFeedsInfoModel) {
                        BaseFeedsInfoModel smallVideoInfo = (BaseFeedsInfoModel) feedsInfo;
                        if (smallVideoInfo != null) {
                            SmallVideoList item = smallVideoInfo.serialToSmallVideoList();
                            if (item != null) {
                                smallVideoLists.add(item);
                            }
                        }
                    } else if (feedsInfo instanceof ReleaseFeedsInfoModel) {
                        ReleaseFeedsInfoModel releaseEventInfo = (ReleaseFeedsInfoModel) feedsInfo;
                        if (releaseEventInfo != null) {
                            SmallVideoList item = releaseEventInfo.toSmallVideoList();
                            if (item != null) {
                                smallVideoLists.add(item);
                            }
                        }
                    }
                }
            }
            return smallVideoLists;
        }
        return new ArrayList<>();
    }

    /**
     * 重新发送发送失败的小视频
     */
    public static void resendFailedFeeds() {
        // Loads the stored feeds on an io thread and lets ResendObserver reset and rewrite the
        // unfinished releases, also on io, so the database work stays off the main thread.
        new SmallVideoInfoLoaderRepository().loadSmallVideoInfos()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResendObserver());
    }
}

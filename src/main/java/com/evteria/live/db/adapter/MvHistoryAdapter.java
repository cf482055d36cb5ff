/*
 * Records playback history for videos. saveHistory builds an MvHistory from the article model and
 * the play position on the calling thread, then hands it to upsertHistory on an RxJava io thread.
 * upsertHistory inserts the row when its id is new and updates it otherwise, so repeated saves
 * under one id keep a single row. Errors in the background step are logged with their stack trace
 * and not rethrown.
 */
package com.evteria.live.db.adapter;

import android.support.annotation.NonNull;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.ksyun.ks3.util.ThrowableUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.MvHistory;
import com.evteria.live.dao.MvHistoryDao;
import com.evteria.live.longvideo.model.ArticleInfoModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MvHistoryAdapter {

    public static void saveHistory(ArticleInfoModel day, long position) {
        if (day == null) {
            return;
        }
        final MvHistory history = new MvHistory();
        long time = System.currentTimeMillis();
        // The id joins the feed id with the current day formatted by this pattern. Every save of
        // one video on the same day therefore shares an id and overwrites the earlier row.
        SimpleDateFormat sdf = new SimpleDateFormat("_yyyyyyyyMMdd");
        String date = sdf.format(new Date(time));
        history.setId(day.getFeedsInfoId() + date);// 方便一个视频一天存一条
        history.setUserId(AccountManager2.getInstance().getUuidAsLong());
        history.setFeedId(day.getFeedsInfoId());
        history.setCoverUrl(day.getCoverUrl());
        history.setDuration(day.getTotalTime());
        history.setPlayNum(day.getViewerCnt());
        history.setTitle(day.getFeedsTitle());
        history.setDate(time);
        history.setLastPosition(position);
        // The history is finished when less than 1000 remains in the duration's units. Example:
        // duration 60000 and position 59500 leaves 500. A position past the end gives a negative
        // gap and also counts as finished.
        if (history.getDuration() - position < 1000) {
            history.setFinished(true);
        } else {
            history.setFinished(false);
        }

        // The emitted 0 only triggers the consumer. history is final so that the anonymous class
        // can capture it.
        Observable.just(0).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                               @Override
                               public void accept(@NonNull Integer integer) throws Exception {
                                   upsertHistory(history);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                Logger.logErrorTagged("MvHistoryDaoAdapter", ThrowableUtils.getStackTraceString(throwable));
                            }
                        });
    }

    /**
     * Fetches the DAO on each call and runs on the caller's thread. unique() throws if several
     * rows share the id, and saveHistory's error consumer then logs it.
     */
    public static void upsertHistory(MvHistory history) {
        MvHistoryDao dao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getMvHistoryDao();
        MvHistory old = dao.queryBuilder().where(MvHistoryDao.Properties.Id.eq(history.getId())).unique();
        if (old == null) {
            dao.insert(history);
        } else {
            dao.update(history);
        }
    }
}

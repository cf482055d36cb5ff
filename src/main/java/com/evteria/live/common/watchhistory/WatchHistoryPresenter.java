/*
 * Runs watch history storage work on RxJava's io scheduler and delivers outcomes on the Android
 * main thread. Each method starts from Observable.just(0) as a one-shot trigger and does the
 * repository call inside map. It then ties the stream to the presenter's DESTROY event through
 * bindUntilEvent and subscribes a success and an error consumer class from this package. Only
 * loading and clear-all report back through a WatchHistoryCallback; recording and trimming just
 * log failures.
 */
package com.evteria.live.common.watchhistory;

import com.common.log.Logger;
import com.common.mvp.PresenterEvent;
import com.common.mvp.BasePresenter;
import com.mi.live.data.repository.datasource.WatchHistoryRepository;
import com.evteria.live.common.watchhistory.callback.WatchHistoryCallback;
import com.evteria.live.dao.WatchHistoryInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WatchHistoryPresenter extends BasePresenter {

    /**
     * hashCode is appended so log lines from different presenter instances can be told apart; the
     * consumers read this package-private field.
     */
    String tag = "WatchHistoryInfoPresenter" + hashCode();

    public void recordWatchHistory(WatchHistoryInfo watchHistoryInfo) {
        // A null yyId is replaced with 0 on the caller's own object before saving.
        if(watchHistoryInfo.getYyId() == null){
            watchHistoryInfo.setYyId(0L);
        }
        Observable.just(0).map(integer -> {
            Logger.logWarnTagged(tag, "recordWatchHistory watchHistoryInfo=" + watchHistoryInfo.toString());
            WatchHistoryRepository.getInstance().saveWatchHistory(watchHistoryInfo);
            return null;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new RecordSuccessConsumer(this), new RecordErrorConsumer(this));
    }

    public void getAllWatchHistory(final WatchHistoryCallback callback) {
        // The loaded history is the value GetAllSuccessConsumer forwards as results[0].
        Observable.just(0).map(integer -> WatchHistoryRepository.getInstance().getRecentHistory()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new GetAllSuccessConsumer(this, callback), new GetAllErrorConsumer(this, callback));
    }

    public void deleteAllWatchHistory(WatchHistoryCallback callback) {
        Observable.just(0).map(integer -> {
            WatchHistoryRepository.getInstance().clearAll();
            // Returns the non-null trigger value 0, which DeleteAllSuccessConsumer ignores.
            return integer;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new DeleteAllSuccessConsumer(this, callback), new DeleteAllErrorConsumer(this));
    }

    public void deleteRedundantWatchHistory() {
        Observable.just(0).map(integer -> {
            WatchHistoryRepository.getInstance().trimHistory();
            return null;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new DeleteRedundantSuccessConsumer(this), new DeleteRedundantErrorConsumer(this));
    }
}

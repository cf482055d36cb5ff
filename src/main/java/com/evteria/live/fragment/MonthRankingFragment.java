package com.evteria.live.fragment;

import com.evteria.live.relation.RelationManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 月排行榜的fragment
 */
public class MonthRankingFragment extends BaseRankingFragment {


    /**
     * A no-argument constructor is required so that Android can recreate the fragment.
     */
    public MonthRankingFragment() {
    }

    public MonthRankingFragment(int type, long uuid, String name) {
        super(type, uuid, name);
    }

    @Override
    protected void loadRanking(long uuid, String minicode_name, int offset, int limit) {
        // Calls are ignored while a load is in progress. isLoading is set when the emitter runs on
        // the background scheduler, and results reach MonthRankSubscriber on the main thread.
        if (isLoading) {
            return;
        }

        showLoading();

        MonthRankSubscriber subscriber = new MonthRankSubscriber(this);
        Observable.create(emitter -> {
            isLoading = true;
            Object rankingList = RelationManager.getRankingList(this.userId, offset, limit, 0);
            // RxJava rejects a null item; with no list nothing is emitted.
            if (rankingList != null) {
                emitter.onNext(rankingList);
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                // With no list nothing was emitted and isLoading is still set: the subscriber shows
                // the empty view.
                .doOnComplete(() -> {
                    if (isLoading) {
                        subscriber.handleRankResponse(null);
                    }
                })
                .subscribe(subscriber);
    }
}

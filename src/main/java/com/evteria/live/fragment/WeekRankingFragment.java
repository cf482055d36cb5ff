package com.evteria.live.fragment;

import com.evteria.live.relation.RelationManager;

import io.reactivex.Observable;

/**
 * 周排行乘Fragment
 */
public class WeekRankingFragment extends BaseRankingFragment {
    final static String TAG = "WeekRankingFragment";

    public WeekRankingFragment() {
        super();
    }

    public WeekRankingFragment(int rankType, long beginTime, String language) {
        super(rankType, beginTime, language);
    }

    /**
     * 取周排行
     */
    @Override
    protected void loadRanking(long uuid, String country, int pos, int cnt) {
        // Only one request at a time. isLoading is set on the worker thread, so two calls made
        // very close together can both pass this check.
        if (isLoading) {
            return;
        }
        showLoading();
        WeekRankingSubscriber subscriber = new WeekRankingSubscriber(this);
        Observable
                .create(e -> {
                    isLoading = true;
                    // Emits the ranking list, if any, and then completes. The trailing 1 is passed to
                    // getRankingList as it stands.
                    Object rankingList = RelationManager.getRankingList(userId, pos, cnt, 1);
                    if (rankingList != null) {
                        e.onNext(rankingList);
                    }
                    e.onComplete();
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindUntilEvent())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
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

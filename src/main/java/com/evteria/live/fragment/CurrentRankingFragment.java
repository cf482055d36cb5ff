/*
 * Ranking page for the current session. loadRanking does nothing while isLoading is set; otherwise
 * it shows the loading state and reads the ticket count for zuid on an io scheduler. The count
 * passes through bindUntilEvent() and reaches RankingTicketSubscriber on the main thread, along
 * with zuid, type and pageIndex. The four-argument constructor marks the page as current.
 */
package com.evteria.live.fragment;

import com.evteria.live.relation.RelationManager;

import io.reactivex.Observable;

public class CurrentRankingFragment extends BaseRankingFragment {
    static final String TAG = "CurrentRankingFragment";

    public CurrentRankingFragment() {
    }

    public CurrentRankingFragment(int type, int pageIndex, long liveId, String zuid) {
        super(type, pageIndex, liveId, zuid);
        this.isCurrent = true;
    }


    @Override
    protected void loadRanking(long liveId, String zuid, int type, int pageIndex) {

        if (isLoading) {
            return;
        }
        showLoading();
        Observable.create(emitter -> {
            emitter.onNext(Integer.valueOf(RelationManager.getTicketCount(zuid)));
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindUntilEvent())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RankingTicketSubscriber(this, zuid, type, pageIndex));
    }

}

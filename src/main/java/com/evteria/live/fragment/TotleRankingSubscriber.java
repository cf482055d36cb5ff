package com.evteria.live.fragment;

import com.common.log.Logger;
import com.evteria.live.proto.Rank.RankUser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Receives a page of total-ranking users, appends it to the full list and passes only the new page
 * to updateRankList.
 */
class TotleRankingSubscriber implements Observer {
    final TotleRankingFragment fragment;

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    TotleRankingSubscriber(TotleRankingFragment totleRankingFragment) {
        this.fragment = totleRankingFragment;
    }

    @Override
    public void onNext(Object obj) {
        addRankUsers((List) obj);
    }

    public void addRankUsers(List<RankUser> list) {
        // Cleared only on success; onError leaves isLoading set, which stops further loads.
        this.fragment.isLoading = false;
        // 8 is View.GONE.
        this.fragment.loadingView.setVisibility(8);
        this.fragment.rankList.addAll(list);
        this.fragment.updateRankList(list);
    }

    /**
     * Errors are only logged; the loading view stays visible.
     */
    @Override
    public void onError(Throwable th) {
        Logger.logErrorTagged(TotleRankingFragment.TAG, "getTicketListResponse error");
        th.printStackTrace();
    }
}

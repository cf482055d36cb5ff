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
        // Cleared on success and on error so that further loads can run.
        this.fragment.isLoading = false;
        // 8 is View.GONE.
        this.fragment.loadingView.setVisibility(8);
        this.fragment.rankList.addAll(list);
        this.fragment.updateRankList(list);
    }

    /**
     * Errors are logged; loading is cleared and the loading view is hidden.
     */
    @Override
    public void onError(Throwable e) {
        this.fragment.isLoading = false;
        // 8 is View.GONE.
        this.fragment.loadingView.setVisibility(8);
        Logger.logErrorTagged(TotleRankingFragment.TAG, "getTicketListResponse error");
        e.printStackTrace();
    }
}

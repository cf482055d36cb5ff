/*
 * Receives one page of ranked users from the background load started by RankingTicketSubscriber.
 * It clears the loading flag, hides the loading view, appends the users to the fragment's rankList
 * and passes the same page to updateRankList.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;
import com.evteria.live.proto.Rank.RankUser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class RankUserListSubscriber implements Observer {
    final RankingTicketSubscriber ticketSubscriber;

    RankUserListSubscriber(RankingTicketSubscriber ticketSubscriber) {
        this.ticketSubscriber = ticketSubscriber;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        onRankUsers((List) obj);
    }

    @Override
    public void onError(Throwable throwable) {
        // When an error occurs, loading is reset to false and the loading view is hidden.
        Logger.logErrorTagged(CurrentRankingFragment.TAG, "getTicketListResponse error");
        throwable.printStackTrace();
        this.ticketSubscriber.fragment.isLoading = false;
        this.ticketSubscriber.fragment.loadingView.setVisibility(8);
    }

    @Override
    public void onComplete() {
    }

    public void onRankUsers(List<RankUser> users) {
        // The flag set to true in the background emitter is cleared here and in onError, so every
        // finished request leaves isLoading false.
        this.ticketSubscriber.fragment.isLoading = false;
        this.ticketSubscriber.fragment.loadingView.setVisibility(8);
        this.ticketSubscriber.fragment.rankList.addAll(users);
        this.ticketSubscriber.fragment.updateRankList(users);
    }
}

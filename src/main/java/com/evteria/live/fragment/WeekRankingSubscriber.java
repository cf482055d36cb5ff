/*
 * Receives the monthly rank list response and feeds it to the week ranking fragment. A response
 * appends its items to rankList, passes the same items to updateRankList and sets the total ticket
 * count. A null response shows the empty view instead, and an error is logged. The loading view is
 * hidden in every path.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;
import com.evteria.live.proto.Rank.GetMonthlyRankListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class WeekRankingSubscriber implements Observer {
    final WeekRankingFragment fragment;

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    WeekRankingSubscriber(WeekRankingFragment weekRankingFragment) {
        this.fragment = weekRankingFragment;
    }

    @Override
    public void onNext(Object obj) {
        handleRankResponse((GetMonthlyRankListResponse) obj);
    }

    public void handleRankResponse(GetMonthlyRankListResponse getMonthlyRankListResponse) {
        // Cleared in both branches and in onError.
        this.fragment.isLoading = false;
        if (getMonthlyRankListResponse != null) {
            this.fragment.isLoading = false;
            this.fragment.loadingView.setVisibility(8);
            this.fragment.rankList.addAll(getMonthlyRankListResponse.getItemsList());
            this.fragment.updateRankList(getMonthlyRankListResponse.getItemsList());
            // The Long total is narrowed with intValue before it reaches setTotalTicket.
            this.fragment.setTotalTicket(getMonthlyRankListResponse.getTotalTicket().intValue());
            return;
        }
        // Only a null response gets here. It hides loading and shows the empty view, and rankList
        // stays unchanged.
        this.fragment.loadingView.setVisibility(8);
        this.fragment.emptyView.setVisibility(0);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logErrorTagged(WeekRankingFragment.TAG, "getTicketListResponse error");
        this.fragment.isLoading = false;
        this.fragment.loadingView.setVisibility(8);
        e.printStackTrace();
    }
}

/*
 * Observes the monthly rank request for the ranking fragment and hides the loading view on every
 * outcome. A response appends its items to the fragment's list, refreshes the display with that
 * page and sets the ticket total; an error only clears the loading flag.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.evteria.live.proto.Rank.GetMonthlyRankListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MonthRankSubscriber implements Observer {
    final MonthRankingFragment fragment;

    MonthRankSubscriber(MonthRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        fragment.loadingView.setVisibility(View.GONE);
        fragment.isLoading = false;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object model) {
        // The raw observer casts each item to GetMonthlyRankListResponse, so an item of any other
        // type throws ClassCastException.
        this.handleRankResponse((GetMonthlyRankListResponse) model);
    }

    public void handleRankResponse(GetMonthlyRankListResponse rsp) {
        fragment.loadingView.setVisibility(View.GONE);
        if (rsp != null) {
            fragment.isLoading = false;
            // rankList grows by appending across responses, while updateRankList receives only
            // this response's items.
            fragment.rankList.addAll(rsp.getItemsList());
            fragment.updateRankList(rsp.getItemsList());
            fragment.setTotalTicket(rsp.getTotalTicket().intValue());
        } else {
            // A null response shows the empty view and leaves the list and ticket total unchanged.
            fragment.loadingView.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }
}

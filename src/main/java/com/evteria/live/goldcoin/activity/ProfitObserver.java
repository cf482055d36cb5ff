/*
 * Observer for a profit query. Each emitted response is wrapped in IncomeData and stored on
 * GoldBillView with loaded set to true. Subscription, errors and completion are ignored, so a
 * failed query leaves the previous income data in place.
 */
package com.evteria.live.goldcoin.activity;

import com.evteria.live.income.IncomeData;
import com.evteria.live.proto.Pay.QueryProfitResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ProfitObserver implements Observer<QueryProfitResponse> {
    final GoldBillView view;

    ProfitObserver(GoldBillView view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(QueryProfitResponse rsp) {
        handleProfit(rsp);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public void handleProfit(QueryProfitResponse rsp) {
        this.view.mIncomeInfo = new IncomeData(rsp);
        this.view.mIncomeInfo.loaded = true;
    }
}

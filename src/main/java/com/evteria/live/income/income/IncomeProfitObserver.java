/*
 * Receives the profit query result for an income view and updates that view's shared state. On
 * success it ends the loading indicator, clears the view's loading flag, wraps the response in
 * IncomeData, stores it on the view and binds it. On error it performs the same loading reset and
 * logs the throwable. When the finish flag was set, it also shows a no-network toast and closes
 * the host activity. Subscription and completion events are ignored, so the disposable is not
 * kept.
 */
package com.evteria.live.income.income;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.income.IncomeData;
import com.evteria.live.main.R;
import com.evteria.live.proto.Pay.QueryProfitResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for handling profit query response
 */
class IncomeProfitObserver implements Observer {

    private final BaseIncomeView view;
    private final boolean finishOnError;

    IncomeProfitObserver(BaseIncomeView MP, boolean finish) {
        view = MP;
        finishOnError = finish;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object obj) {
        // The stream is untyped, so each item is cast to QueryProfitResponse; any other type would
        // throw a ClassCastException here.
        handleProfitResponse((QueryProfitResponse) obj);
    }

    void handleProfitResponse(QueryProfitResponse queryProfitResponse) {
        // The loading reset comes first, so the loading flag is already false when bindIncome
        // runs.
        view.updateLoading(1000L);
        view.loading = false;
        Logger.logVerboseTagged(view.logTag, "getUserProfit success ");
        view.income = new IncomeData(queryProfitResponse);
        Logger.logVerboseTagged(view.logTag, "isSigned:" + view.income.isSigned());
        view.bindIncome(view.income);
    }

    @Override
    public void onError(Throwable e) {
        view.updateLoading(1000L);
        view.loading = false;
        Logger.logInfoTaggedThrowable(view.logTag, "getUserProfit fail", e);
        // Without the flag, a failure only logs and leaves the current screen open.
        if (finishOnError) {
            ServiceLocator.getToastUtil().showToast(R.string.no_net);
            ServiceLocator.getIntentUtils().getActivity(view).finish();
        }
    }

    @Override
    public void onComplete() {

    }
}

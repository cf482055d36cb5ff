/*
 * Observer for the mibi exchange list request. Each response stores the usable mibi ticket count,
 * refreshes the balances and replaces the mibi list. An error or completion closes the loading
 * progress unless silent is set.
 */
package com.evteria.live.income.exchange;

import com.common.log.Logger;
import com.evteria.live.proto.MibiTicket.GetMibiExchangeListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MibiExchangeListObserver implements Observer {

    final ExchangeMibiActivity activity;
    final boolean silent;

    MibiExchangeListObserver(ExchangeMibiActivity activity, boolean silent) {
        this.activity = activity;
        this.silent = silent;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // no ops
    }

    @Override
    public void onNext(Object o) {
        // The raw Observer type delivers Object, so a response of another type throws
        // ClassCastException here.
        handleListResponse((GetMibiExchangeListResponse) o);
    }

    @Override
    public void onError(Throwable e) {
        if (!silent) {
            activity.updateLoadingProgress(1000);
        }
        Logger.logInfoTaggedThrowable(activity.getTAG(), "get mibi exchange list fail", e);
    }

    @Override
    public void onComplete() {
        if (!silent) {
            activity.updateLoadingProgress(1000);
        }
        Logger.logVerboseTagged(activity.getTAG(), "get mibi exchange list ok");
    }

    public void handleListResponse(GetMibiExchangeListResponse response) {
        // The balance is stored before the views refresh, and the list is replaced last.
        activity.exchangeButton = response.getUsableMibiTicketCnt();
        activity.refreshBalanceViews();
        activity.updateMibiList(ExchangeMibiActivity.toItems(response.getMibiExchangeListList()));
    }

}

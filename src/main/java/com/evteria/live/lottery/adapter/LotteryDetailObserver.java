/*
 * Receives the lottery detail reply for LotteryDetailAdapter on the main thread, passes its
 * details to onLotteryLoaded, and clears the adapter's loading flag when the request completes or
 * fails so that a later loadData can send again.
 */
package com.evteria.live.lottery.adapter;

import com.common.log.Logger;
import com.evteria.live.lottery.model.LotteryDetail;
import com.evteria.live.lottery.model.LotteryResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class LotteryDetailObserver implements Observer<LotteryResponse> {
    final LotteryDetailAdapter adapter;

    LotteryDetailObserver(LotteryDetailAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(LotteryResponse response) {
        handleResponse(response);
    }

    @Override
    public void onError(Throwable e) {
        // Cleared on failure as well as on completion; otherwise every later loadData call would
        // be dropped.
        adapter.loading = false;
        Logger.logDebugTaggedThrowable(LotteryDetailAdapter.TAG, "onError", e);
    }

    @Override
    public void onComplete() {
        adapter.loading = false;
    }

    /**
     * A null response is ignored. The detail list itself is passed on even when null, and
     * onLotteryLoaded handles that case.
     */
    public void handleResponse(LotteryResponse response){
        if(response != null){
            List<LotteryDetail> lotteryDetailList = response.getLotteryDetails();
            adapter.onLotteryLoaded(lotteryDetailList);
        }
    }
}

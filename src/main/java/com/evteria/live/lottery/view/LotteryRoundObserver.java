/*
 * Reads the lottery round reported by the server and stores one more than it as the
 * LotteryViewGroup's round. A positive value also sets actionPending. Completion and errors are
 * only logged.
 */
package com.evteria.live.lottery.view;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.common.log.Logger;
import com.evteria.live.lottery.model.LotteryResponse;

//lottery round observer
class LotteryRoundObserver implements Observer<LotteryResponse> {
    final LotteryViewGroup viewGroup;

    LotteryRoundObserver(LotteryViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void onComplete() {
        Logger.logWarnTagged(LotteryViewGroup.LOG_TAG, "onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        Logger.logInfoTaggedThrowable(LotteryViewGroup.LOG_TAG, "onError", e);
    }

    @Override
    public void onNext(LotteryResponse response) {
        handleRound(response);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    public void handleRound(LotteryResponse result) {
        // result is dereferenced without a null check.
        Logger.logWarnTagged(LotteryViewGroup.LOG_TAG, result.getRet() + "");
        int lotteryRound = result.getLotteryRound();
        // actionPending is only ever set to true here, never cleared.
        if (lotteryRound > 0) {
            this.viewGroup.actionPending = true;
        }
        Logger.logVerboseTagged(LotteryViewGroup.LOG_TAG, "first get lotteryRound from server:" + lotteryRound);
        // E.g. round 0 from the server gives round 1 and leaves actionPending as it was; round 4
        // gives round 5 and sets actionPending.
        this.viewGroup.round = lotteryRound + 1;
    }
}

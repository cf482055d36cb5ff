/*
 * Observer of the lottery-report request. A response only has its return code logged, and an error
 * is only logged. On completion, a round whose result was shown is closed: resultShown and
 * roundPending are cleared, lotteryMode is reset to 0 and round advances.
 */
package com.evteria.live.lottery.view;

import com.common.log.Logger;
import com.evteria.live.lottery.model.LotteryResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LotteryReportObserver implements Observer<LotteryResponse> {

    final LotteryViewGroup group;

    LotteryReportObserver(LotteryViewGroup group) {
        this.group = group;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(LotteryResponse reportResult) {
        onReportResult(reportResult);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logInfoTaggedThrowable(LotteryViewGroup.LOG_TAG, "onError", e);
    }

    /**
     * An error ends the stream without reaching this method, so a failed report leaves the round
     * counter and flags unchanged.
     */
    @Override
    public void onComplete() {
        Logger.logWarnTagged(LotteryViewGroup.LOG_TAG, "onCompleted");
        if (group.resultShown) {
            group.resultShown = false;
            group.round++;
            group.lotteryMode = 0;
            group.roundPending = false;
        }
    }

    public void onReportResult(LotteryResponse reportResult) {
        if (reportResult != null) {
            reportResult.getErrorMsg();
            int ret = reportResult.getRet();
            Logger.logWarnTagged(LotteryViewGroup.LOG_TAG, "reportLotteryInfoRet" + ret);
        }
    }
}

/*
 * RxJava error handler for lottery streams: it only logs the throwable under the lottery group's
 * log tag and leaves the group's state unchanged.
 */
package com.evteria.live.lottery.view;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {

    final LotteryViewGroup group;

    ErrorConsumer(LotteryViewGroup group) {
        this.group = group;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onLotteryError(throwable);
    }

    public void onLotteryError(Throwable throwable) throws Exception {
        Logger.logThrowable(LotteryViewGroup.LOG_TAG, throwable);
    }
}

/*
 * Timer tick handler: each tick from an RxJava interval logs a warning and asks the lottery group
 * to reload the start view's gift info; the tick value itself is ignored.
 */
package com.evteria.live.lottery.view;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class IntervalConsumer implements Consumer<Long> {

    final LotteryViewGroup group;

    IntervalConsumer(LotteryViewGroup group) {
        this.group = group;
    }

    @Override
    public void accept(Long integer) throws Exception {
        onInterval(integer);
    }

    public void onInterval(Long integer) throws Exception {
        Logger.logWarnTagged(LotteryViewGroup.LOG_TAG, "interval");
        group.getLotteryStartViewGiftInfo();
    }
}

/*
 * Timer tick handler that calls SyncManager's syncMyOwnerInfo on each tick; the tick value itself
 * is ignored.
 */
package com.evteria.live.video;

import com.evteria.live.init.SyncManager;

import io.reactivex.functions.Consumer;

class TimerTickConsumer implements Consumer {
    final WatchActivity activity;

    TimerTickConsumer(WatchActivity watchActivity) {
        this.activity = watchActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onTimerTick((Integer) obj);
    }

    public void onTimerTick(Integer num) {
        SyncManager.getInstance().syncMyOwnerInfo();
    }
}

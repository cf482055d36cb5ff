/*
 * Timer callback that installs the indexed default EventBus, using InitManager's static flag so
 * that later ticks do nothing.
 */
package com.evteria.live.init;

import io.reactivex.functions.Consumer;

final class EventBusRegisterConsumer implements Consumer<Long> {
    @Override
    public void accept(Long aLong) throws Exception {
        onTimerTick(aLong);
    }

    public void onTimerTick(Long o) {
        if (!InitManager.eventBusRegistered) {
            InitManager.eventBusRegistered = true;
            InitManager.registerEventBus();
        }
    }
}

/*
 * Rx consumer that ignores the emitted value and decrements its CountdownTimer's remainingSeconds
 * on each tick. When the count reaches zero, it clears the timer's start and end times and
 * disposes the timer's subscription.
 */
package com.evteria.live.data;

import io.reactivex.functions.Consumer;

class CountdownTickListener implements Consumer<Long> {
    final CountdownTimer owner;

    CountdownTickListener(CountdownTimer countdownTimer) {
        owner = countdownTimer;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        onTick(aLong);
    }

    public void onTick(Long aLong) throws Exception {
        owner.remainingSeconds--;

        if (owner.remainingSeconds == 0) {
            owner.endTime = 0;
            owner.startTime = 0;
            owner.subscription.dispose();
        }
    }
}

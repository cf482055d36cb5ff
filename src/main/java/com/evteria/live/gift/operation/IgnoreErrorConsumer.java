/*
 * Error handler for the insertion subscription in SortGiftsObserver; it discards every throwable
 * it receives without logging or notifying anyone.
 */
package com.evteria.live.gift.operation;

import io.reactivex.functions.Consumer;

class IgnoreErrorConsumer implements Consumer<Throwable> {
    final SortGiftsObserver owner;

    IgnoreErrorConsumer(SortGiftsObserver owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ignoreError(throwable);
    }

    private void ignoreError(Throwable e) {
    }
}

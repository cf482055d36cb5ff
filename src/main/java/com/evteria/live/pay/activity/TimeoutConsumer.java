/*
 * Rx Consumer that, when handed a Disposable, asks BalanceActivity to start a timeout. The
 * Disposable itself is not used.
 */
package com.evteria.live.pay.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

class TimeoutConsumer implements Consumer<Disposable> {
    final BalanceActivity activity;

    @Override
    public void accept(Disposable value) throws Exception {
        startTimeout(value);
    }

    public void startTimeout(Disposable value) throws Exception {
        // TimeUnit turns 5 seconds into 5000 milliseconds.
        activity.startTimeout(TimeUnit.SECONDS.toMillis(5));
    }

    TimeoutConsumer(BalanceActivity activity) {
        this.activity = activity;
    }
}

/*
 * RxJava error consumer that hands each throwable to an empty handler, so reported errors are
 * dropped.
 */
package com.evteria.live.utils;

import io.reactivex.functions.Consumer;

final class IgnoreThrowableConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        onError(throwable);
    }

    public void onError(Throwable throwable) {
    }
}

/*
 * An RxJava consumer that ignores every value it receives.
 */
package com.evteria.live.utils;

import io.reactivex.functions.Consumer;

final class NoOpConsumer implements Consumer<Object> {
    @Override
    public void accept(Object o) {
    }
}

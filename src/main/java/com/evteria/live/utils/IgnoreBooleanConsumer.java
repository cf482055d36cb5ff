/*
 * RxJava consumer that casts each emitted value to Boolean and hands it to an empty handler, so
 * results are discarded.
 */
package com.evteria.live.utils;

import io.reactivex.functions.Consumer;

final class IgnoreBooleanConsumer implements Consumer {
    @Override
    public void accept(Object result) throws Exception {
        onResult((Boolean) result);
    }

    public void onResult(Boolean result) {
    }
}

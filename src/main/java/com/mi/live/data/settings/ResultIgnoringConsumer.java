/*
 * Rx value handler that discards every item; saveKeyboardHeight subscribes with it alone, with no
 * error handler.
 */
package com.mi.live.data.settings;

import io.reactivex.functions.Consumer;

final class ResultIgnoringConsumer implements Consumer<Object> {
    ResultIgnoringConsumer() {
    }

    @Override
    public void accept(Object value) throws Exception {
    }
}

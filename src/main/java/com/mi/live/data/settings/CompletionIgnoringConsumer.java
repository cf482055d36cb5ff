/*
 * Rx value handler that discards every item; saveKeyboardHeightFor pairs it with ErrorLogConsumer.
 */
package com.mi.live.data.settings;

import io.reactivex.functions.Consumer;

final class CompletionIgnoringConsumer implements Consumer<Object> {
    CompletionIgnoringConsumer() {
    }

    @Override
    public void accept(Object value) throws Exception {
    }
}

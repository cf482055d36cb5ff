/*
 * Discards each string an Rx stream emits; it serves as the onNext handler for fire-and-forget
 * work.
 */
package com.evteria.live.editor.poster.video;

import io.reactivex.functions.Consumer;

final class EmptyStringConsumer implements Consumer<String> {
    @Override
    public void accept(String aLong) throws Exception {
        ignore(aLong);
    }

    public void ignore(String unused) {
    }
}

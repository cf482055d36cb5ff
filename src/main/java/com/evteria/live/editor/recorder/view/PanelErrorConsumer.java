/*
 * Serves as an RxJava error callback for the record panel that takes any error it receives and
 * drops it.
 */
package com.evteria.live.editor.recorder.view;

import io.reactivex.functions.Consumer;

class PanelErrorConsumer implements Consumer<Throwable> {
    final RecordMainPanel panel;

    PanelErrorConsumer(RecordMainPanel panel) {
        this.panel = panel;
    }


    public void onError(Throwable throwable) throws Exception {
        // errors are ignored
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Because this consumer handles the error, RxJava does not pass it on to its global error
        // handler.
        onError(throwable);
    }
}

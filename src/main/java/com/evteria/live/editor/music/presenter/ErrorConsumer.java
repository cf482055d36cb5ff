/*
 * Consumes errors from the progress timer subscription and drops them. Supplying it to subscribe
 * means errors from the progress stream are not passed on to RxJava's global error handler.
 */
package com.evteria.live.editor.music.presenter;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {
    final MusicPlayPresenter presenter;

    ErrorConsumer(MusicPlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleError((Throwable) o);
    }
    
    public void handleError(Throwable e) {
        // do nothing
    }
}

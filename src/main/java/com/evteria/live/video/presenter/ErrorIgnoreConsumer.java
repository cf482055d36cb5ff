/*
 * Casts each error to Throwable and discards it. Because an error consumer is present, a failed
 * stream ends quietly instead of reaching RxJava's global error handler.
 */
package com.evteria.live.video.presenter;

import io.reactivex.functions.Consumer;

class ErrorIgnoreConsumer implements Consumer {
    final ApplyAnchorMicPresenter presenter;

    ErrorIgnoreConsumer(ApplyAnchorMicPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Object error) throws Exception {
        this.ignoreError((Throwable) error);
    }

    public void ignoreError(Throwable e) {

    }

}

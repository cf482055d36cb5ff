/*
 * Error handler for the presenter's join-group stream: accept casts each delivered object to
 * Throwable and only prints its stack trace.
 */
package com.evteria.live.vfans;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {
    final VfansFragmentPresenter presenter;

    ErrorConsumer(VfansFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleError((Throwable) o);
    }

    public void handleError(Throwable throwable) {
        throwable.printStackTrace();
    }
}

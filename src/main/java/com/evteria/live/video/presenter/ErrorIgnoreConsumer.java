package com.evteria.live.video.presenter;

import io.reactivex.functions.Consumer;

class ErrorIgnoreConsumer implements Consumer {
    final ApplyAnchorMicPresenter presenter;

    ErrorIgnoreConsumer(ApplyAnchorMicPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Object obj) throws Exception {
        this.ignoreError((Throwable) obj);
    }

    public void ignoreError(Throwable th) {

    }

}

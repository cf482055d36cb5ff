/*
 * Logs each error that an RxJava subscription reports by casting the received object to Throwable
 * and writing it to the verbose log under the presenter's tag.
 */
package com.evteria.live.video.smallvideo.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ErrorSubscriber implements Consumer {

    final SmallVideoPresenter2 presenter;

    ErrorSubscriber(SmallVideoPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onError((Throwable)o);
    }

    public void onError(Throwable throwable) {
        Logger.logVerboseThrowable("SmallVideoPresenter", throwable);
    }
}

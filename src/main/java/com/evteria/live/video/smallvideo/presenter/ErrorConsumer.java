/*
 * Error callback that holds the input presenter; it casts the item to Throwable and hands it to
 * the shared app logger without touching any view.
 */
package com.evteria.live.video.smallvideo.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {

    final VideoInputPresenter presenter;

    ErrorConsumer(VideoInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception{
        handleError((Throwable) o);
    }

    public void handleError(Throwable throwable) {
        Logger.logMiLiveThrowable(throwable);
    }
}

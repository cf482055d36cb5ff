/*
 * RxJava consumer that casts each item to Throwable and logs it as a warning under the game input
 * view's tag; an item that is not a Throwable makes accept throw ClassCastException.
 */
package com.evteria.live.video.view.bottom;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ErrorLogConsumer implements Consumer {
    final BottomGameInputView inputView;

    ErrorLogConsumer(BottomGameInputView view) {
        this.inputView = view;
    }

    @Override
    public void accept(Object o) throws Exception {
        logError((Throwable) o);
    }

    public void logError(Throwable throwable) {
        Logger.logWarnThrowable(BottomGameInputView.TAG, throwable);
    }
}

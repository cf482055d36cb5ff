/*
 * Consumer for RxJava error callbacks that only logs the throwable's message under the radio
 * presenter tag.
 */
package com.evteria.live.radio.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ErrorAction implements Consumer<Throwable>{

    final RadioSignalPresenter presenter;

    ErrorAction(RadioSignalPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        logError(throwable);
    }

    public void logError(Throwable throwable) {
        Logger.logVerboseTagged("RadioSingalPresenter",throwable.getMessage());
    }
}

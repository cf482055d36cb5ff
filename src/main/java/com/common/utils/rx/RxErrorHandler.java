package com.common.utils.rx;

import com.common.log.Logger;

import io.reactivex.ah;
import io.reactivex.d.g;

class RxErrorHandler implements g {
    final RxUtils owner;
    final ah emitter;

    RxErrorHandler(RxUtils owner, ah emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void accept(Object o) throws Exception {
        logAndPropagate((Throwable) o);
    }

    /**
     * Logs only the tag, without the throwable, then forwards the error.
     */
    public void logAndPropagate(Throwable throwable) throws Exception {
        Logger.logError(owner.tag + "\n\n\t");
        emitter.onError(throwable);
    }
}

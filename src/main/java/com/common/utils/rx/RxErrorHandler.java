/*
 * An error Consumer that logs the owner's tag and then forwards the throwable to a stored
 * Observer.
 */
package com.common.utils.rx;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

class RxErrorHandler implements Consumer {
    final RxUtils owner;
    final Observer emitter;

    RxErrorHandler(RxUtils owner, Observer emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The raw Consumer takes Object, so a value that is not a Throwable fails with
        // ClassCastException.
        logAndPropagate((Throwable) o);
    }

    public void logAndPropagate(Throwable throwable) throws Exception {
        // Only the owner's tag and a separator are logged; the throwable itself is passed on.
        Logger.logError(owner.tag + "\n\n\t");
        emitter.onError(throwable);
    }
}

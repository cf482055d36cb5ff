/*
 * An error Consumer that logs the owner's tag and then passes the throwable on through
 * RxUtils.propagateError.
 */
package com.common.utils.rx;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class RxErrorLogger implements Consumer {
    final RxUtils owner;

    RxErrorLogger(RxUtils owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
        logError((Throwable) o);
    }

    public void logError(Throwable throwable) throws Exception {
        // The log line holds the tag only; the throwable reaches propagateError below.
        Logger.logError(owner.tag + "\n\n\t");
        RxUtils.propagateError(owner, throwable);
    }
}

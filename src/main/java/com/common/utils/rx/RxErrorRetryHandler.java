/*
 * An error Consumer that gives the owner's callback the first chance at each error. It propagates
 * the error through RxUtils when there is no callback, or when the callback declines it.
 */
package com.common.utils.rx;

import io.reactivex.functions.Consumer;

class RxErrorRetryHandler implements Consumer {
    final RxUtils owner;

    RxErrorRetryHandler(RxUtils owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleError((Throwable) o);
    }

    public void handleError(Throwable error) throws Exception {
        if (owner.callback == null) {
            //没有回调
            RxUtils.propagateError(owner, error);
        } else {
            // A callback's onError returns true to consume the error, as IgnoreErrorHandler does.
            // If it returns false, as RxDefaultErrorHandler does, the error is propagated as well.
            if (!owner.callback.onError(error)) {
                RxUtils.propagateError(owner, error);
            }
        }
    }
}

/*
 * Error consumer of the startSync subscription: the Throwable that ends a sync is logged at debug
 * level under the manager's tag, and no reload event follows.
 */
package com.evteria.live.expression.cache;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ErrorLogConsumer implements Consumer {

    final ExpressionCacheManager owner;

    ErrorLogConsumer(ExpressionCacheManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
        onError((Throwable) o);
    }

    public void onError(Throwable e) throws Exception {
        Logger.logDebugThrowable(ExpressionCacheManager.TAG, e);
    }
}

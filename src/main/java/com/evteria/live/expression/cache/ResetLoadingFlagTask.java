/*
 * Clears the owner's loading flag, either from the main handler after the 5000 ms timeout or
 * directly from handleResponse.
 */
package com.evteria.live.expression.cache;

class ResetLoadingFlagTask implements Runnable {

    final ExpressionCacheManager owner;

    ResetLoadingFlagTask(ExpressionCacheManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loading = false;
    }
}

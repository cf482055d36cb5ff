/*
 * Runnable that, when run, invokes execute on the callback held by the given ExposeHelper.
 */
package com.evteria.live.michannel.exposure;

class RefreshRunnable implements Runnable {
    final ExposeHelper exposeHelper;

    RefreshRunnable(ExposeHelper exposeHelper) {
        this.exposeHelper = exposeHelper;
    }

    @Override
    public void run() {
        exposeHelper.callback.execute();
    }
}

/*
 * Receives the RxJava timer tick scheduled by LocationHelper.startLocation and stops the active
 * location request. Stopping reports null to any pending callback.
 */
package com.evteria.live.utils;

import io.reactivex.functions.Consumer;

class LocationTimeoutConsumer implements Consumer {
    final LocationHelper mHelper;

    LocationTimeoutConsumer(LocationHelper helper) {
        mHelper = helper;
    }

    @Override
    public void accept(Object o) throws Exception {
        onTimeout((Long) o);
    }

    public void onTimeout(Long ignored) {
        mHelper.stopLocation();
    }
}

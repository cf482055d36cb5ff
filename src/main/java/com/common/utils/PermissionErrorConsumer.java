/*
 * Error callback for the phone-state permission request started by DeviceUtils.getImei; each item
 * is cast to Throwable and passed to the logger.
 */
package com.common.utils;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class PermissionErrorConsumer implements Consumer<Object> {
    final DeviceUtils owner;

    PermissionErrorConsumer(DeviceUtils deviceUtils) {
        this.owner = deviceUtils;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onPermissionError((Throwable) obj);
    }

    public void onPermissionError(Throwable throwable) {
        Logger.logMiLiveThrowable(throwable);
    }
}

/*
 * Error callback that casts each item it receives to Throwable and logs it at info level under the
 * "CommonUtils" tag with an "unexpected error" message.
 */
package com.common.utils;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ErrorLogConsumer implements Consumer<Object> {
    final BuildConfigUtils.RxTaskCallback owner;

    ErrorLogConsumer(BuildConfigUtils.RxTaskCallback rxTaskCallback) {
        this.owner = rxTaskCallback;
    }

    @Override
    public void accept(Object obj) throws Exception {
        logError((Throwable) obj);
    }

    public void logError(Throwable throwable) {
        Logger.logInfoTaggedThrowable("CommonUtils", "unexpected error", throwable);
    }
}

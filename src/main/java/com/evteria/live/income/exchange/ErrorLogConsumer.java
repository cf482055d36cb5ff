/*
 * RxJava error consumer that logs any throwable it receives under the owning exchange activity's
 * tag.
 */
package com.evteria.live.income.exchange;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ErrorLogConsumer implements Consumer {

    final BaseExchangeActivity activity;

    ErrorLogConsumer(BaseExchangeActivity activity) {
        this.activity = activity;
    }

    /**
     * The raw Consumer type delivers Object, so a non-Throwable value throws ClassCastException
     * here.
     */
    @Override
    public void accept(Object throwable) throws Exception {
        logError((Throwable) throwable);
    }

    public void logError(Throwable throwable) {
        Logger.logThrowable(activity.TAG, throwable);
    }
}

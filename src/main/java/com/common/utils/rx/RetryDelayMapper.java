/*
 * Turns each value produced for a retry pipeline into the observable that decides the next step.
 * An Integer retry count becomes a timer, counted in seconds, after which the retry proceeds. A
 * refusal, a MaxRetryException or any other Throwable is re-emitted as an error that ends
 * retrying, and a value of any other type ends in a generic error. Delay settings are read from
 * the shared RetryWithDelay configuration.
 */
package com.common.utils.rx;

import com.common.log.Logger;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

class RetryDelayMapper implements Function {
    
    final RetryWithDelay retryConfig;
    
    RetryDelayMapper(RetryWithDelay retryConfig) {
        this.retryConfig = retryConfig;
    }
    
    @Override
    public Object apply(Object o) throws Exception {
        return createRetryDelay(o);
    }
    
    public Observable<?> createRetryDelay(Object o) {
        if (o instanceof RefuseRetryExeption) {
            return Observable.error((RefuseRetryExeption) o);
        }
        if (o instanceof MaxRetryException) {
            return Observable.error((MaxRetryException) o);
        }
        if (o instanceof Integer) {
            int retryCount = (int) o;
            
            int finalRetryDelayMillis = retryConfig.delayMillis;
            if (retryConfig.retryOnAnyError) {
                // With retryOnAnyError the delay grows with each attempt: delayMillis 2 and
                // retryCount 2 give 2 * (2 + 1) = 6.
                finalRetryDelayMillis = retryConfig.delayMillis * (retryCount + 1);
            }
            Logger.logWarnTagged("RxRetryAssist", finalRetryDelayMillis + "s后重试");
            return Observable.timer(finalRetryDelayMillis, TimeUnit.SECONDS);
        } else if (o instanceof Throwable) {
            return Observable.error((Throwable) o);
        } else {
            return Observable.error(new Exception("unknown exception type!"));
        }
    }
}

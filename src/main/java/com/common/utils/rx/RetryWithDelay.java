/*
 * Turns a stream of errors into a stream of retry signals, so it can be passed where RxJava
 * expects a Function from the error stream to a retry stream. Each error is paired with a retry
 * index from a bounded range. The pair then goes through RetryErrorCombiner and RetryDelayMapper,
 * which get this instance and its settings.
 */
package com.common.utils.rx;

import com.common.utils.ServiceLocator;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {
    /**
     * Defaults: one retry, five milliseconds of delay, and retry on any error, unless the
     * three-argument constructor sets them.
     */
    int maxRetries = 1;
    int delayMillis = 5;
    boolean retryOnAnyError = true;
    /**
     * The field initializer runs before every constructor body, so the application resource lookup
     * happens even when the two-argument constructor then overwrites this message. The application
     * must therefore be reachable through ServiceLocator at construction.
     */
    String exceedMessage = ServiceLocator.getApplication().getResources().getString(com.common.base.R.string.exceed_max_retry_tip);

    public RetryWithDelay() {
    }

    public RetryWithDelay(int maxRetries, int delayMillis, boolean retryOnAnyError) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.retryOnAnyError = retryOnAnyError;
    }

    public RetryWithDelay(int maxRetries, String exceedMessage) {
        this.exceedMessage = exceedMessage;
        this.maxRetries = maxRetries;
    }

    /**
     * 将错误流与重试计数配对后再转换为重试信号
     */
    public Observable<?> applyRetry(Observable<? extends Throwable> errors) {
        // The range holds maxRetries + 1 indices. With maxRetries = 1 it emits 0 and 1, so zipWith
        // pairs only the first two errors, and the zipped stream ends when the range runs out.
        Observable<Integer> integerObservable = Observable.range(0, maxRetries + 1);
        return errors
                .zipWith(integerObservable, new RetryErrorCombiner(this))
                .flatMap(new RetryDelayMapper(this));
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> throwableObservable) throws Exception {
        return applyRetry(throwableObservable);
    }
}

/*
 * Pairs each upstream error with its retry count and returns the count to allow another attempt,
 * or a Throwable that stops retrying. A refusal is returned unchanged, and a MaxRetryException
 * wrapping the error is returned once the count equals maxRetries; these are the kinds
 * RetryDelayMapper.createRetryDelay branches on.
 */
package com.common.utils.rx;

import android.text.TextUtils;

import io.reactivex.functions.BiFunction;

class RetryErrorCombiner implements BiFunction<Throwable, Integer, Object> {
    
    final RetryWithDelay retryConfig;
    
    RetryErrorCombiner(RetryWithDelay retryConfig) {
        this.retryConfig = retryConfig;
    }
    
    @Override
    public Object apply(Throwable e, Integer retryCount) throws Exception {
        return resolveRetryError(e, retryCount);
    }
    
    public Object resolveRetryError(Throwable e, Integer retryCount) {
        if (e instanceof RefuseRetryExeption) {
            //拒绝重试
            return e;
        }
        
        // Equality, not >=, so the count must reach exactly maxRetries; TextUtils.isEmpty treats
        // null and empty alike, so without exceedMessage the cause's own message is reused.
        if (retryCount == retryConfig.maxRetries) {
            // 加个值，接收时可捕获
            if (TextUtils.isEmpty(retryConfig.exceedMessage)) {
                return new MaxRetryException(e.getMessage(), e);
            } else {
                return new MaxRetryException(retryConfig.exceedMessage, e);
            }
        }
        
        return retryCount;
    }
}

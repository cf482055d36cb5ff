/*
 * An unchecked exception for the rx utilities, with constructors that mirror RuntimeException's.
 */
package com.common.utils.rx;

import android.os.Build;
import android.support.annotation.RequiresApi;

/**
 * Unchecked exception of the rx utilities.
 */
public class RxException extends RuntimeException {

    public RxException() {
    }

    public RxException(String message) {
        super(message);
    }

    public RxException(String message, Throwable cause) {
        super(message, cause);
    }

    public RxException(Throwable cause) {
        super(cause);
    }

    /**
     * Requires Android N or later, so code for older API levels must use the other constructors;
     * the two flags control suppressed exceptions and a writable stack trace.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public RxException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}

/*
 * A checked exception for the case where retries run out. Its four constructors mirror
 * Exception's, with an optional message and cause.
 */
package com.common.utils.rx;

/**
 * 最大重试次数溢出之后抛出的异常
 */
public class MaxRetryException extends Exception {
    public MaxRetryException() {
    }

    public MaxRetryException(String message) {
        super(message);
    }

    public MaxRetryException(String message, Throwable cause) {
        super(message, cause);
    }

    public MaxRetryException(Throwable cause) {
        super(cause);
    }
}

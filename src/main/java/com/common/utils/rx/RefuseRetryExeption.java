/*
 * A checked exception that signals a retry was declined. Its four constructors mirror Exception's,
 * with an optional message and cause.
 */
package com.common.utils.rx;

/**
 * 拒绝重试
 */
public class RefuseRetryExeption extends Exception {
    public RefuseRetryExeption() {
    }

    public RefuseRetryExeption(String message) {
        super(message);
    }

    public RefuseRetryExeption(String message, Throwable cause) {
        super(message, cause);
    }

    public RefuseRetryExeption(Throwable cause) {
        super(cause);
    }
}

/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): Ks3Error, the error a
 * request failed with; getErrorCode() is the error code, getErrorMessage() the message.
 */
package com.ksyun.ks3.exception;

public class Ks3Error {
    private final int code;
    private final String message;

    public Ks3Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Ks3Error{code=" + code + ", message=" + message + "}";
    }
}

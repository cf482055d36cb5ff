/*
 * Stand-in for the MiLink client SDK (not served by any registry): a failed send, with the
 * service's error code and message.
 */
package com.mi.milink.sdk.client;

public class MiLinkException extends Exception {
    private final int errorCode;

    public MiLinkException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return getMessage();
    }
}

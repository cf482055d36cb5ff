/*
 * Stand-in for the com.xiaomi.http SDK (not served by any registry): the failure of one HTTP API
 * call, either a status code and message from the server or the exception that broke the call.
 */
package com.xiaomi.http;

public class HttpException extends RuntimeException {
    private final int errCode;
    private final String errMsg;

    public HttpException(int errCode, String errMsg) {
        super(errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public HttpException(String errMsg) {
        this(-1, errMsg);
    }

    public HttpException(Throwable cause) {
        super(cause);
        this.errCode = -1;
        this.errMsg = cause == null ? null : cause.getMessage();
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}

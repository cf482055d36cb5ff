/*
 * Stand-in for the com.xiaomi.http SDK (not served by any registry): how the JSON answers of one
 * host say success: the name of the status field and its value on success (default "code" and 0).
 */
package com.xiaomi.http.multibaseurl;

public class ResponseStatusInfo {
    public static final ResponseStatusInfo DEFAULT = new ResponseStatusInfo(0, "code");

    private final int successCode;
    private final String statusKey;

    public ResponseStatusInfo(int successCode, String statusKey) {
        this.successCode = successCode;
        this.statusKey = statusKey;
    }

    public int getSuccessCode() {
        return successCode;
    }

    public String getStatusKey() {
        return statusKey;
    }
}

/*
 * Stand-in for the com.xiaomi.http SDK (not served by any registry): the envelope of every JSON
 * answer of the app's HTTP APIs ({"code": 0, "msg": "...", "data": {...}}). The status field name
 * and its success value come from the ResponseStatusInfo of the host (UrlWrap); HttpService's
 * converter fills this object.
 */
package com.xiaomi.http;

public class NetResponse<T> {
    private int code;
    private String msg;
    private T data;
    private boolean success;

    public NetResponse(int code, String msg, T data, boolean success) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean success() {
        return success;
    }
}

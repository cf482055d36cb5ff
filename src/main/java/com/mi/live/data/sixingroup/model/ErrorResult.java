/*
 * Holds an error code and its message as two public, mutable fields.
 */
package com.mi.live.data.sixingroup.model;

public class ErrorResult {
    public int    code;
    public String msg;

    public ErrorResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ErrorResult() {

    }
}

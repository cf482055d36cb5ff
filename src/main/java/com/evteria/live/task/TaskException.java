/*
 * Checked exception that carries only an integer error code, read back with getErrCode.
 */
package com.evteria.live.task;

public class TaskException extends Exception {

    private int mErrCode;

    public TaskException(int errCode) {
        this.mErrCode = errCode;
    }

    public int getErrCode() {
        return mErrCode;
    }
}

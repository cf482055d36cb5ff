package com.mi.live.data.repository;

/**
 * The server's answer to a phone verification request (sending a code, or binding the number
 * with the code): ret 0 means success, any other value is the failure code.
 */
public class VerifyPhoneRsp {
    public final int ret;
    public final String errMsg;

    public VerifyPhoneRsp(int ret, String errMsg) {
        this.ret = ret;
        this.errMsg = errMsg;
    }

    @Override
    public String toString() {
        return "VerifyPhoneRsp{ret=" + ret + ", errMsg=" + errMsg + "}";
    }
}

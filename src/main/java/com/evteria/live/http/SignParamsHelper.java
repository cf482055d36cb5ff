/*
 * Fills the AbsSignParamsHelper hook by handing the same Request instance back to the caller.
 */
package com.evteria.live.http;

import com.xiaomi.http.multibaseurl.AbsSignParamsHelper;

import okhttp3.Request;

/**
 * 不做签名, 原样返回请求
 */
public class SignParamsHelper extends AbsSignParamsHelper {
    @Override
    public Request sign(Request request) {
        return request;
    }
}

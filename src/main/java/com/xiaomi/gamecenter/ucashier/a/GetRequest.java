/*
 * StringRequest subclass that keeps the parameter map given at construction and returns it from
 * getParams, which Volley calls when building the body; a null or empty map yields no body.
 */
package com.xiaomi.gamecenter.ucashier.a;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * 用于GET请求的封装
 */
final class GetRequest extends StringRequest {

    final Map params;

    GetRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

}

/*
 * StringRequest subclass that keeps the parameter map given at construction and returns it from
 * getParams; Volley form-encodes a non-empty map into the POST body, and a null or empty map sends
 * none.
 */
package com.xiaomi.gamecenter.ucashier.a;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * 用于POST请求的封装
 */
final class PostRequest extends StringRequest {

    final Map params;

    PostRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }
}

/*
 * Volley error listener for POST requests: on failure it hands the VolleyError to the wrapped
 * RequestCallback's onError, then calls onFinish.
 */
package com.xiaomi.gamecenter.ucashier.a;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * POST请求失败回调
 */
final class PostErrorListener implements Response.ErrorListener {

    final RequestCallback callback;

    PostErrorListener(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(error);
        callback.onFinish();
    }
}

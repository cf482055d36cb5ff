/*
 * Volley success listener for GET requests: onResponse casts the response to String, which
 * StringRequest delivers, and handleResponse passes it to the callback's onSuccess, then calls
 * onFinish.
 */
package com.xiaomi.gamecenter.ucashier.a;

import com.android.volley.Response;

/**
 * GET请求成功回调
 */
final class GetSuccessListener implements Response.Listener {

    final RequestCallback callback;

    GetSuccessListener(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((String) response);
    }

    /**
     * 处理成功响应
     *
     * @param result 服务端响应数据
     */
    public void handleResponse(String result) {
        callback.onSuccess(result);
        callback.onFinish();
    }

}

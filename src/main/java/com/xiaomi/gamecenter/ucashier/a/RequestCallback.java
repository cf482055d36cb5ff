package com.xiaomi.gamecenter.ucashier.a;

import com.android.volley.VolleyError;

/**
 * 请求回调
 */
public abstract class RequestCallback {
    //开始
    public void onStart() {
    }

    //结束
    public void onFinish() {
    }

    //成功回调
    public abstract void onSuccess(String result);

    //错误回调
    public abstract void onError(VolleyError error);

}

/*
 * Registers an ARouter interceptor at priority 3 that lets every route through. Both branches,
 * including the switch's lone default case, call onContinue with the unchanged postcard, so no
 * route is blocked, altered or redirected.
 */
package com.evteria.live.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.evteria.live.utils.AppCommonUtils;

@Interceptor(name = "login", priority = 3)
public class LoginInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path  = postcard.getPath();
        if (isLoggedIn()) {
            switch (path){
                default:
                    callback.onContinue(postcard);
                    break;
            }
        }else {
            callback.onContinue(postcard);
        }
    }

    private boolean isLoggedIn() {
        return AppCommonUtils.isTourist();
    }

    @Override
    public void init(Context context) {
    }
}

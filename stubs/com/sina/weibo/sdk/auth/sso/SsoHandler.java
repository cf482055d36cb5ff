/*
 * Stand-in for the Weibo SDK 4.x (not served by any registry; the served 11.x has another API):
 * authorization through the Weibo app. The app is not on this machine and the Weibo web login
 * can't be reached from it, so authorize() answers onFailure on the main thread. The result an
 * authorizing activity returns is still read by authorizeCallBack(): its token extras give
 * onSuccess, a cancelled result gives cancel().
 */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private WbAuthListener listener;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    public void authorize(WbAuthListener listener) {
        this.listener = listener;
        main.post(() -> {
            if (listener != null) {
                listener.onFailure(new WbConnectErrorMessage("-1", "Weibo is not available on this machine"));
            }
        });
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (listener == null) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.cancel();
            return;
        }
        Bundle extras = data != null ? data.getExtras() : null;
        Oauth2AccessToken token = Oauth2AccessToken.parseAccessToken(extras);
        if (token != null && token.isSessionValid()) {
            listener.onSuccess(token);
        } else {
            listener.onFailure(new WbConnectErrorMessage("-1", "no access token"));
        }
    }
}

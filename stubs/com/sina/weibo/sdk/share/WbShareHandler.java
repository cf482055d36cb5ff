/*
 * Stand-in for the Weibo SDK 4.x (not served by any registry; the served 11.x has another API):
 * shares through the Weibo app. The app is not on this machine, so shareMessage() reaches no one
 * and no result comes back by itself. doResultIntent() reads a result intent the way the SDK does
 * (extra "_weibo_resp_errcode": 0 success, 1 cancel, else failure; none: no result).
 */
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private static final String KEY_ERRCODE = "_weibo_resp_errcode";

    private final Activity activity;
    private boolean registered;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        registered = true;
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || callback == null || !intent.hasExtra(KEY_ERRCODE)) {
            return;
        }
        switch (intent.getIntExtra(KEY_ERRCODE, -1)) {
            case 0:
                callback.onWbShareSuccess();
                break;
            case 1:
                callback.onWbShareCancel();
                break;
            default:
                callback.onWbShareFail();
                break;
        }
    }
}

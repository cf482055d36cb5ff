/*
 * Keeps the context and callback given at construction and writes a log line when cancel is
 * called, with its two endpoint constants chosen from the staging flag.
 */
package com.evteria.live.utils;

import android.content.Context;

import com.common.log.MyLog;

public class GeetestUtils {
    private final String TAG = "Gt3TestUtils";
    private Context context;
    private GeetestCallback callback;
    /**
     * Both endpoints are fixed once at class load from AppConstants.isStaging.
     */
    private static final String GEETEST_API1_URL = com.common.utils.AppConstants.isStaging ?
            "http://staging.live.example/wechat-cgi/geetest/api1" :
            "https://live.example/wechat-cgi/geetest/api1";
    private static final String GEETEST_API2_URL = com.common.utils.AppConstants.isStaging ?
            "http://staging.live.example/wechat-cgi/geetest/api2" :
            "https://live.example/wechat-cgi/geetest/api2";

    /**
     * Declares no methods, so it serves only as the type of the callback passed in.
     */
    public interface GeetestCallback {
    }

    public GeetestUtils(Context c, GeetestCallback callback) {
        this.context = c;
        this.callback = callback;
    }

    /**
     * Writes only a verbose log line; it clears no state.
     */
    public void cancel() {
        MyLog.v(TAG, "cancelUtils");
    }
}

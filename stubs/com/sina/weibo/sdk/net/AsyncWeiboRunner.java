/*
 * Stand-in for the Weibo SDK 4.x (not served by any registry; the served 11.x has another API):
 * runs Weibo API calls. The Weibo API can't be reached from this machine, so request() throws
 * WeiboException and nothing is sent.
 */
package com.sina.weibo.sdk.net;

import android.content.Context;

import com.sina.weibo.sdk.exception.WeiboException;

public class AsyncWeiboRunner {
    private final Context context;

    public AsyncWeiboRunner(Context context) {
        this.context = context;
    }

    public String request(String url, WeiboParameters params, String httpMethod) {
        throw new WeiboException("Weibo API is not reachable from this machine: " + httpMethod + " " + url);
    }
}

/*
 * Stand-in for the Weibo SDK 4.x (not served by any registry; the served 11.x has another API):
 * told how an authorization ended.
 */
package com.sina.weibo.sdk.auth;

public interface WbAuthListener {
    void onSuccess(Oauth2AccessToken token);

    void cancel();

    void onFailure(WbConnectErrorMessage errorMessage);
}

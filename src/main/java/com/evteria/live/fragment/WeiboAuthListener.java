/*
 * Receives the Weibo SDK authorization outcome for the identification fragment. On success it
 * reparses the token from the returned bundle and, if the session is valid, logs the fields, saves
 * the token through SinaAccountHelper and starts the bind task; an invalid token, a failure and a
 * cancel each go to the fragment's matching callback.
 */
package com.evteria.live.fragment;

import android.os.Bundle;

import com.common.log.Logger;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.evteria.live.account.sina.SinaAccountHelper;

class WeiboAuthListener implements WbAuthListener {
    final IdentificationFragment fragment;

    WeiboAuthListener(IdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Oauth2AccessToken oauth2AccessToken2) {
        Logger.logInfo(IdentificationFragment.TAG + " AuthorizeAuthListener onComplete ");
        // The token is rebuilt from the bundle and checked with isSessionValid, so a returned
        // token without a valid session is handled as a failure and never bound.
        Oauth2AccessToken oauth2AccessToken = Oauth2AccessToken.parseAccessToken(oauth2AccessToken2.getBundle());
        if (oauth2AccessToken != null && oauth2AccessToken.isSessionValid()) {
            Bundle values = oauth2AccessToken2.getBundle();
            String accessToken = values.getString("access_token");
            String refreshToken = values.getString("refresh_token");
            String expires_in = values.getString("expires_in");
            String openId = values.getString("uid");
            // token values are not written to the log, only whether they are present
            Logger.logDebug(IdentificationFragment.TAG + " AuthorizeAuthListener onComplete "
                    + "hasAccessToken =" + (accessToken != null) + " hasRefreshToken =" + (refreshToken != null) + " expires_in=" + expires_in + " openId =" + openId);
            // Saving comes before startBindWeiboTask, so the stored token is in place when the
            // bind starts.
            SinaAccountHelper.saveAccessToken(fragment.getActivity(), oauth2AccessToken);
            fragment.startBindWeiboTask();
        } else {
            fragment.onWeiboVerifyFailed();
        }
    }

    @Override
    public void cancel() {
        Logger.logInfo(IdentificationFragment.TAG + " AuthorizeAuthListener onCancel ");
        // Cancel has its own callback, separate from onWeiboVerifyFailed, which both failure paths
        // share.
        fragment.onWeiboVerifyCancelled();
    }

    @Override
    public void onFailure(WbConnectErrorMessage e) {
        Logger.logInfo(IdentificationFragment.TAG + " AuthorizeAuthListener onWeiboException ");
        fragment.onWeiboVerifyFailed();
    }
}

/*
 * Stand-in for the Weibo SDK 4.x (not served by any registry; the served 11.x has another API): an
 * OAuth2 access token of a Weibo user (token, uid, refresh token, expiry), read from and written
 * to the Bundle the authorization answers with.
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class Oauth2AccessToken {
    private String uid = "";
    private String token = "";
    private String refreshToken = "";
    private long expiresTime;

    public Oauth2AccessToken() {
    }

    public static Oauth2AccessToken parseAccessToken(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        Oauth2AccessToken accessToken = new Oauth2AccessToken();
        accessToken.setUid(bundle.getString("uid", ""));
        accessToken.setToken(bundle.getString("access_token", ""));
        accessToken.setRefreshToken(bundle.getString("refresh_token", ""));
        String expiresIn = bundle.getString("expires_in");
        if (!TextUtils.isEmpty(expiresIn)) {
            try {
                long seconds = Long.parseLong(expiresIn);
                accessToken.setExpiresTime(seconds == 0 ? 0 : System.currentTimeMillis() + seconds * 1000L);
            } catch (NumberFormatException ignored) {
                // no expiry
            }
        }
        return accessToken;
    }

    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putString("access_token", token);
        bundle.putString("refresh_token", refreshToken);
        long remaining = expiresTime == 0 ? 0 : Math.max(0, (expiresTime - System.currentTimeMillis()) / 1000L);
        bundle.putString("expires_in", String.valueOf(remaining));
        return bundle;
    }

    /** Whether there is a token that has not expired. */
    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token) && (expiresTime == 0 || System.currentTimeMillis() < expiresTime);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }
}

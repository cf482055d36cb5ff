/*
 * Serializable bean holding an access token, a refresh token, issue and expiry times as longs, and
 * an array of scopes, each with a plain getter and setter that performs no checks or conversion.
 */
package com.xiaomi.gamecenter.ucashier.c;

import java.io.Serializable;

/**
 * 支付订单
 */
public class PayOrder implements Serializable {

    private String accessToken;
    private String refreshToken;
    private long expireTime;
    private long issueTime;
    private String[] scopes;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(long issueTime) {
        this.issueTime = issueTime;
    }

    /**
     * Returns the stored array itself, and setScopes keeps the caller's array, so changes on
     * either side show through.
     */
    public String[] getScopes() {
        return scopes;
    }

    public void setScopes(String[] scopes) {
        this.scopes = scopes;
    }
}

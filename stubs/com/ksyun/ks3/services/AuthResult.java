/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): AuthResult: the
 * signature of a request and what it signs.
 */
package com.ksyun.ks3.services;

public class AuthResult {
    private final String token;
    private final String date;

    public AuthResult(String token, String date) {
        this.token = token;
        this.date = date;
    }

    public String getToken() {
        return token;
    }

    public String getDate() {
        return date;
    }
}

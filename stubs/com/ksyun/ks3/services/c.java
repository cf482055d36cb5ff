/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): AuthResult under the
 * obfuscated name the code uses (services.c): the signature of a request and what it signs.
 */
package com.ksyun.ks3.services;

public class c {
    private final String token;
    private final String date;

    public c(String token, String date) {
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

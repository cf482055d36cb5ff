/*
 * Stand-in for the Xiaomi account SDK (not served by any registry): a service token as the account
 * manager gives it, "authToken,security".
 */
package com.xiaomi.accountsdk.account.data;

public class ExtendedAuthToken {
    public final String authToken;
    public final String security;

    private ExtendedAuthToken(String authToken, String security) {
        this.authToken = authToken;
        this.security = security;
    }

    public static ExtendedAuthToken parse(String plain) {
        if (plain == null || plain.isEmpty()) {
            return null;
        }
        int comma = plain.indexOf(',');
        if (comma < 0) {
            return new ExtendedAuthToken(plain, null);
        }
        return new ExtendedAuthToken(plain.substring(0, comma), plain.substring(comma + 1));
    }
}

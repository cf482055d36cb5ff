/*
 * Saves and restores the Weibo Oauth2AccessToken of the signed-in user in one private preferences
 * file, one key each for uid, token, refresh token and expiry time. writeAccessToken and
 * saveAccessToken write the token; readAccessToken and getToken rebuild it; clearAccessToken wipes
 * the file.
 */
package com.evteria.live.account.sina;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the Weibo access token of the signed-in user in the app's preferences.
 */
public class SinaAccountHelper {
    private static final String PREFERENCES_NAME = "com_weibo_sdk_android";
    private static final String KEY_UID = "uid";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_EXPIRES_TIME = "expires_time";

    /**
     * A null context or token writes nothing. apply() changes the in-memory preferences at once
     * and writes the disk later, so a read right after already sees the new values.
     */
    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        if (context == null || token == null) {
            return;
        }
        getPreferences(context).edit()
                .putString(KEY_UID, token.getUid())
                .putString(KEY_ACCESS_TOKEN, token.getToken())
                .putString(KEY_REFRESH_TOKEN, token.getRefreshToken())
                .putLong(KEY_EXPIRES_TIME, token.getExpiresTime())
                .apply();
    }

    public static void saveAccessToken(Context context, Oauth2AccessToken token) {
        writeAccessToken(context, token);
    }

    /**
     * Returns null only for a null context. When nothing has been saved it still returns a token:
     * its strings are empty and its expiry time is 0, so callers must check the fields rather than
     * test for null.
     */
    public static Oauth2AccessToken readAccessToken(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences pref = getPreferences(context);
        Oauth2AccessToken token = new Oauth2AccessToken();
        token.setUid(pref.getString(KEY_UID, ""));
        token.setToken(pref.getString(KEY_ACCESS_TOKEN, ""));
        token.setRefreshToken(pref.getString(KEY_REFRESH_TOKEN, ""));
        token.setExpiresTime(pref.getLong(KEY_EXPIRES_TIME, 0));
        return token;
    }

    public static Oauth2AccessToken getToken(Context context) {
        return readAccessToken(context);
    }

    public static void clearAccessToken(Context context) {
        if (context == null) {
            return;
        }
        // clear() drops every key in this preferences file, not just the four written above.
        getPreferences(context).edit().clear().apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}

/*
 * Static helpers that read query parameters from scheme URIs with fallback values. resolveIntent
 * points intents for the app's own schemes at SchemeActivity.
 */
package com.evteria.live.scheme;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evteria.live.michannel.ChannelParam;

public class SchemeUtils {
    public static long getLongParam(Uri data, String key, long defaultValue) {
        try {
            // Any exception returns defaultValue. This covers a missing key (Long.valueOf(null)
            // throws NumberFormatException), a non-numeric value such as "?id=abc", and a null
            // data argument.
            return Long.valueOf(data.getQueryParameter(key)).longValue();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int getIntParam(Uri data, String key, int defaultValue) {
        try {
            return Integer.valueOf(data.getQueryParameter(key)).intValue();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long getChannelId(ChannelParam params) {
        if (params != null) {
            return params.getChannelId();
        }
        // With no params, the channel id is 0.
        return 0;
    }

    public static String getVideoUrl(String schemeUrl) {
        // Only null or empty input gives "". A URL without a videourl parameter gives null from
        // getQueryParameter.
        if (TextUtils.isEmpty(schemeUrl)) {
            return "";
        }
        return getVideoUrlFromUri(Uri.parse(schemeUrl));
    }

    public static String getVideoUrlFromUri(Uri uri) {
        try {
            // Android's getQueryParameter throws UnsupportedOperationException for
            // non-hierarchical URIs such as "mailto:x". That case is caught here and returns "".
            return uri.getQueryParameter("videourl");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getRecommend(String schemeUrl) {
        if (TextUtils.isEmpty(schemeUrl)) {
            return "";
        }
        Uri uri = Uri.parse(schemeUrl);
        // There is no try here, unlike the other getters. A missing "recommend" key returns null.
        return uri.getQueryParameter("recommend");
    }

    public static String getTraceId(String schemeUrl) {
        if (TextUtils.isEmpty(schemeUrl)) {
            return "";
        }
        Uri uri = Uri.parse(schemeUrl);
        String traceId = uri.getQueryParameter("traceid");
        if (!TextUtils.isEmpty(traceId)) {
            return traceId;
        }
        return getRecommend(schemeUrl);
    }

    public static String getQueryParam(Uri uri, String key) {
        try {
            return uri.getQueryParameter(key);
        } catch (Exception e) {
            return "";
        }
    }

    public static Intent resolveIntent(Uri data, Context context, Intent intent) {
        // The passed intent is changed in place and the same object is returned.
        setSchemeComponent(intent, context);
        return intent;
    }

    // Points intents for the app's own schemes without an explicit component at SchemeActivity.
    private static void setSchemeComponent(Intent intent, Context context) {
        if (intent != null && context != null) {
            Uri data = intent.getData();
            // An intent that already names a component, or that has no data, is left untouched.
            if (data != null && intent.getComponent() == null) {
                String scheme = data.getScheme();
                if (!TextUtils.isEmpty(scheme)) {
                    boolean isLiveSchemeUri;
                    String host = data.getHost();
                    if ("walilive".equals(scheme)) {
                        isLiveSchemeUri = true;
                    } else if ("http".equals(scheme) || "https".equals(scheme)) {
                        isLiveSchemeUri = "live.example".equals(host);
                    } else if ("liveopen".equals(scheme)) {
                        isLiveSchemeUri = true;
                    } else {
                        isLiveSchemeUri = "waliliveout".equals(scheme);
                    }
                    if (isLiveSchemeUri) {
                        intent.setComponent(new ComponentName(context, SchemeActivity.class));
                    }
                }
            }
        }
    }

}

package com.evteria.live.style;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Helpers for beauty styles.
 */
public class StyleUtils {

    /**
     * The key a style is reported under: its (pinyin) name in lower case, with every run of
     * characters other than letters and digits turned into one underscore. An empty name gives "".
     */
    public static String getStyleKey(String styleName) {
        if (TextUtils.isEmpty(styleName)) {
            return "";
        }
        String key = styleName.trim().toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "_");
        if (key.startsWith("_")) {
            key = key.substring(1);
        }
        if (key.endsWith("_")) {
            key = key.substring(0, key.length() - 1);
        }
        return key;
    }
}

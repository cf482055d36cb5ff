package com.common.utils;

import java.util.Locale;

/**
 * Locales the app tells apart, and the current pack's privacy link and app name (set by the pack
 * at start-up).
 */
public class LocaleUtil {
    public static final Locale usLocale = Locale.US;
    public static final Locale simplifiedChinese = Locale.SIMPLIFIED_CHINESE;
    public static final Locale traditionalChinese = Locale.TRADITIONAL_CHINESE;

    /**
     * Tag of the privacy-policy dialog.
     */
    public static final String PRIVACY_URL = "privacy_url";

    public static String privacyUrl = "";
    public static String appName = "";
    public static String privacyVersion = "";

    /**
     * Whether the current locale's language is Chinese.
     */
    public boolean isChinese() {
        Locale locale = Locale.getDefault();
        return Locale.CHINESE.getLanguage().equals(locale.getLanguage());
    }
}

package com.common.utils;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The app's language and channel (held by {@link ServiceLocator#getDataUtils()}). The language the
 * user picked is kept in the preferences; without one the system locale applies.
 */
public class DataUtils {

    /**
     * The app's status code (1 and 3 are read by the home channel page and the profile store).
     * Nothing in the app sets it, so it stays 0.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    private static final String KEY_LOCALE = "key_app_locale";

    DataUtils() {}

    public Locale getLocale() {
        String saved = PreferenceUtils.getString(KEY_LOCALE, "");
        if (TextUtils.isEmpty(saved)) {
            return ServiceLocator.getLocale();
        }
        int i = saved.indexOf('_');
        return i < 0 ? new Locale(saved) : new Locale(saved.substring(0, i), saved.substring(i + 1));
    }

    /**
     * Keeps the locale and applies it to the process default and the application's resources.
     */
    public void setLocale(Locale locale) {
        PreferenceUtils.putString(KEY_LOCALE, locale.toString());
        Locale.setDefault(locale);
        Resources res = ServiceLocator.getApplication().getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * The locale as "language_COUNTRY", e.g. "zh_CN" or "en_IN".
     */
    public String getLocaleString() {
        return getLocale().toString();
    }

    /**
     * The language alone, e.g. "en".
     */
    public String getLanguage() {
        return getLocale().getLanguage();
    }

    /**
     * 1 for simplified Chinese, 2 for traditional Chinese (Taiwan, Hong Kong, Macau), 3 for any
     * other language.
     */
    public int getLanguageType() {
        Locale locale = getLocale();
        if (!"zh".equals(locale.getLanguage())) {
            return 3;
        }
        String country = locale.getCountry();
        if ("TW".equals(country) || "HK".equals(country) || "MO".equals(country)
                || "Hant".equals(locale.getScript())) {
            return 2;
        }
        return 1;
    }

    public String getChannel() {
        return BuildConfigInfo.getChannel();
    }
}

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
        int h = saved.indexOf("_#");
        String base = h < 0 ? saved : saved.substring(0, h);
        int i = base.indexOf('_');
        Locale locale = i < 0 ? new Locale(base) : new Locale(base.substring(0, i), base.substring(i + 1));
        if (h < 0) {
            return locale;
        }
        String script = saved.substring(h + 2);
        int d = script.indexOf('_');
        if (d >= 0) {
            script = script.substring(0, d);
        }
        if (script.length() != 4 || script.indexOf('-') >= 0) {
            return locale;
        }
        return new Locale.Builder().setLocale(locale).setScript(script).build();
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

    /**
     * Id of the user signed in now ("" when nobody is); keys the preferences and caches kept per
     * user.
     */
    public String getUserId() {
        return com.mi.live.data.account.AccountManager2.getInstance().getUuid();
    }

    /**
     * The app's variant (3 is read by the login float page for its privacy agreement). Nothing in
     * the app sets it, so it stays 0.
     */
    private int appType;

    public int getAppType() {
        return appType;
    }

    /** Whether live pushes that carry their own title and text show them as sent. */
    public boolean isPushTextEnabled() {
        return true;
    }

    /**
     * Whether the feeds go without live entries (restricted mode). Nothing in the app turns it on.
     */
    public boolean isRestrictedMode() {
        return false;
    }

    /** Whether the official accounts (uids 888 and 999) show the app's own name and texts. */
    public boolean useOfficialOverrides() {
        return true;
    }

    /** Whether the broadcaster may change the live title from the prepare page. */
    public boolean canChangeTitle() {
        return true;
    }

    /** Whether the live title pool kept for the room type is used to pick titles. */
    public boolean isAvailable() {
        return true;
    }
}

package com.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

/**
 * Static access to the app's default SharedPreferences. The forms that take a Context read the
 * default preferences of that context's application; the "Setting" forms are the same store.
 */
public class PreferenceUtils {

    public static SharedPreferences getPreferences(Context context) {
        Context app = context != null ? context.getApplicationContext() : null;
        if (app == null) {
            app = context != null ? context : ServiceLocator.getApplication();
        }
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    public static SharedPreferences getPreferences() {
        return getPreferences(ServiceLocator.getApplication());
    }

    // <editor-fold desc="read">
    public static boolean hasKey(String key) {
        return getPreferences().contains(key);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static boolean getBoolean(SharedPreferences preferences, String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static int getInt(SharedPreferences preferences, String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        return getPreferences(context).getLong(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static long getLong(SharedPreferences preferences, String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        return getPreferences().getFloat(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static String getString(SharedPreferences preferences, String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static Set<String> getStringSet(Context context, String key, Set<String> defValue) {
        return getPreferences(context).getStringSet(key, defValue);
    }

    public static boolean getSettingBoolean(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public static boolean getSettingBoolean(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public static int getSettingInt(String key, int defValue) {
        return getInt(key, defValue);
    }

    public static long getSettingLong(String key, long defValue) {
        return getLong(key, defValue);
    }

    public static String getSettingString(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }
    // </editor-fold>

    // <editor-fold desc="write">
    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static void putInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void setInt(String key, int value) {
        putInt(key, value);
    }

    public static void saveInt(String key, int value) {
        putInt(key, value);
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    public static void putLong(SharedPreferences preferences, String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static void setLong(String key, long value) {
        putLong(key, value);
    }

    public static void putFloat(String key, float value) {
        getPreferences().edit().putFloat(key, value).apply();
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void setString(String key, String value) {
        putString(key, value);
    }

    public static void saveString(String key, String value) {
        putString(key, value);
    }

    public static void putStringSet(Context context, String key, Set<String> value) {
        getPreferences(context).edit().putStringSet(key, value).apply();
    }

    /**
     * Stores the value by its type: Boolean, Integer, Long, Float, a String set, or its text.
     */
    @SuppressWarnings("unchecked")
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static void saveValue(String key, Object value) {
        put(key, value);
    }

    public static void putSetting(String key, Object value) {
        put(key, value);
    }

    public static void setSettingBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setSettingBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void setSettingInt(String key, int value) {
        putInt(key, value);
    }

    public static void setSettingLong(String key, long value) {
        putLong(key, value);
    }

    public static void setSettingString(String key, String value) {
        putString(key, value);
    }

    public static void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }

    public static void remove(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    public static void removeSetting(Context context, String key) {
        remove(context, key);
    }

    public static void clear(SharedPreferences preferences) {
        preferences.edit().clear().apply();
    }
    // </editor-fold>
}

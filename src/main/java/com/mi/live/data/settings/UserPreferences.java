/*
 * Reads and writes the default shared preferences under keys suffixed with the current user's uid,
 * so each signed-in account sees its own values. Setters and remove hand the edit to
 * RxUtils.execute, while getters read synchronously on the calling thread.
 */
package com.mi.live.data.settings;

import android.preference.PreferenceManager;

import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.MyUserInfoManager;

public final class UserPreferences {

    /**
     * For example, base "volume" with uid 123 becomes "volume123"; the uid is looked up on every
     * call, so the key changes when the account changes.
     */
    private static String scopedKey(String base) {
        return base + MyUserInfoManager.getInstance().getUid();
    }

    public static void setFloat(String key, float value) {
        // scopedKey runs inside the task, so it uses the uid current when the task runs, not the
        // uid when setFloat was called.
        RxUtils.execute(()-> PreferenceManager.getDefaultSharedPreferences(ServiceLocator.getApplication())
                                        .edit().putFloat(scopedKey(key), value).apply());
    }

    public static float getFloat2(String key, float defaultValue) {
        // Builds the same scoped key as setFloat; a value saved under another uid is not found,
        // and the default comes back.
        return PreferenceManager.getDefaultSharedPreferences(ServiceLocator.getApplication())
                                .getFloat(scopedKey(key), defaultValue);
    }

    public static int getInt2(String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(ServiceLocator.getApplication())
                                .getInt(scopedKey(key), defaultValue);
    }

    public static void setInt(String key, int value) {
        RxUtils.execute(()-> PreferenceManager.getDefaultSharedPreferences(ServiceLocator.getApplication())
                                        .edit().putInt(scopedKey(key), value).apply());
    }

    public static boolean getBoolean2(String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(ServiceLocator.getApplication())
                                .getBoolean(scopedKey(key), defaultValue);
    }

    public static void setBoolean(String key, boolean value) {
        RxUtils.execute(()-> PreferenceManager.getDefaultSharedPreferences(ServiceLocator.getApplication())
                                        .edit().putBoolean(scopedKey(key), value).apply());
    }

    public static void remove2(String key){
        RxUtils.execute(()-> PreferenceManager.getDefaultSharedPreferences(ServiceLocator.getApplication())
                .edit().remove(scopedKey(key)).apply());
    }

}

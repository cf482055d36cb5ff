package com.common.utils;

import android.app.Application;

import com.common.utils.bitmap.BitmapUtils;
import com.common.utils.storage.StorageHelper;

/**
 * Short names for the app-wide helpers that {@link ServiceLocator} holds.
 */
public class GlobalData {
    private static final LocaleUtil localeUtil = new LocaleUtil();

    public static Application app() {
        return ServiceLocator.getApplication();
    }

    public static ToastUtil toastUtils() {
        return ServiceLocator.getToastUtil();
    }

    public static ToastUtil getToastUtils() {
        return ServiceLocator.getToastUtil();
    }

    public static ToastUtil getToastUtil() {
        return ServiceLocator.getToastUtil();
    }

    public static LocaleUtil localeUtils() {
        return localeUtil;
    }

    public static DisplayUtils getDisplayInfo() {
        return ServiceLocator.getDisplayInfo();
    }

    public static FileUtils getActivityStack() {
        return ServiceLocator.getActivityStack();
    }

    public static FileUtils2 getTimeUtils() {
        return ServiceLocator.getTimeUtils();
    }

    public static ProcessUtils getEncryptUtils() {
        return ServiceLocator.getEncryptUtils();
    }

    public static ImageUtils screenUtils() {
        return ServiceLocator.getScreenUtils();
    }

    public static BitmapUtils bitmapUtils() {
        return ServiceLocator.getBitmapUtils();
    }

    public static StorageHelper fileCache() {
        return ServiceLocator.getFileCache();
    }

    public static BuildConfigUtils getClickGuard() {
        return ServiceLocator.getIntentUtils();
    }

    public static StorageHelper getFileCache() {
        return ServiceLocator.getFileCache();
    }
}

/*
 * Holds process-wide static instances of the app's helper objects and the Application, handing
 * them out through static getters. init must run first so that getApplication returns non-null.
 * Helpers such as AppInfo2 and ToastUtil read the application through it. Each helper getter
 * creates its object on first call and caches it in a static field, so later calls return that
 * same instance. nextRequestId is the only member that synchronizes.
 */
package com.common.utils;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.common.utils.bitmap.BitmapUtils;
import com.common.utils.storage.StorageHelper;

import java.util.Locale;

public class ServiceLocator {
  private static boolean enabled = true;
  private static AppInfo2 appInfo;
  private static DeviceUtils deviceInfo;
  private static DisplayUtils displayInfo;
  /**
   * Captured once from Locale.getDefault in the static initializer, so later changes to the
   * default locale are not reflected by getLocale.
   */
  private static Locale locale;
  private static Application application;
  private static UiThreadChecker uiThreadChecker;
  private static StorageHelper fileCache;
  private static DialogUtils dialogUtils;
  private static DataUtils dataUtils;
  private static CountryCodeManager jsonUtils;
  private static FileUtils2 timeUtils;
  private static ImageUtils screenUtils;
  private static ProcessUtils encryptUtils;
  private static FastBlur fileUtils;
  private static BitmapUtils bitmapUtils;
  private static VodSdkWrapper vodSdk;
  private static KeepCache networkUtils;
  private static StatusBarUtil statusBarUtil;
  private static ActivityStack sharedPrefs;
  private static FileUtils activityStack;
  private static BuildConfigUtils intentUtils;
  private static ToastUtil toastUtil;
  private static PermissionUtils permissionUtils;
  /**
   * Next id handed out by nextRequestId; it starts at 100000.
   */
  private static int requestCounter = 100000;
  /**
   * Guards requestCounter only; the lazy getters do not use it.
   */
  private static Object lock = new Object();
  static {
    locale = Locale.getDefault();
  }

  /**
   * Also initializes the utilcode library's Utils with the same Application; calling init again
   * replaces the stored reference.
   */
  public static void init(Application app) {
    application = app;
    Utils.init(app);
  }

  /**
   * Returns null until init has run.
   */
  public static Application getApplication() {
    return application;
  }

  /**
   * Fails fast when init has not run yet, for code that needs the application context.
   */
  public static void ensureInitialized() {
    if (application == null) {
      throw new IllegalStateException("ServiceLocator.init has not been called");
    }
  }

  /**
   * The first call creates the instance and later calls return the cached one; each helper getter
   * below follows the same pattern.
   */
  public static AppInfo2 getAppInfo() {
    if (appInfo == null) {
      appInfo = new AppInfo2();
    }
    return appInfo;
  }

  public static DeviceUtils getDeviceInfo() {
    if (deviceInfo == null) {
      deviceInfo = new DeviceUtils();
    }
    return deviceInfo;
  }

  public static DisplayUtils getDisplayInfo() {
    if (displayInfo == null) {
      displayInfo = new DisplayUtils();
    }
    return displayInfo;
  }

  /**
   * UiThreadChecker's constructor is package-private, so code outside this package obtains it
   * through this getter.
   */
  public static UiThreadChecker getUiThreadChecker() {
    if (uiThreadChecker == null) {
      uiThreadChecker = new UiThreadChecker();
    }
    return uiThreadChecker;
  }

  public static FastBlur getFileUtils() {
    if (fileUtils == null) {
      fileUtils = new FastBlur();
    }
    return fileUtils;
  }

  public static BitmapUtils getBitmapUtils() {
    if (bitmapUtils == null) {
      bitmapUtils = new BitmapUtils();
    }
    return bitmapUtils;
  }

  public static DialogUtils getDialogUtils() {
    if (dialogUtils == null) {
      dialogUtils = new DialogUtils();
    }
    return dialogUtils;
  }

  public static StatusBarUtil getStatusBarUtil() {
    if (statusBarUtil == null) {
      statusBarUtil = new StatusBarUtil();
    }
    return statusBarUtil;
  }

  public static KeepCache getNetworkUtils() {
    if (networkUtils == null) {
      networkUtils = new KeepCache();
    }
    return networkUtils;
  }

  /**
   * VodSdkWrapper holds no state, so caching it only avoids repeated allocation.
   */
  public static VodSdkWrapper getVodSdk() {
    if (vodSdk == null) {
      vodSdk = new VodSdkWrapper();
    }
    return vodSdk;
  }

  public static ActivityStack getSharedPrefs() {
    if (sharedPrefs == null) {
      sharedPrefs = new ActivityStack();
    }
    return sharedPrefs;
  }

  public static FileUtils getActivityStack() {
    if (activityStack == null) {
      activityStack = new FileUtils();
    }
    return activityStack;
  }

  /**
   * ToastUtil keeps its Toast and Handler in static fields, so every instance shares them.
   */
  public static ToastUtil getToastUtil() {
    if (toastUtil == null) {
      toastUtil = new ToastUtil();
    }
    return toastUtil;
  }

  public static BuildConfigUtils getIntentUtils() {
    if (intentUtils == null) {
      intentUtils = new BuildConfigUtils();
    }
    return intentUtils;
  }

  /**
   * Post-increments under lock so concurrent callers get distinct ids: the first call returns
   * 100000 and the next 100001. After Integer.MAX_VALUE the int wraps to negative values.
   */
  public static int nextRequestId() {
    synchronized (lock) {
      return requestCounter++;
    }
  }

  public static Locale getLocale() {
    return locale;
  }

  public static StorageHelper getFileCache() {
    if (fileCache == null) {
      fileCache = new StorageHelper();
    }
    return fileCache;
  }

  public static FileUtils2 getTimeUtils() {
    if (timeUtils == null) {
      timeUtils = new FileUtils2();
    }
    return timeUtils;
  }

  public static DataUtils getDataUtils() {
    if (dataUtils == null){
      dataUtils = new DataUtils();
    }
    return dataUtils;
  }

  public static ImageUtils getScreenUtils() {
    if (screenUtils == null){
      screenUtils = new ImageUtils();
    }
    return screenUtils;
  }

  public static CountryCodeManager getJsonUtils() {
    if (jsonUtils == null){
      jsonUtils = new CountryCodeManager();
    }
    return jsonUtils;
  }

  public static ProcessUtils getEncryptUtils() {
    if (encryptUtils == null){
      encryptUtils = new ProcessUtils();
    }
    return encryptUtils;
  }
  public static PermissionUtils getPermissionUtils() {
    if (permissionUtils == null){
      permissionUtils = new PermissionUtils();
    }
    return permissionUtils;
  }
}

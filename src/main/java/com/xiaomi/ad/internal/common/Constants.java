/*
 * Shared string constants for an ad module: an action string, package names, key names, paired app
 * keys and tokens, notification channel ids and a few ids. The class has only public static final
 * fields, no methods and no mutable state, so nothing depends on call order. Every String here is
 * a compile-time constant that the compiler copies into each class that uses it, so changing a
 * value only takes effect in callers that are recompiled too.
 */
package com.xiaomi.ad.internal.common;

import java.util.Arrays;
import java.util.List;

/**
 * Holds no instance state; members are meant to be read statically, so an instance of this class
 * adds nothing.
 */
public class Constants {
    public static final String ACTION_SPLASH_PACKAGES_NOTIFY = "com.xiaomi.ad.intent.SPLASH_PACKAGES_NOTIFY";
    /**
     * Arrays.asList returns a fixed-size list backed by its array: add or remove throws
     * UnsupportedOperationException, while set would change the shared list for every reader.
     */
    public static final List<String> AI_PRELOAD_NOTIFY_PACKAGES = Arrays.asList("com.miui.whetstone", "com.miui.powerkeeper");
    public static final String AD_DIALOG_PERSONALIZED = "personalizedAdDialog";
    public static final String AD_DIALOG_PROMOTED = "adDialogPromoted";
    public static final String AD_REPORTED = "adReported";
    public static final String AD_REPORT_DIS_PERSONALIZED = "reportDisPersonalized";
    /**
     * Every APP_KEY_ constant except APP_KEY_TRIGGER has an APP_TOKEN_ constant with the same
     * suffix below; keep the two in step when adding or renaming one.
     */
    public static final String APP_KEY_APP_ACTIVE_NOTIFICATION = "miui_ad_active_notice";
    public static final String APP_KEY_GLOBAL_REDIRECT_URL = "MSA_GLOBAL_REDIRECT_URL";
    public static final String APP_KEY_INTERNAL_PREINSTALL_AD = "APP_STORE_DESKTOPFOLDER";
    public static final String APP_KEY_LOCK_SCREEN = "LOCK_SCREEN";
    public static final String APP_KEY_MAB_UPDATE = "mab_update";
    public static final String APP_KEY_MMS = "MMS";
    public static final String APP_KEY_MSA_UPDATE = "msa_update";
    /**
     * The value differs from the constant's name, so search for the literal string as well as the
     * name when tracing where it is matched.
     */
    public static final String APP_KEY_NOTIFICATION = "PUSH_NOTIFICATION_V2";
    public static final String APP_KEY_PREINSTALL_AD = "GLOBAL_DESKTOPFOLDER";
    public static final String APP_KEY_SYSTEM_SPLASH = "system_splash";
    public static final String APP_KEY_TRIGGER = "TRIGGER_CONDITION";
    /**
     * The value again does not follow the name; any code comparing strings sees only this value.
     */
    public static final String APP_KEY_UNIFIED_AD = "SKIN";
    public static final String APP_TOKEN_APP_ACTIVE_NOTIFICATION = "YOUR_APP_ACTIVE_NOTIFICATION_APP_TOKEN";
    public static final String APP_TOKEN_GLOBAL_REDIRECT_URL = "YOUR_GLOBAL_REDIRECT_URL_APP_TOKEN";
    public static final String APP_TOKEN_INTERNAL_PREINSTALL_AD = "YOUR_INTERNAL_PREINSTALL_AD_APP_TOKEN";
    public static final String APP_TOKEN_LOCK_SCREEN = "YOUR_LOCK_SCREEN_APP_TOKEN";
    public static final String APP_TOKEN_MAB_UPDATE = "YOUR_MAB_UPDATE_APP_TOKEN";
    public static final String APP_TOKEN_MMS = "YOUR_MMS_APP_TOKEN";
    public static final String APP_TOKEN_MSA_UPDATE = "YOUR_MSA_UPDATE_APP_TOKEN";
    public static final String APP_TOKEN_NOTIFICATION = "YOUR_NOTIFICATION_APP_TOKEN";
    public static final String APP_TOKEN_PREINSTALL_AD = "YOUR_PREINSTALL_AD_APP_TOKEN";
    public static final String APP_TOKEN_SYSTEM_SPLASH = "YOUR_SYSTEM_SPLASH_APP_TOKEN";
    public static final String APP_TOKEN_UNIFIED_AD = "YOUR_UNIFIED_AD_APP_TOKEN";
    public static final String DEVICE_STATE = "deviceState";
    public static final String KEY_AD_APP_FIRST_LAUNCH_TIME = "firstLaunchTime";
    public static final String KEY_AD_APP_IS_FIRST_LAUNCH = "isFirstLaunch";
    public static final String KEY_AD_PASS_BACK = "ex";
    public static final String KEY_APP_KEY = "appKey";
    public static final String KEY_CLICK_MONITOR_URLS = "clickMonitorUrls";
    /**
     * Lowercase, unlike the camel-case keys around it; string keys match by exact case, so keep
     * this spelling.
     */
    public static final String KEY_CLIENT_INFO_IS_BASE64 = "isbase64";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_ERROR_MESSAGE = "message";
    public static final String KEY_SIGN = "sign";
    public static final String KEY_STATUS = "status";
    public static final String KEY_VIEW_MONITOR_URLS = "viewMonitorUrls";
    public static final String MIUI_PLATFORM_OR_SYSTEM_PERMISSION = "miui.permission.USE_INTERNAL_GENERAL_API";
    public static final String MODULE_MSA = "MSA";
    public static final String MSA_GLOBAL_PACKAGE_NAME = "com.miui.msa.global";
    public static final String MSA_PACKAGE_NAME = "com.miui.systemAdSolution";
    public static final String NETWORK_IS_UNAVAILABLE = "NETWORK_UNAVAILABLE";
    public static final String NOTIFICATION_CHANNEL_ID = "ad";
    public static final String NOTIFICATION_CHANNEL_ID_PUSH_AD = "pushAd";
    public static final String NOTIFICATION_CHANNEL_NAME = "msa";
    public static final String PACKAGE_STATE = "packageState";
    /**
     * Contains a letter and several dots, so it must stay a String and cannot be parsed as a
     * number.
     */
    public static final String PUSH_AD_TAG_ID = "1.10.a.1";
    public static final String PUSH_AD_TEMPLATE_ID = "6.1";
    public static final String REMOTE_WEB_VIEW_CONFIG_KEY = "systemadsolution_remotewebview";
    public static final String SPLASH_FROM_HOME_SENDER_PACKAGE = "com.miui.home";
    public static final String SPLASH_NOTIFICATION_MI_PUSH = "com.xiaomi.xmsf";
    public static final String SPLASH_NOTIFICATION_SYSTEM_UI_PKG = "com.android.systemui";
    public static final String SPLASH_PACKAGES = "splashPackages";
    public static final String SYSTEM_BROWSER_PACKAGE_NAME = "com.android.browser";
    public static final String TAG_ID = "tagId";
    /**
     * The value does not match the constant's name; code reading the key uses the value.
     */
    public static final String TIME_STATE = "timeRange";
    public static final String USER_STATE = "userState";
    public static final String VERSION = "version";
}

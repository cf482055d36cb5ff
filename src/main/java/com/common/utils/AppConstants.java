package com.common.utils;

/**
 * Build and environment switches. This build talks to the online environment with debug
 * features off; the settings screen may switch the environment at run time.
 */
public class AppConstants {
    public static final String CHANNEL = "DEFAULT";
    public static String channel = CHANNEL;

    // environment
    public static boolean isOnlineEnv = true;
    public static boolean isTestEnv = false;
    public static boolean isPreviewEnv = false;
    public static boolean isDevEnv = false;
    public static boolean isStaging = false;
    public static boolean USE_TEST_SERVER = false;

    // build
    public static final boolean isDebug = false;
    public static final boolean IS_DEBUG = isDebug;
    public static final boolean DEBUG = isDebug;
    public static final boolean DEBUG_ENABLED = isDebug;
    public static final boolean isDebugBuild = isDebug;
    public static final boolean isTestBuild = false;
    public static final boolean isBeta = false;
    public static boolean isVerboseLog = false;
    public static boolean showDebugInfo = false;
    public static boolean SHOW_ERROR_TOAST = false;
    public static String testData = "";

    // features
    public static boolean isLowEnd = false;
    public static boolean isFacebookEnabled = false;
    public static boolean isCrashGuardDisabled = false;

    /**
     * Longest recording of a short video, in milliseconds.
     */
    public static final int MAX_RECORD_DURATION = 15000;

    private static int trackValue = 0;

    public static int getTrackValue() {
        return trackValue;
    }

    public static void setTrackValue(int value) {
        trackValue = value;
    }
}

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

    // flavour
    /** The overseas "Mira Live" flavour; this build is not it. */
    public static boolean isMiraLive = false;
    /** Google Analytics; off in this build. */
    public static boolean isGaEnabled = false;

    // app identity, set from the current pack at start (CurrentPack.init), before the MiLink
    // client is set up
    /** The app's id with the MiLink client (ClientAppInfo); 0 until {@link #setAppId}. */
    public static int appId = 0;
    /** The id under which the game statistics report this app (the same SDK app id). */
    public static String GAME_ID = "";
    /** The app id and secret of the pack, for requests the server signs. */
    public static String credentialAppId = "";
    public static String appSecret = "";

    // features
    public static boolean isLowEnd = false;
    public static boolean isFacebookEnabled = false;
    public static boolean isCrashGuardDisabled = false;

    // pages
    /** The user's task page (daily tasks, the online box); callers append their query. */
    public static final String TASK_URL = "https://static.example/live/activity/task/index.html";

    /**
     * Longest recording of a short video, in milliseconds.
     */
    public static final int MAX_RECORD_DURATION = 15000;

    private static int trackValue = 0;

    /**
     * The pack's SDK app id; an id that is no number leaves appId as it was.
     */
    public static void setAppId(String id) {
        if (id == null || id.isEmpty()) {
            return;
        }
        GAME_ID = id;
        try {
            appId = Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            // not a number: appId keeps its value
        }
    }

    public static void setAppCredentials(String id, String secret) {
        credentialAppId = id == null ? "" : id;
        appSecret = secret == null ? "" : secret;
    }

    public static int getTrackValue() {
        return trackValue;
    }

    public static void setTrackValue(int value) {
        trackValue = value;
    }
}

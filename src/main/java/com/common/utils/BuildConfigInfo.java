package com.common.utils;

/**
 * What kind of build this is and which channel it ships in, read from {@link AppConstants}.
 */
public class BuildConfigInfo {
    private static String resourcePrefix;

    /**
     * "DEBUG", "TEST" or "RELEASE".
     */
    public static String getBuildType() {
        if (AppConstants.isDebugBuild) {
            return "DEBUG";
        }
        return AppConstants.isTestBuild ? "TEST" : "RELEASE";
    }

    public static boolean isDebugBuild() {
        return AppConstants.isDebugBuild;
    }

    public static boolean isTestBuild() {
        return AppConstants.isTestBuild;
    }

    public static String getChannel() {
        return AppConstants.channel;
    }

    /**
     * The channel the release was published to (reported with the client info).
     */
    public static String getReleaseChannel() {
        return AppConstants.channel;
    }

    /**
     * Prefix of the resource names of the current skin pack; null for the default resources.
     */
    public static void setResourcePrefix(String prefix) {
        resourcePrefix = prefix;
    }

    public static String getResourcePrefix() {
        return resourcePrefix;
    }
}

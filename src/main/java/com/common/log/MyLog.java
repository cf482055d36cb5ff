/*
 * Gives each log level several names: a one-letter form, a word form and log-prefixed forms. Each
 * forwards to a Logger method. Word and log-prefixed aliases mostly call the one-letter forms, so
 * changing a one-letter form changes them too. The Throwable aliases call Logger directly.
 */
package com.common.log;

/**
 * Short-named logging facade used across the app; every call goes through {@link Logger}, so
 * nothing is written before Logger.init has run.
 */
public class MyLog {
    /**
     * Read from Logger.logDir once, when this class is first initialised, so later changes to
     * logDir are not seen here.
     */
    public static final String LOG_PATH = Logger.logDir;

    /**
     * Used where Logger has no tagged-throwable call for a level: tag "Net" and message "timeout"
     * become "Net: timeout".
     */
    private static String join(String tag, String msg) {
        return tag + ": " + msg;
    }

    // verbose
    public static void v(String msg) {
        Logger.logVerbose(msg);
    }

    public static void v(String tag, String msg) {
        Logger.logVerboseTagged(tag, msg);
    }

    public static void v(String tag, Throwable t) {
        Logger.logVerboseThrowable(tag, t);
    }

    public static void v(String tag, String msg, Throwable t) {
        // Verbose with a message and throwable goes through Logger.logThrowable, not a verbose
        // call, so it is written at whatever level logThrowable uses.
        Logger.logThrowable(join(tag, msg), t);
    }

    public static void verbose(String msg) {
        v(msg);
    }

    public static void verbose(String tag, String msg) {
        v(tag, msg);
    }

    public static void logVerbose(String msg) {
        v(msg);
    }

    public static void logVerboseTagged(String tag, String msg) {
        v(tag, msg);
    }

    public static void verboseThrowable(String tag, Throwable t) {
        // Calls Logger directly rather than v(tag, t), so changing v(String, Throwable) does not
        // change this alias.
        Logger.logVerboseThrowable(tag, t);
    }

    public static void vThrowable(String tag, Throwable t) {
        Logger.logVerboseThrowable(tag, t);
    }

    public static void logVerboseThrowable(String tag, Throwable t) {
        Logger.logVerboseThrowable(tag, t);
    }

    // debug
    public static void d(String msg) {
        Logger.logDebug(msg);
    }

    public static void d(String tag, String msg) {
        Logger.logDebugTagged(tag, msg);
    }

    public static void d(String tag, Throwable t) {
        Logger.logDebugThrowable(tag, t);
    }

    public static void d(String tag, String msg, Throwable t) {
        // Debug has its own tagged-throwable call in Logger, so tag and message stay apart instead
        // of going through join.
        Logger.logDebugTaggedThrowable(tag, msg, t);
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void logDebug(String msg) {
        d(msg);
    }

    public static void logDebugTagged(String tag, String msg) {
        d(tag, msg);
    }

    // info
    public static void i(String msg) {
        Logger.logInfo(msg);
    }

    public static void i(String tag, String msg) {
        Logger.logInfoTagged(tag, msg);
    }

    /**
     * Info has no (tag, Throwable) form, unlike the other levels.
     */
    public static void i(String tag, String msg, Throwable t) {
        Logger.logInfoTaggedThrowable(tag, msg, t);
    }

    public static void info(String msg) {
        i(msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void logInfo(String msg) {
        i(msg);
    }

    public static void logInfoTagged(String tag, String msg) {
        i(tag, msg);
    }

    // warn
    public static void w(String msg) {
        Logger.logWarn(msg);
    }

    public static void w(String tag, String msg) {
        Logger.logWarnTagged(tag, msg);
    }

    public static void w(String tag, Throwable t) {
        Logger.logWarnThrowable(tag, t);
    }

    public static void w(String tag, String msg, Throwable t) {
        Logger.logWarnTaggedThrowable(tag, msg, t);
    }

    public static void warn(String msg) {
        w(msg);
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void warnThrowable(String tag, Throwable t) {
        Logger.logWarnThrowable(tag, t);
    }

    public static void logWarnTagged(String tag, String msg) {
        w(tag, msg);
    }

    // error
    public static void e(String msg) {
        Logger.logError(msg);
    }

    public static void e(String tag, String msg) {
        Logger.logErrorTagged(tag, msg);
    }

    public static void e(Throwable t) {
        // A throwable with no tag goes to logMiLiveThrowable, the same call behind
        // logThrowable(Throwable), logMiLiveThrowable and logException.
        Logger.logMiLiveThrowable(t);
    }

    public static void e(String tag, Throwable t) {
        // e(tag, t) and logThrowable(tag, t) both end in Logger.logThrowable, so both write the
        // same entry.
        Logger.logThrowable(tag, t);
    }

    public static void e(String tag, String msg, Throwable t) {
        // Same join as the verbose form, so both levels reach one Logger call with one combined
        // string.
        Logger.logThrowable(join(tag, msg), t);
    }

    public static void logError(String msg) {
        e(msg);
    }

    public static void logErrorTagged(String tag, String msg) {
        e(tag, msg);
    }

    // throwables
    public static void logThrowable(Throwable t) {
        Logger.logMiLiveThrowable(t);
    }

    public static void logThrowable(String tag, Throwable t) {
        Logger.logThrowable(tag, t);
    }

    public static void logMiLiveThrowable(Throwable t) {
        Logger.logMiLiveThrowable(t);
    }

    public static void logException(Throwable t) {
        Logger.logMiLiveThrowable(t);
    }
}

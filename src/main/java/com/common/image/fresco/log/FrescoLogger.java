/*
 * Routes Fresco's log calls into the app's Logger under one tag. Each message is formatted as a
 * space, the source tag, a colon and the text, so v("Pipeline", "hit") prints " Pipeline : hit".
 * The minimum level is only stored and reported through isLoggable. The output methods check only
 * the enabled flag, so they never filter by level themselves.
 */
package com.common.image.fresco.log;

import android.util.Log;

import com.common.log.Logger;
import com.facebook.common.logging.LoggingDelegate;

/**
 * Fresco 日志输出
 */
public class FrescoLogger implements LoggingDelegate {
    private String tag;
    /**
     * Starts at ERROR, so isLoggable is true only for ERROR and ASSERT until
     * setMinimumLoggingLevel lowers it.
     */
    private int level = Log.ERROR;
    private boolean enabled = true;

    public FrescoLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void setMinimumLoggingLevel(int level) {
        this.level = level;
    }

    @Override
    public boolean isLoggable(int level) {
        // True when the asked level is at or above the stored minimum; a minimum of WARN lets
        // WARN, ERROR and ASSERT through.
        return this.level <= level;
    }

    @Override
    public void v(String s, String s1) {
        if (enabled) {
            // Levels are not mapped one to one: v goes out as debug, d as warn, i as verbose, and
            // w and wtf as error.
            Logger.logDebugTagged(tag, " " + s + " : " + s1);
        }
    }

    @Override
    public void d(String s, String s1) {
        if (enabled) {
            Logger.logWarnTagged(tag, " " + s + " : " + s1);
        }
    }

    @Override
    public void v(String s, String s1, Throwable throwable) {
        if (enabled) {
            Logger.logWarnTagged(tag, " " + s + " : " + s1);
        }
    }

    @Override
    public void i(String s, String s1) {
        if (enabled) {
            Logger.logVerboseTagged(tag, " " + s + " : " + s1);
        }
    }

    @Override
    public void d(String s, String s1, Throwable throwable) {
        if (enabled) {
            // The throwable forms of d, e, w, wtf and v are all written as warnings with the
            // throwable; only i keeps its throwable at info.
            Logger.logWarnTaggedThrowable(tag, " " + s + " : " + s1, throwable);
        }
    }

    @Override
    public void w(String s, String s1) {
        if (enabled) {
            Logger.logErrorTagged(tag, " " + s + " : " + s1);
        }
    }

    @Override
    public void i(String s, String s1, Throwable throwable) {
        if (enabled) {
            Logger.logInfoTaggedThrowable(tag, " " + s + " : " + s1, throwable);
        }
    }

    @Override
    public void e(String s, String s1) {
        // Logs at verbose, the same as i(String, String).
        if (enabled) {
            Logger.logVerboseTagged(tag, " " + s + " : " + s1);
        }
    }

    @Override
    public void w(String s, String s1, Throwable throwable) {
        if (enabled) {
            Logger.logWarnTaggedThrowable(tag, " " + s + " : " + s1, throwable);
        }
    }

    @Override
    public int getMinimumLoggingLevel() {
        return level;
    }

    @Override
    public void e(String s, String s1, Throwable throwable) {
        if (enabled) {
            Logger.logWarnTaggedThrowable(tag, " " + s + " : " + s1, throwable);
        }
    }

    @Override
    public void wtf(String s, String s1) {
        if (enabled) {
            Logger.logErrorTagged(tag, " " + s + " : " + s1);
        }
    }

    @Override
    public void wtf(String s, String s1, Throwable throwable) {
        if (enabled) {
            Logger.logWarnTaggedThrowable(tag, " " + s + " : " + s1, throwable);
        }
    }

    @Override
    public void log(int priority, String s, String s1) {
        if (enabled) {
            // Every priority is written at info; the priority argument is never read.
            Logger.logInfoTagged(tag, " " + s + " : " + s1);
        }
    }
}

/*
 * Turns each xlog entry into one pipe-separated file line: local time to milliseconds, process id,
 * thread id, level name, tag, then the message after a space.
 */
package com.common.log;

import android.os.Process;

import com.elvishew.xlog.LogLevel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogMessageFormatter extends com.elvishew.xlog.flattener.DefaultFlattener {
    String pattern ="yyyy-MM-dd HH:mm:ss.SSS";
    SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);

    @Override
    public CharSequence flatten(int logLevel, String tag, String msg) {
        // flatten receives no timestamp, so the time recorded is when the line is formatted.
        Date date = new Date();
        return dateFormat.format(date) + "|" + Process.myPid() + "|" + Thread.currentThread().getId() + "|" + LogLevel.getLevelName(logLevel) + "|" + tag + "| " + msg;
    }
}

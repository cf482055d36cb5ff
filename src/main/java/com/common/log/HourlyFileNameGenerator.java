package com.common.log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends the two-digit hour to the parent name, so each hour gets its own file.
 */
public class HourlyFileNameGenerator extends com.elvishew.xlog.d.a.b.b {
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH", Locale.US);
    public HourlyFileNameGenerator() {
    }

    @Override
    public String a(int logLevel, long timestamp) {
        // A timestamp at 14:05 yields the parent name, then "_14.log".
        return super.a(logLevel, timestamp) + "_" + timeFormat.format(new Date(timestamp)) + ".log";
    }
}

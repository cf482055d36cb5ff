/*
 * Names xlog log files by date plus hour, so each hour's entries go to their own file.
 */
package com.common.log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HourlyFileNameGenerator extends com.elvishew.xlog.printer.file.naming.DateFileNameGenerator {
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH", Locale.US);
    public HourlyFileNameGenerator() {
    }

    @Override
    public String generateFileName(int logLevel, long timestamp) {
        // The parent's date-based name gets an underscore, the two-digit hour and .log, e.g. a
        // timestamp at 14:05 ends in _14.log.
        return super.generateFileName(logLevel, timestamp) + "_" + timeFormat.format(new Date(timestamp)) + ".log";
    }
}

/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): DateUtil;
 * currentHttpDate() is the current time as an HTTP date (GMT), the Date a request is signed with.
 */
package com.ksyun.ks3.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtil {
    private DateUtil() {
    }

    public static String currentHttpDate() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }
}

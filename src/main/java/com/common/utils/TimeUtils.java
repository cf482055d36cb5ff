/*
 * Formats and compares millisecond timestamps for display. The relative formatters pick a form by
 * age: time of day for today, a localized yesterday label, a weekday within seven days, and
 * otherwise a full date. They rely on isYesterday and isWithinWeek. The other helpers format with
 * fixed patterns, test day boundaries in the default time zone, build a coloured remaining-days
 * label and measure the time until a clock time.
 */
package com.common.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;

import com.common.base.R;
import com.common.log.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {
    /**
     * Clock times in the hour:minute form that millisUntil accepts.
     */
    public static String nightStart = "22:00";
    public static String nightEnd = "6:00";
    private static final String TAG = "n";


    public static String formatRelativeDate(Context context, long when) {
        // The checks run in order, so a timestamp from today never reaches the yesterday or week
        // checks.
        if (DateUtils.isToday(when)) {
            return DateUtils.formatDateTime(context, when, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
        } else if (isYesterday(when)) {
            return ServiceLocator.getApplication().getString(R.string.miliao_date_yestoday);
        } else if (isWithinWeek(when)) {
            return DateUtils.formatDateTime(context, when, DateUtils.FORMAT_SHOW_WEEKDAY);
        }

        // SimpleDateFormat uses the default locale and time zone; the pattern writes year, month
        // and day, each followed by its Chinese unit character.
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date(when));
    }

    public static String formatRelativeDateTime(Context context, long when) {
        if (DateUtils.isToday(when)) {
            return DateUtils.formatDateTime(context, when, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
        } else if (isYesterday(when)) {
            String date = DateUtils.formatDateTime(context, when, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
            // The yesterday label and the 24-hour time are joined by a single space.
            return String.format("%s %s", ServiceLocator.getApplication().getString(R.string.miliao_date_yestoday), date);
        } else if (isWithinWeek(when)) {
            return new SimpleDateFormat("EEEE HH:mm").format(new Date(when));
        }

        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(when));
    }

    public static String formatTimestamp(long when, String form) {
        // Accepts seconds or milliseconds; a ten-digit value is scaled to milliseconds first.
        if (isSeconds(when)) {
            when = when * 1000L;
        }
        Date date = new Date(when);
        SimpleDateFormat style = new SimpleDateFormat(form);
        return style.format(date);
    }

    public static boolean isSeconds(long when) {
        // Decides by digit count alone: 1000000000 through 9999999999 count as seconds, and a
        // minus sign adds to the length.
        String s = when + "";
        return s.length() == 10;
    }

    public static boolean isWithinWeek(long when) {
        long current = System.currentTimeMillis();

        // Only the past side is bounded; a future timestamp gives a negative difference and also
        // returns true.
        return (current - when < 7L * 24L * 3600L * 1000L);
    }

    public static boolean isWithinThreeHours(long when) {
        long current = System.currentTimeMillis();
        // Same rule as isWithinWeek, with a three-hour window.
        return (current - when < 3L * 3600L * 1000L);
    }

    public static boolean isYesterday(long when) {
        // Non-positive values are rejected outright.
        if (when <= 0) {
            return false;
        }

        Date whenDate = new Date(when);

        // Builds today's midnight from the current date with hour, minute and second cleared.
        Calendar today = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        int day = today.get(Calendar.DAY_OF_MONTH);
        int month = today.get(Calendar.MONTH);
        int year = today.get(Calendar.YEAR);
        currentDate.set(Calendar.YEAR, year);
        currentDate.set(Calendar.MONTH, month);
        currentDate.set(Calendar.DAY_OF_MONTH, day);
        currentDate.set(Calendar.HOUR_OF_DAY, 0);
        currentDate.set(Calendar.MINUTE, 0);
        currentDate.set(Calendar.SECOND, 0);

        long currentDateValue = currentDate.getTimeInMillis();
        long delta = currentDateValue - when;

        // True when the time lies strictly before today's midnight and less than 24 hours before
        // it; 23:00 on the previous day is one hour before, so it counts.
        if (delta > 0 && delta < 24L * 3600L * 1000L) {
            return true;
        }

        return false;
    }

    public static String formatChineseDate(long when) {
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date(when));
    }

    public static String formatShortDateTime(long when) {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(when));
    }

    public static String formatDateTime(long when) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(when));
    }

    /**
     * Builds a label of the two-character prefix, the whole-day count, a day character and
     * endSign, with only the count coloured using the colour resource color.
     */
    public static SpannableStringBuilder buildRemainingDaysText(long startTime, long endTime, int color, String endSign) {
        Date start = new Date(startTime);
        Date end = new Date(endTime);
        long startValue = start.getTime();
        long endValue = end.getTime();
        long delta = 0;
        // Uses the absolute gap, so argument order does not matter.
        if (startValue < endValue) {
            delta = endValue - startValue;
        } else {
            delta = startValue - endValue;
        }
        // Whole days, truncated, so 47 hours gives 1.
        long days = delta / (1000 * 60 * 60 * 24);
        long h = (delta / (1000 * 60 * 60));
        long min = delta / (1000 * 60);
        long s = (delta / (1000));
        if (days > 0) {
            String freeText = "还有" + days + "天" + endSign;
            SpannableStringBuilder participateAlertContent = new SpannableStringBuilder(freeText);
            String remaining = "还有";
            int remainingStart = remaining.length();
            // The span covers the digits after the two-character prefix; 12 days spans indices 2
            // to 4.
            int remainingEnd = (remaining + days).length();
            participateAlertContent.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(color)), remainingStart, remainingEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return participateAlertContent;
        } else {
            // Any gap under one day is shown as 1 day.
            String freeText = "还有1天" + endSign;
            SpannableStringBuilder participateAlertContent = new SpannableStringBuilder(freeText);
            String remaining = "还有";
            int remainingStart = remaining.length();
            int remainingEnd = (remaining + 1).length();
            participateAlertContent.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(color)), remainingStart, remainingEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return participateAlertContent;
        }


    }

    public static boolean isSameDay(long first, long second) {
        // Pairs a full day or more apart are rejected first; for closer pairs the local day
        // indices decide.
        long deltat = first - second;
        if (deltat < 24L * 60L * 60L * 1000L && deltat > -24L * 60L * 60L * 1000L) {
            return getDayIndex(first) == getDayIndex(second);
        }
        return false;
    }

    private static long getDayIndex(long origin) {
        // Shifts to local time with the zone offset in force at that instant, daylight saving
        // included, then counts whole days; at UTC+8, 20:00 UTC falls on the next local day.
        long local = (origin + TimeZone.getDefault().getOffset(origin));
        return local / (24L * 60L * 60L * 1000L);
    }

    public static long millisUntil(String targetHourMinutes) {
        String r;
        // Both times are parsed from "HH:mm" only, so they fall on the same base day and their
        // difference is just the gap between the clock times.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Date current = null, target = null;
        try {
            r = format.format(new Date(System.currentTimeMillis()));
            current = format.parse(r);
            target = format.parse(targetHourMinutes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(current);
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTime(target);

        Logger.logVerboseTagged(TAG, targetCalendar.getTimeInMillis() - currentCalendar.getTimeInMillis() + "time");

        // Negative when the target clock time is earlier than now: at 21:30, "22:00" gives
        // 1,800,000 and "6:00" gives -55,800,000.
        return targetCalendar.getTimeInMillis() - currentCalendar.getTimeInMillis();
    }

    public static boolean isOverdue(long timestamp) {
        return false;
    }
}

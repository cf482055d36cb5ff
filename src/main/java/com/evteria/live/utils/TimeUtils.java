package com.evteria.live.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Time texts of the app's screens: durations ("mm:ss"), dates by pattern, and the relative
 * "n minutes ago" labels of feeds, comments and notices. Timestamps are epoch milliseconds.
 */
public class TimeUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** Formats a timestamp with a SimpleDateFormat pattern. */
    public static String formatTime(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }

    public static String format(long timestamp, String pattern) {
        return formatTime(timestamp, pattern);
    }

    /** "yyyy-MM-dd" of a timestamp. */
    public static String formatDate(long timestamp) {
        return formatTime(timestamp, "yyyy-MM-dd");
    }

    /** A play position or length in milliseconds as "mm:ss", or "HH:mm:ss" from an hour on. */
    public static String formatTime(long millis) {
        return formatDuration(millis);
    }

    /** A length in milliseconds as "mm:ss", or "HH:mm:ss" from an hour on. */
    public static String formatDuration(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** The time left, in milliseconds, as "mm:ss". */
    public static String formatRemainingTime(long millis) {
        return formatDuration(millis);
    }

    /** The time between two timestamps, whichever comes first, as a duration. */
    public static String formatElapsedTime(long first, long second) {
        return formatDuration(Math.abs(second - first));
    }

    /**
     * How long ago {@code time} was, seen from {@code now}: "刚刚" under a minute, then minutes,
     * hours and days ago, and the date from a week on (without the year in the current year).
     */
    public static String formatRelativeTime(long time, long now) {
        long diff = now - time;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return (diff / MINUTE) + "分钟前";
        }
        if (diff < DAY) {
            return (diff / HOUR) + "小时前";
        }
        if (diff < 7 * DAY) {
            return (diff / DAY) + "天前";
        }
        if (isSameYear(time, now)) {
            return formatTime(time, "MM-dd");
        }
        return formatTime(time, "yyyy-MM-dd");
    }

    public static String formatTime(long time, long now) {
        return formatRelativeTime(time, now);
    }

    public static String getRelativeTime(long time, long now) {
        return formatRelativeTime(time, now);
    }

    public static String getRelativeTimeString(long time, long now) {
        return formatRelativeTime(time, now);
    }

    public static String getTimeAgo(long time, long now) {
        return formatRelativeTime(time, now);
    }

    public static String formatTimeAgo(long time, long now) {
        return formatRelativeTime(time, now);
    }

    public static String formatPublishTime(long time, long now) {
        return formatRelativeTime(time, now);
    }

    public static String formatFeedTime(long time, long now) {
        return formatRelativeTime(time, now);
    }

    public static String formatTimeDiff(long time, long now) {
        return formatRelativeTime(time, now);
    }

    public static String getFormattedTime(long time, long now) {
        return formatRelativeTime(time, now);
    }

    /** A timestamp as today's time, "yesterday", a weekday or a date, with the time. */
    public static String formatTime(Context context, long timestamp) {
        return com.common.utils.TimeUtils.formatRelativeDateTime(context, timestamp);
    }

    public static String format(Context context, long timestamp) {
        return formatTime(context, timestamp);
    }

    public static String formatChatTime(Context context, long timestamp) {
        return formatTime(context, timestamp);
    }

    /** Calendar days from the day of {@code from} to the day of {@code to} (negative if before). */
    public static long daysBetween(long from, long to) {
        return Math.round((startOfDay(to) - startOfDay(from)) / (double) DAY);
    }

    public static boolean isToday(long timestamp) {
        return startOfDay(timestamp) == startOfDay(System.currentTimeMillis());
    }

    public static boolean isNotToday(long timestamp) {
        return !isToday(timestamp);
    }

    /** Whole days of a span in milliseconds. */
    public static long toDays(long millis) {
        return TimeUnit.MILLISECONDS.toDays(millis);
    }

    /** Milliseconds from now to the next full hour. */
    public static long getNextRefreshDelay() {
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        return calendar.getTimeInMillis() - now;
    }

    /** "00" to "23", for a time picker's hour wheel. */
    public static String[] getHourItems() {
        return twoDigitItems(24);
    }

    /** "00" to "59", for a time picker's minute wheel. */
    public static String[] getMinuteItems() {
        return twoDigitItems(60);
    }

    private static String[] twoDigitItems(int count) {
        String[] items = new String[count];
        for (int i = 0; i < count; i++) {
            items[i] = String.format(Locale.US, "%02d", i);
        }
        return items;
    }

    private static long startOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static boolean isSameYear(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR);
    }
}

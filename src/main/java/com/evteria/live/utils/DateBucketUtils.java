/*
 * Sorts a timestamp into an age bucket measured from the start of today in the device's default
 * time zone. getDateBucket works out today's start once and passes it to every offset helper, and
 * each helper subtracts a fixed number of 24-hour days from it. It then tests the ranges from
 * newest to oldest. Times from two to seven days back come back as the midnight timestamp of their
 * own calendar day, so they group per day. Older times map to small constant codes, and each
 * boundary helper returns the same value as its matching start helper, so the ranges meet with no
 * gap.
 */
package com.evteria.live.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 时间分组util
 */
public class DateBucketUtils {

    // 最近1个月
    private static final long BUCKET_RECENT_MONTH = 2;
    // 最近6个月
    private static final long BUCKET_RECENT_HALF_YEAR = 3;
    // 今年
    private static final long BUCKET_RECENT_YEAR = 4;
    // 去年
    private static final long BUCKET_LAST_YEAR = 5;

    /**
     * Code for anything earlier than 730 days before today's start.
     */
    private static final long BUCKET_TWO_YEARS_AGO = 6;


    /**
     * Returns 0 for today and 1 for yesterday, the local midnight in epoch milliseconds for two to
     * seven days back, and otherwise one of the constants 2 to 6; a day's midnight is a large
     * epoch value, so it cannot clash with these small codes.
     */
    public static long getDateBucket(long time) {
        long today = getTodayStartMillis();
        // 今天
        if (time >= today) {
            return 0;
            // 昨天
        } else if (time < (getNow(today)) && time >= getYesterdayStartMillis(today)) {
            return 1;
            // 一周内的每一天
        } else if (time < getYesterdayStartMillis(today) && time >= getLastWeekStartMillis(today)) {
            // 按天拆分
            GregorianCalendar calendar = new GregorianCalendar();
            // For a time three days ago at 15:30, only the year, month and day are copied, so the
            // new calendar yields 00:00:00.000 local time of that day.
            calendar.setTimeInMillis(time);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            GregorianCalendar cal = new GregorianCalendar(year, month, day);
            return cal.getTimeInMillis();
            // 一周~一个月
        } else if (time < getLastWeekStartMillis(today) && time >= getThirtyDaysAgo(today)) {
            return BUCKET_RECENT_MONTH;
            // 一个月~6个月
        } else if (time < getMonthAgoBoundary(today) && time >= getHalfYearAgo(today)) {
            return BUCKET_RECENT_HALF_YEAR;
            // 6个月至一年
        } else if (time < getHalfYearAgoBoundary(today) && time >= getYearAgo(today)) {
            return BUCKET_RECENT_YEAR;
            // 一年到两年
        } else if (time < getYearAgoBoundary(today) && time >= getTwoYearsAgo(today)) {
            return BUCKET_LAST_YEAR;
            // 两年前
        } else if (time < getTwoYearsAgoBoundary(today)) {
            return BUCKET_TWO_YEARS_AGO;
        }
        return -1;
    }

    /**
     * @return 今天零点
     */
    public static long getTodayStartMillis() {
        // Hour, minute and second are zeroed but the millisecond field is not set, so the result
        // keeps the current instant's millisecond.
        GregorianCalendar todayStart = new GregorianCalendar();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        return todayStart.getTimeInMillis();
    }

    public static long getMonthAgoBoundary(long today) {
        return getThirtyDaysAgo(today);
    }

    public static long getHalfYearAgoBoundary(long today) {
        return getHalfYearAgo(today);
    }

    public static long getYearAgoBoundary(long today) {
        return getYearAgo(today);
    }

    public static long getTwoYearsAgoBoundary(long today) {
        return getTwoYearsAgo(today);
    }


    /**
     * 今天零点（昨天的结束）
     */
    public static long getNow(long today) {
        // Returns its argument unchanged, so yesterday's range ends at today's start.
        return today;
    }

    /**
     * @return 昨天零点
     */
    public static long getYesterdayStartMillis(long today) {
        // Exact 24-hour steps are used, so a daylight-saving change can move this boundary an hour
        // off local midnight.
        return today - 24 * 60 * 60 * 1000L;
    }

    /**
     * 一周前
     */
    public static long getLastWeekStartMillis(long today) {
        return today - 7 * 24 * 60 * 60 * 1000L;
    }

    /**
     * 一个月前
     */
    public static long getThirtyDaysAgo(long today) {
        return today - 30 * 24 * 60 * 60 * 1000L;
    }

    /**
     * 半年前
     */
    public static long getHalfYearAgo(long today) {
        // 183 days is used as half a year.
        return today - 183 * 24 * 60 * 60 * 1000L;
    }

    /**
     * 一年前
     */
    public static long getYearAgo(long today) {
        return today - 365 * 24 * 60 * 60 * 1000L;
    }

    /**
     * 两年前
     */
    public static long getTwoYearsAgo(long today) {
        // The day product is done in int, which still fits at 63,072,000; the final 1000L makes
        // the multiplication long, so 63,072,000,000 ms does not overflow.
        return today - 730 * 24 * 60 * 60 * 1000L;
    }

}

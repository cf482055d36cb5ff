/*
 * Checks getDateBucket against times measured back from the start of today. Now and the time half
 * a day back fall into buckets 0 and 1. A time three days back maps to its own local midnight in
 * millis. Times from 10 to 1000 days back fall into buckets 2 to 6 as they grow older.
 */
package com.evteria.live.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;
import org.junit.Test;

/** The date groups of the watch history list. */
public class DateBucketUtilsTest {

    /**
     * One day in milliseconds; the L suffix keeps the product in long arithmetic.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void groupsTimesByTheirAge() {
        long today = DateBucketUtils.getTodayStartMillis();
        assertEquals(0, DateBucketUtils.getDateBucket(System.currentTimeMillis()));
        // Half a day before today's start falls in bucket 1.
        assertEquals(1, DateBucketUtils.getDateBucket(today - DAY / 2));

        GregorianCalendar threeDaysAgo = new GregorianCalendar();
        // Three days less half a day before today's start; for example, if today began at 00:00 on
        // day D, this is about 12:00 on D minus 3, and the expected value is 00:00 on that day,
        // built from its local year, month and day.
        threeDaysAgo.setTimeInMillis(today - 3 * DAY + DAY / 2);
        GregorianCalendar midnight = new GregorianCalendar(threeDaysAgo.get(Calendar.YEAR),
                threeDaysAgo.get(Calendar.MONTH), threeDaysAgo.get(Calendar.DAY_OF_MONTH));
        assertEquals(midnight.getTimeInMillis(), DateBucketUtils.getDateBucket(threeDaysAgo.getTimeInMillis()));

        assertEquals(2, DateBucketUtils.getDateBucket(today - 10 * DAY));
        assertEquals(3, DateBucketUtils.getDateBucket(today - 100 * DAY));
        assertEquals(4, DateBucketUtils.getDateBucket(today - 200 * DAY));
        assertEquals(5, DateBucketUtils.getDateBucket(today - 500 * DAY));
        assertEquals(6, DateBucketUtils.getDateBucket(today - 1000 * DAY));
    }
}

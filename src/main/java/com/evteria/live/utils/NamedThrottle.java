/*
 * Lets a named action pass at most once per second. isThrottled compares the current time with the
 * last pass.
 */
package com.evteria.live.utils;

import java.util.Calendar;

public class NamedThrottle {
    private long mLastTime = 0;
    private String mName;

    public NamedThrottle(String name) {
        this.mName = name;
    }

    public String getName() {
        return this.mName;
    }

    /**
     * 返回是否节流
     */
    public boolean isThrottled() {
        long now = Calendar.getInstance().getTimeInMillis();
        // Throttled calls leave mLastTime unchanged. After a pass, a call 500 ms later is refused
        // and one 1001 ms later passes.
        if (now - mLastTime > 1000) {
            mLastTime = now;
            return false;
        } else {
            return true;
        }
    }
}

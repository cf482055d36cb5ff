/*
 * Keeps one NamedThrottle per key and returns that throttle's isThrottled result on each call with
 * the key.
 */
package com.evteria.live.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 按 o 的字符串取节流状态, o 为 null 时按调用本方法的方法名取
 */
public class MethodCallCache {
    private List<NamedThrottle> cache = new ArrayList<>();

    public boolean checkOncePerMethod(Object o) {
        String methodName;
        if (o == null) {
            //  2 表示调用本方法的方法
            methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
        } else {
            methodName = o.toString();
        }
        // The search is linear and compares names with equals. A new key adds an entry that stays
        // for the life of the cache. When o is null only the method name is the key, so same-named
        // methods in different classes share one throttle.
        for (NamedThrottle throttle : cache) {
            if (throttle.getName().equals(methodName)) {
                return throttle.isThrottled();
            }
        }
        NamedThrottle throttle = new NamedThrottle(methodName);
        cache.add(throttle);
        return throttle.isThrottled();
    }
}

/*
 * Stand-in for the venshine WheelView library (not served by any registry): whether a list is null
 * or empty.
 */
package com.wx.wheelview.util;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}

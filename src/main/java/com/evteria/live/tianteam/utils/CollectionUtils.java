/*
 * Reports true for a null collection as well as for an empty one.
 */
package com.evteria.live.tianteam.utils;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

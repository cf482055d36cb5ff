/*
 * Orders NameValuePair objects by name using case-sensitive String.compareTo; other types throw
 * ClassCastException.
 */
package com.evteria.live.utils;

import java.util.Comparator;

import org.apache.http.NameValuePair;

final class NameValuePairComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByName((NameValuePair) lhs, (NameValuePair) rhs);
    }

    public int compareByName(NameValuePair left,
                             NameValuePair right) {
        return left.getName().compareTo(right.getName());
    }

}

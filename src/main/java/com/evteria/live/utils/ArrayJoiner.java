/*
 * Joins array elements into one string with the separator between neighbours, over the whole array
 * or a slice that includes the start index and excludes the end index. A null array gives null, an
 * empty or reversed slice gives "", null elements add nothing, and a null separator acts as "".
 */
package com.evteria.live.utils;

public class ArrayJoiner {
    public static String join(Object[] array, String seperator) {
        if (array == null) {
            return null;
        }
        return join(array, seperator, 0, array.length);
    }

    public static String join(Object[] array, String seperator, int startIndex, int endIndex) {
        if (array == null) {
            return null;
        }
        if (seperator == null) {
            seperator = "";
        }
        int offset = startIndex;
        int arraySize = endIndex - startIndex;
        if (arraySize <= 0) {
            return "";
        }
        // Sets the starting capacity only, estimated from the first element. Three items led by
        // "abc" with separator ", " reserve 3 × (3 + 2) = 15 chars, and a null first element
        // counts as 16.
        int bufSize = (arraySize * ((array[offset] == null ? 16 : array[offset].toString().length()) + seperator.length()));
        StringBuilder buf = new StringBuilder(bufSize);
        for (int i = offset; i < endIndex; i++) {
            if (i > offset) {
                buf.append(seperator);
            }
            if (array[i] != null) {
                buf.append(array[i]);
            }
        }
        return buf.toString();
    }
}

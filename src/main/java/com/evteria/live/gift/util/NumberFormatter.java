/*
 * Formats a float without a trailing ".0" when it holds a whole number: 3.0f gives "3" and 2.5f
 * gives "2.5".
 */
package com.evteria.live.gift.util;

public class NumberFormatter {
    public static String formatFloat(float f) {
        if (Float.compare(f, 0) == 0) {
            return String.valueOf((int) f);
        }
        int b = (int) f;
        // float减int之后，若返回0，说明f整数
        if (Float.compare(f - b, 0) == 0) {
            return String.valueOf(b);
        }
        return String.valueOf(f);
    }
}

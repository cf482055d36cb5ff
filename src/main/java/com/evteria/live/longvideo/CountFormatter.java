/*
 * Formats a count for display. For example, 1234 gives "1.2k", 250999 gives "250k" by integer
 * division, and 10,000,000 or more gives "10000k+".
 */
package com.evteria.live.longvideo;

import java.text.DecimalFormat;

public class CountFormatter {
    private static String suffix = "k";

    public static String formatCount(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        } else if (count < 100000) { //100k以内
            return new DecimalFormat("0.0").format(count / 1000.0) + suffix;
        } else if (count < 10000000) { //100k-10m
            return String.valueOf(count / 1000) + suffix;
        }
        return "10000k+";
    }
}

/*
 * Keeps one process-wide scheme record in static fields. set overwrites all three fields. Before
 * the first set or reset, code is 0 and not -1, since that is the default value of a Java int.
 */
package com.evteria.live.scheme;

public class SchemeState {
    public static int code;
    public static String source;
    public static String url;

    public static void set(int status, String from, String schemeUrl) {
        code = status;
        source = from;
        url = schemeUrl;
    }

    public static void reset() {
        code = -1;
        source = null;
        url = null;
    }
}

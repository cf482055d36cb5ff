package com.evteria.gamecenter.report.utils;

/**
 * Base64 text of the report data, on one line without padding breaks.
 */
public class Base64 {

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        return android.util.Base64.decode(text, android.util.Base64.NO_WRAP);
    }
}

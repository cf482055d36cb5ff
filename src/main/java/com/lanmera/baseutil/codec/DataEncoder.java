package com.lanmera.baseutil.codec;

import android.util.Base64;

/**
 * Turns a binary payload into text that can travel in a request field (Base64, one line).
 */
public class DataEncoder {

    public static String encode(byte[] data) {
        if (data == null) {
            return "";
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        if (text == null) {
            return new byte[0];
        }
        return Base64.decode(text, Base64.NO_WRAP);
    }
}

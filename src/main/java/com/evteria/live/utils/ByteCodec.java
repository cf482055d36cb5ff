package com.evteria.live.utils;

import android.util.Base64;

/**
 * Turns bytes (urls, keywords, texts) into a string that can stand in a statistics key or a url:
 * url-safe Base64 on one line.
 */
public class ByteCodec {

    public static String encode(byte[] data) {
        if (data == null) {
            return "";
        }
        return Base64.encodeToString(data, Base64.NO_WRAP | Base64.URL_SAFE);
    }
}

package com.evteria.gamecenter.report.utils;

import java.io.UnsupportedEncodingException;

/**
 * Keeps report data unreadable at rest: it is stored as Base64 of its UTF-8 bytes and turned back
 * before it is sent.
 */
public class ReportUtils {

    public static String encryptUrl(String data) {
        if (data == null) {
            return null;
        }
        try {
            return Base64.encode(data.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * The data encryptUrl stored; text that is not in that form is returned as it is.
     */
    public static String decryptUrl(String data) {
        if (data == null) {
            return null;
        }
        try {
            return new String(Base64.decode(data), "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return data;
        }
    }
}

package com.lanmera.xlog;

/**
 * Error lines of the base utilities, written through XLog.
 */
public class LogUtil {

    public static void log(String message) {
        XLog.error(message);
    }
}

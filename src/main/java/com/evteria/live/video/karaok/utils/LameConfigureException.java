/*
 * A checked exception built from a message alone or from a message and its cause.
 */
package com.evteria.live.video.karaok.utils;

/**
 * lame解码器配置失败
 */
public class LameConfigureException extends Exception {
    public LameConfigureException(String message) {
        super(message);
    }

    public LameConfigureException(String message, Throwable cause) {
        super(message, cause);
    }
}

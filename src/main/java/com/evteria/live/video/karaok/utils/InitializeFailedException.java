/*
 * A checked exception built from a message alone or from a message and its underlying cause.
 */
package com.evteria.live.video.karaok.utils;

/**
 * 播放器或解码器初始化失败
 */
public class InitializeFailedException extends Exception {
    public InitializeFailedException(String message) {
        super(message);
    }

    public InitializeFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}

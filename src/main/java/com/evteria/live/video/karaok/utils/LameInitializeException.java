/*
 * A checked exception that carries only a message string.
 */
package com.evteria.live.video.karaok.utils;

/**
 * lame解码器初始化失败
 */
public class LameInitializeException extends Exception {
    public LameInitializeException(String message) {
        super(message);
    }
}

/*
 * A checked exception built from a message alone or from a message and its cause.
 */
package com.evteria.live.video.karaok.utils;

/**
 * 歌词载入失败
 */
public class LoadFailedException extends Exception {
    public LoadFailedException(String message) {
        super(message);
    }

    public LoadFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}

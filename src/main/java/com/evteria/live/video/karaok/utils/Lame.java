/*
 * Static Java front end to a native MP3 decoder. The static block tries once to load the native
 * library, and each public method returns -1 without calling native code if that failed. The
 * expected order is initializeDecoder, then configureDecoder until the header parses, then
 * decodeFrame repeatedly, reading the getters as needed, and finally closeDecoder. Every method
 * reads from the stream through one static input buffer and there is no instance state, so only
 * one decode sequence can run at a time.
 */
package com.evteria.live.video.karaok.utils;

import java.io.IOException;
import java.io.InputStream;

/**
 * lame mp3解码器的java接口, 解码由native库libmp3lame完成
 * 输入数据由java层从流中读出后交给native层, 同一时间只有一个解码器
 */
public class Lame {
    private static final int INPUT_BUFFER_SIZE = 4096;
    private static final boolean LIBRARY_LOADED;

    static {
        boolean loaded;
        try {
            // Throwable is caught so that a missing or unloadable library, which raises an Error
            // rather than an Exception, only clears the flag and does not fail class
            // initialisation.
            System.loadLibrary("mp3lame");
            loaded = true;
        } catch (Throwable e) {
            loaded = false;
        }
        LIBRARY_LOADED = loaded;
    }

    /**
     * Shared by configureDecoder and decodeFrame: each read overwrites it, and it is handed to the
     * native calls together with the count of valid bytes.
     */
    private static final byte[] inputBuffer = new byte[INPUT_BUFFER_SIZE];

    /**
     * 分配解码器句柄, 成功返回0, native库不可用时返回-1
     */
    public static int initializeDecoder() {
        if (!LIBRARY_LOADED) {
            return -1;
        }
        return nativeInitializeDecoder();
    }

    /**
     * 从流中读入数据直到解析出mp3头信息, 失败返回-1
     */
    public static int configureDecoder(InputStream is) throws IOException {
        if (!LIBRARY_LOADED) {
            return -1;
        }
        int size;
        int result = -1;
        // Feeds the stream one chunk of up to 4096 bytes at a time until the native side reports
        // 0, meaning the header was parsed, or the stream runs dry. For example, a header split
        // across two chunks gives a non-zero result for the first chunk and 0 for the second.
        while (result != 0 && (size = is.read(inputBuffer, 0, INPUT_BUFFER_SIZE)) > 0) {
            result = nativeConfigureDecoder(inputBuffer, size);
        }
        // Any non-zero native result becomes -1. An empty stream also gives -1, because the loop
        // never runs and result keeps its initial value.
        return result == 0 ? 0 : -1;
    }

    /**
     * 解码一帧, 返回解码出的采样数, 数据读完返回0, 出错返回负数
     */
    public static int decodeFrame(InputStream is, short[] pcmLeft, short[] pcmRight) throws IOException {
        if (!LIBRARY_LOADED) {
            return -1;
        }
        // First asks for a frame with no new input (null, 0), so data left over from the previous
        // chunk is decoded before more of the stream is read.
        int samples = nativeDecodeFrame(null, 0, pcmLeft, pcmRight);
        while (samples == 0) {
            int size = is.read(inputBuffer, 0, INPUT_BUFFER_SIZE);
            // End of stream is reported as 0 samples, which is different from the negative error
            // codes.
            if (size <= 0) {
                return 0;
            }
            // A negative native result ends the loop and is returned unchanged to the caller as an
            // error.
            samples = nativeDecodeFrame(inputBuffer, size, pcmLeft, pcmRight);
        }
        return samples;
    }

    public static int getDecoderSampleRate() {
        return LIBRARY_LOADED ? nativeGetDecoderSampleRate() : -1;
    }

    public static int getDecoderChannels() {
        return LIBRARY_LOADED ? nativeGetDecoderChannels() : -1;
    }

    public static int getDecoderDelay() {
        return LIBRARY_LOADED ? nativeGetDecoderDelay() : -1;
    }

    public static int getDecoderPadding() {
        return LIBRARY_LOADED ? nativeGetDecoderPadding() : -1;
    }

    public static int getDecoderFrameSize() {
        return LIBRARY_LOADED ? nativeGetDecoderFrameSize() : -1;
    }

    public static int getDecoderTotalFrames() {
        return LIBRARY_LOADED ? nativeGetDecoderTotalFrames() : -1;
    }

    public static int closeDecoder() {
        return LIBRARY_LOADED ? nativeCloseDecoder() : -1;
    }

    private static native int nativeInitializeDecoder();

    private static native int nativeConfigureDecoder(byte[] data, int size);

    private static native int nativeDecodeFrame(byte[] data, int size, short[] pcmLeft, short[] pcmRight);

    private static native int nativeGetDecoderSampleRate();

    private static native int nativeGetDecoderChannels();

    private static native int nativeGetDecoderDelay();

    private static native int nativeGetDecoderPadding();

    private static native int nativeGetDecoderFrameSize();

    private static native int nativeGetDecoderTotalFrames();

    private static native int nativeCloseDecoder();
}

/*
 * Static hooks for the editor. Every method here does nothing except getDefaultVolume, which
 * returns a fixed 50, inside the 0 to 100 range that setVolume declares.
 */
package com.evteria.live.editor;

import android.support.annotation.FloatRange;

/**
 * 编辑器预留接口, 目前均为空实现
 */
public class EditorUtils {
    public static void reset() {
    }

    public static void setRecordIndex(int i) {
    }

    public static void setSource(String url) {
    }

    public static void setProgress(int i) {
    }

    public static void resume() {
    }

    public static void seekTo(int i) {
    }

    public static int getDefaultVolume() {
        return 50;
    }

    public static void setVolume(@FloatRange(from = 0, to = 100) float volume) {
    }

    public static void setMode(int mode) {
    }
}

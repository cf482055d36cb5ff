/*
 * Callbacks a StreamEngine listener receives for start, progress (one long value), stop, finish
 * and error.
 */
package com.mi.live.engine.streamer;

public interface StreamEngineListener {
    void onError();

    void onFinish();

    void onStart();

    void onProgress(long param1);

    void onStop();
}
